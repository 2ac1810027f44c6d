/*
 * Collects a new member's details for a cell meeting report, with an optional photo, and returns
 * the added member to the activity that started it. A photo goes from the pick dialog through a
 * camera or storage permission request, then a camera capture into a FileProvider URI or a
 * document picker, then a square UCrop crop, then a circular Glide preview whose bitmap is
 * JPEG-encoded to Base64 and stored on the view model's model. The view model drives the rest
 * through navigationEvents: binding the phone fields, showing and closing the loading dialog, and
 * finishing with a result. onActivityResult routes request codes 99 (camera), 98 (gallery), 97
 * (member search) and UCrop's own code. pendingImageUri survives recreation through the saved
 * instance state, so a capture can still be cropped after the activity is rebuilt.
 */
package br.com.velrerix.presentation.cell.management.report.register.addmember

import android.Manifest
import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.provider.MediaStore
import android.util.Base64
import android.view.Gravity
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import br.com.velrerix.core.ui.binding.dataBinding
import br.com.velrerix.ui.dialog.LoadingDialog as VelreRixLoadingDialog
import br.com.velrerix.databinding.ReportCellMeetingRegisterAddMemberBinding
import br.com.velrerix.ministerionovosrumos.R
import br.com.velrerix.presentation.base.activity.BaseActivity
import br.com.velrerix.presentation.base.module.ImageLoader
import br.com.velrerix.presentation.cell.management.report.list.ReportCellMeetingUI
import br.com.velrerix.presentation.cell.management.report.register.models.ReportCellMeetingRegisterCellMemberUI
import br.com.velrerix.presentation.cell.management.report.register.models.ReportCellMeetingRegisterMemberStatus
import br.com.velrerix.presentation.cell.management.report.register.searchmember.ReportCellMeetingRegisterSearchMemberActivity
import br.com.velrerix.presentation.utils.DialogUtils
import br.com.velrerix.presentation.utils.FileUtils
import br.com.velrerix.presentation.utils.KeyboardUtils
import br.com.velrerix.presentation.utils.SnackbarUtils
import br.com.velrerix.presentation.utils.ToastUtils
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropActivity
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import permissions.dispatcher.PermissionRequest
import permissions.dispatcher.ktx.constructPermissionsRequest

class ReportCellMeetingRegisterAddMemberActivity : BaseActivity() {

    private val binding: ReportCellMeetingRegisterAddMemberBinding by
        dataBinding<ReportCellMeetingRegisterAddMemberBinding>(R.layout.report_cell_meeting_register_add_member_activity)

    /**
     * Both extras are cast without null checks. Starting this activity without them, other than
     * via Launcher.start, throws on first use of viewModel.
     */
    private val viewModel: ReportCellMeetingRegisterAddMemberViewModel by viewModel {
        // Both extras are read as Parcelable and then cast, matching the Parcelable overload that
        // Launcher.start uses to store the status.
        parametersOf(
            intent.getParcelableExtra<Parcelable>("br.com.velrerix.member_status") as ReportCellMeetingRegisterMemberStatus,
            intent.getParcelableExtra<Parcelable>("br.com.velrerix.cell_meeting") as ReportCellMeetingUI
        )
    }

    /**
     * Target file of the current camera capture. It is set only when the capture intent is built,
     * read when result 99 arrives, and saved in onSaveInstanceState. It stays null if no capture
     * was started or the image file could not be created.
     */
    private var pendingImageUri: Uri? = null

    // Built on first use: the requester takes a view model from the activity, which has none to
    // give before it is attached (a property initializer runs before that).
    private val cameraPermissionRequest by lazy { constructPermissionsRequest(
        Manifest.permission.CAMERA,
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        onShowRationale = ::onCameraShowRationale,
        onPermissionDenied = ::onCameraDenied,
        onNeverAskAgain = ::onCameraNeverAskAgain
    ) {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // When no app handles image capture, nothing happens and the user gets no message.
        if (takePictureIntent.resolveActivity(packageManager) != null) {
            try {
                // May throw IOException. The catch below then skips the capture, so
                // pendingImageUri keeps its earlier value.
                val photoFile = FileUtils.createImageFile(this)
                pendingImageUri = FileProvider.getUriForFile(
                    this,
                    "br.com.velrerix.ministerionovosrumos.provider",
                    photoFile
                )
                // The camera writes the full image to this URI, which is why onActivityResult
                // reads pendingImageUri and not the result intent.
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, pendingImageUri)

                // On API 21 and below, the URI is also attached as clipData with a write grant, so
                // the camera app may write to the provider file.
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP) {
                    takePictureIntent.clipData = ClipData.newRawUri("", pendingImageUri)
                    takePictureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                }

                startActivityForResult(takePictureIntent, 99)
            } catch (ex: IOException) {
                ex.printStackTrace()
            }
        }
    } }

    private val galleryPermissionRequest by lazy { constructPermissionsRequest(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        onShowRationale = ::onExternalStorageShowRationale,
        onPermissionDenied = ::onExternalStorageDenied,
        onNeverAskAgain = ::onExternalStorageNeverAskAgain
    ) {
        // The document picker lets the user choose any openable image.
        val photoPickerIntent = Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            type = "image/*"
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            // The persistable flag lets onActivityResult call takePersistableUriPermission on the
            // returned URI.
            addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION)
        }

        startActivityForResult(photoPickerIntent, 98)
    } }

    /**
     * Assigned by setupLoadingDialog at the end of onCreate. The observer is registered earlier,
     * but LiveData delivers events only once the activity is started, so the dialog exists before
     * any event uses it.
     */
    private lateinit var mLoadingDialog: VelreRixLoadingDialog

    // region SETUP
    private fun setupCountryCodePicker() {
        // Links the number field to the country picker, so fullNumberWithPlus and
        // isValidFullNumber, read when fields are bound, reflect the typed number.
        binding.reportCellMeetingRegisterCcpCellphone.registerCarrierNumberEditText(binding.reportCellMeetingRegisterEdtCellphone)
    }

    private fun setupFocusClearListener() {
        // When the phone field loses focus, the keyboard is hidden.
        binding.reportCellMeetingRegisterEdtCellphone.setOnFocusChangeListener { view, hasFocus ->
            if (!hasFocus) {
                view.clearFocus()
                KeyboardUtils.hideKeyboard(this)
            }
        }
    }

    private fun configureToolbar() {
        setupToolbar(binding.toolbarDefault.appBarInclude)
        val status =
            intent.getParcelableExtra<Parcelable>("br.com.velrerix.member_status") as ReportCellMeetingRegisterMemberStatus
        // toolbar_title is used as a string resource id. The status comes from the same extra the
        // view model receives.
        title = getString(status.toolbar_title)
    }

    private fun setupLoadingDialog() {
        // Not cancelable, so the user cannot dismiss it while the add request runs. Only the
        // ADD_REQUEST_PROCESSED or ADD_REQUEST_ERROR events close it.
        mLoadingDialog = VelreRixLoadingDialog.Builder(this).apply {
            setCancelable(false)
            setTitleAndMessageRes(
                R.string.report_cell_meeting_register_add_member_title_request,
                R.string.report_cell_meeting_register_add_member_subtitle_request
            )
        }.build()
    }
    // endregion

    // region NAVIGATION
    private fun onCameraShowRationale(request: PermissionRequest) {
        // Each callback is followed by its button label: the "no" button cancels the permission
        // request and the "yes" button proceeds with it.
        DialogUtils.createConfirmDialog(
            this,
            getString(R.string.label_confirm),
            getString(R.string.request_permission_camera_rationale),
            { dialog, _ ->
                dialog.dismiss()
                request.cancel()
            },
            getString(R.string.label_no),
            { dialog, _ ->
                dialog.dismiss()
                request.proceed()
            },
            getString(R.string.label_yes)
        ).show()
    }

    private fun onCameraDenied() {
        // Denial only shows a toast, and the photo flow stops there.
        ToastUtils.showMessage(this, R.string.request_permission_camera_denied)
    }

    private fun onCameraNeverAskAgain() {
        ToastUtils.showMessage(this, R.string.request_permission_camera_never_ask)
    }

    private fun onExternalStorageShowRationale(request: PermissionRequest) {
        // Same button layout as the camera rationale: "no" cancels and "yes" proceeds.
        DialogUtils.createConfirmDialog(
            this,
            getString(R.string.label_confirm),
            getString(R.string.request_permission_read_external_storage_rationale),
            { dialog, _ ->
                dialog.dismiss()
                request.cancel()
            },
            getString(R.string.label_no),
            { dialog, _ ->
                dialog.dismiss()
                request.proceed()
            },
            getString(R.string.label_yes)
        ).show()
    }

    private fun onExternalStorageDenied() {
        ToastUtils.showMessage(this, R.string.request_permission_read_external_storage_denied)
    }

    private fun onExternalStorageNeverAskAgain() {
        ToastUtils.showMessage(this, R.string.request_permission_read_external_storage_never_ask)
    }

    private fun showPickImageDialog() {
        // Cancel only dismisses the dialog. Picking an option starts the matching permission
        // request.
        DialogUtils.createListDialog(
            this,
            getString(R.string.update_register_dialog_pick_image_title),
            { dialog, _ -> dialog.dismiss() },
            getString(R.string.label_cancel),
            R.array.update_register_dialog_pick_image_options,
            { _, which ->
                when (which) {
                    // Index 0 starts the camera request and every other index starts the gallery
                    // request. Each request is built lazily the first time it launches.
                    0 -> cameraPermissionRequest.launch()
                    else -> galleryPermissionRequest.launch()
                }
            }
        ).show()
    }
    // endregion

    // region HANDLE
    private fun handleCropResult(data: Intent?) {
        // A null result intent is ignored without any message.
        data?.let {
            val resultUri = UCrop.getOutput(it)
            if (resultUri != null) {
                loadPhotoPreview(resultUri)
            } else {
                // A successful crop with no output URI is logged to Crashlytics and reported to
                // the user as a pick error.
                FirebaseCrashlytics.getInstance()
                    .log("URL da imagem não encontrada no tratamento do Crop.")
                ToastUtils.showError(this, R.string.update_register_msg_pick_image_error)
            }
        }
    }

    private fun handlePickImageError(data: Intent?) {
        // The error toast is shown only when UCrop returned an intent. A result with null data,
        // for example a plain cancel, is silent.
        data?.let {
            ToastUtils.showError(this, R.string.update_register_msg_pick_image_error)
        }
    }
    // endregion

    private fun loadPhotoPreview(resultUri: Uri?) {
        // Loads the cropped file with a circle crop. Both listener methods return false, so Glide
        // still places the result in the photo view itself.
        ImageLoader.with(this)
            .asBitmap()
            .load(resultUri)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .circleCrop()
            .listener(object : RequestListener<Bitmap> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any,
                    target: Target<Bitmap>,
                    isFirstResource: Boolean
                ) = false

                // The bitmap handed over here is the circle-cropped one from this request, so the
                // stored photo matches the preview and not the raw cropped file.
                override fun onResourceReady(
                    resource: Bitmap?,
                    model: Any,
                    target: Target<Bitmap>,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    uploadBitmap(resource)
                    return false
                }
            })
            .into(binding.reportCellMeetingRegisterImgPhoto)
    }

    private fun startCrop(uri: Uri?) {
        // Gives a unique cache file per millisecond, in the form acme-image<millis>.jpg, which
        // UCrop uses as its output.
        val simpleDateFormat = "acme-image${System.currentTimeMillis()}.jpg"

        val options = UCrop.Options().apply {
            setAllowedGestures(
                UCropActivity.SCALE,
                UCropActivity.ROTATE,
                UCropActivity.NONE
            )
            setCircleDimmedLayer(true)
            setToolbarColor(ContextCompat.getColor(applicationContext, R.color.primary))
            setToolbarTitleGravity(Gravity.LEFT)
            setToolbarWidgetColor(ContextCompat.getColor(this@ReportCellMeetingRegisterAddMemberActivity, R.color.on_primary))
            setToolbarTitleFontSize(19f)
            setToolbarTypeface(getString(R.string.showcase_font_circular_book))
            setStatusBarColor(ContextCompat.getColor(applicationContext, android.R.color.black))
            setToolbarTitle(getString(R.string.update_register_edit_photo_title))
        }

        // The source URI must be non-null. The camera path passes the restored pendingImageUri and
        // the gallery path passes the picker's data URI.
        UCrop.of(
            uri!!,
            Uri.fromFile(File(applicationContext.cacheDir, simpleDateFormat))
        )
            .withAspectRatio(1f, 1f)
            .withOptions(options)
            .start(this)
    }

    /**
     * With a null member, no result is set and the activity closes with whatever result it already
     * had. Otherwise the member and status string are returned as RESULT_OK.
     */
    private fun finishWithResult(
        member: ReportCellMeetingRegisterCellMemberUI?,
        memberStatus: String?
    ) {
        member?.let {
            val intent = Intent().apply {
                putExtra("br.com.velrerix.new_member", it)
                putExtra("br.com.velrerix.new_member_status", memberStatus)
            }

            setResult(Activity.RESULT_OK, intent)
        }

        // Closes the screen through the superclass back handling after the result is set.
        super.onBackPressed()
    }

    /**
     * Compresses at quality 100 and stores the JPEG bytes as Base64 text on the model. A null
     * bitmap writes nothing to the stream, so zero bytes are encoded.
     */
    fun uploadBitmap(bitmap: Bitmap?) {
        val jpegStream = ByteArrayOutputStream()
        bitmap?.compress(Bitmap.CompressFormat.JPEG, 100, jpegStream)

        viewModel.model.setPhoto(
            Base64.encodeToString(jpegStream.toByteArray(), Base64.DEFAULT)
        )
    }

    // region OBSERVER
    private fun observeNavigation() {
        // Each event is a pair: first holds the navigation option and second an optional message
        // used on errors.
        viewModel.navigationEvents.observe(this) { event ->
            when (event.first) {
                ReportCellMeetingRegisterAddMemberNavigationOption.SEARCH_MEMBER -> {
                    // The search screen gets the same status and meeting extras. Its result comes
                    // back under request code 97.
                    ReportCellMeetingRegisterSearchMemberActivity.start(
                        this,
                        97,
                        intent.getParcelableExtra<Parcelable>("br.com.velrerix.member_status") as ReportCellMeetingRegisterMemberStatus,
                        intent.getParcelableExtra<Parcelable>("br.com.velrerix.cell_meeting") as ReportCellMeetingUI
                    )
                }
                ReportCellMeetingRegisterAddMemberNavigationOption.ADD_PHOTO -> showPickImageDialog()
                ReportCellMeetingRegisterAddMemberNavigationOption.IDLE -> Unit
                // The checkbox and phone picker values are pushed into the model right before
                // addMember, so the request uses what is on screen at that moment.
                ReportCellMeetingRegisterAddMemberNavigationOption.ADD_MEMBER_BIND_FIELDS -> {
                    viewModel.model.setWhatsapp(binding.reportCellMeetingHasWhatsappCheckbox.isChecked)
                    viewModel.model.setCellphone(
                        binding.reportCellMeetingRegisterCcpCellphone.fullNumberWithPlus,
                        binding.reportCellMeetingRegisterCcpCellphone.isValidFullNumber(),
                        binding.reportCellMeetingRegisterCcpCellphone.selectedCountryCodeWithPlus
                    )
                    viewModel.addMember()
                }
                ReportCellMeetingRegisterAddMemberNavigationOption.ADD_REQUEST_PROCESSING -> mLoadingDialog.show()
                ReportCellMeetingRegisterAddMemberNavigationOption.ADD_REQUEST_PROCESSED -> {
                    mLoadingDialog.cancel()
                    // Returns the view model's cellMemberUI together with realName as the status
                    // string.
                    finishWithResult(viewModel.cellMemberUI, viewModel.realName)
                }
                ReportCellMeetingRegisterAddMemberNavigationOption.ADD_REQUEST_ERROR -> {
                    mLoadingDialog.cancel()
                    // A missing message shows an empty snackbar text.
                    SnackbarUtils.showErrorMessage(this, binding.root, event.second ?: "")
                }
            }
        }
    }
    // endregion

    // region ACTIVITY CYCLE
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restored first, so a camera result that arrives after recreation still finds its file
        // URI.
        pendingImageUri = savedInstanceState?.getParcelable("br.com.velrerix.pending_image_uri")
        binding.executePendingBindings()
        binding.lifecycleOwner = this
        // Gives the layout bindings access to the view model, with this activity as lifecycle
        // owner for its LiveData.
        binding.viewModel = viewModel
        configureToolbar()
        setupCountryCodePicker()
        setupFocusClearListener()
        observeNavigation()
        setupLoadingDialog()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stored even when null, so a later restore cannot bring back an old capture URI.
        outState.putParcelable("br.com.velrerix.pending_image_uri", pendingImageUri)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Request code 99 is the camera capture started by cameraPermissionRequest. The photo was
        // written to pendingImageUri via EXTRA_OUTPUT, so the result intent's data is not read
        // here. If the activity was recreated while the camera was open, pendingImageUri is
        // restored from the saved instance state.
        if (requestCode == 99 && resultCode == Activity.RESULT_OK) {
            pendingImageUri?.let {
                startCrop(it)
            }
        } else if (requestCode == UCrop.REQUEST_CROP) {
            // Any result other than RESULT_OK is treated as a failed pick.
            if (resultCode == Activity.RESULT_OK) {
                handleCropResult(data)
            } else {
                handlePickImageError(data)
            }
        } else if (requestCode == 98 && resultCode == Activity.RESULT_OK) {
            data?.let {
                val uri = data.data
                // Masks the returned flags down to the read grant, so only read access is
                // persisted for the picked document.
                val takeFlags: Int = data.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION

                uri?.let {
                    // Keeps read access to the picked document beyond this activity's lifetime.
                    contentResolver.takePersistableUriPermission(uri, takeFlags)
                }

                startCrop(uri)
            }
        } else if (requestCode == 97) {
            // A member chosen on the search screen is passed straight on to this activity's
            // caller, so this screen closes as well.
            if (resultCode == Activity.RESULT_OK) {
                data?.getParcelableExtra<ReportCellMeetingRegisterCellMemberUI>("br.com.velrerix.new_member")?.let {
                    val memberStatus =
                        data.getStringExtra("br.com.velrerix.new_member_status")
                    // A missing status string is replaced by an empty one before it is returned.
                    finishWithResult(it, memberStatus ?: "")
                }
            }
        }
    }
    // endregion

    companion object Launcher {
        /**
         * Starts this screen for a result. The caller gets the new member and status extras back
         * under its own requestCode.
         */
        fun start(
            activity: Activity,
            requestCode: Int,
            status: ReportCellMeetingRegisterMemberStatus,
            cellMeetingUI: ReportCellMeetingUI
        ) {
            val intent = Intent(activity, ReportCellMeetingRegisterAddMemberActivity::class.java)
            intent.putExtra(
                "br.com.velrerix.member_status",
                status as Parcelable
            )
            intent.putExtra("br.com.velrerix.cell_meeting", cellMeetingUI)
            // If this activity is already in the task, the activities above it are cleared before
            // it is delivered.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            activity.startActivityForResult(intent, requestCode)
        }
    }
}

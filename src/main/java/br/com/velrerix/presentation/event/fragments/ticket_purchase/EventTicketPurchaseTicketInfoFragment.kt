/*
 * Lets the user attach a file to an information field of each selected ticket, then uploads it and
 * shows the upload's progress on that field. Each time the selected tickets change, one custom
 * view is built per ticket. Each view gets a callback that records which field is waiting for a
 * file, checks storage permission and opens a system file chooser. The chosen content URI goes
 * through PickiT to become a local path, which is handed to the shared view model for upload.
 * Upload states come back through uploadResult and are copied onto the recorded field, so only the
 * most recently chosen field is updated.
 */
package br.com.velrerix.presentation.event.fragments.ticket_purchase

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import br.com.velrerix.databinding.EventTicketPurchaseTicketInfoBinding
import br.com.velrerix.event.ticket.EventTicketInfoFieldFile
import br.com.velrerix.ministerionovosrumos.R
import br.com.velrerix.presentation.event.model.EntityHolder
import br.com.velrerix.presentation.event.model.EventTicketInfoFieldFileModel
import br.com.velrerix.presentation.event.pages.ticket_purchase.EventTicketPurchaseViewModel
import br.com.velrerix.presentation.event.pages.ticket_purchase.custom_views.EventTicketPurchaseTicketCustomView
import br.com.velrerix.presentation.model.Resource
import br.com.velrerix.presentation.model.Status
import br.com.velrerix.presentation.utils.ToastUtils
import com.hbisoft.pickit.PickiT
import com.hbisoft.pickit.PickiTCallbacks
import kotlin.LazyThreadSafetyMode
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel

class EventTicketPurchaseTicketInfoFragment : Fragment(), PickiTCallbacks {

    /**
     * Koin's getSharedViewModel scopes the view model to the host activity, so other screens of
     * the purchase flow see the same selected tickets and upload state. NONE skips locking; it is
     * read only from lifecycle callbacks, observers and view callbacks.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) { getSharedViewModel<EventTicketPurchaseViewModel>() }
    /**
     * Field waiting for a file. Each open request replaces it, and upload states are written to
     * whatever it holds when they arrive.
     */
    private var fileModel: EventTicketInfoFieldFileModel? = null
    private var fileDownloader: PickiT? = null

    /**
     * The permission request and the chooser use different codes so their results can be told
     * apart below.
     */
    private val READ_EXTERNAL_STORAGE_REQUEST = 98
    private val REQUEST_FILE_TO_UPLOAD = 99

    private lateinit var binding: EventTicketPurchaseTicketInfoBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = EventTicketPurchaseTicketInfoBinding.inflate(inflater)
        // Binds layout LiveData to the view lifecycle, so the bindings stop when the view is
        // destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both observers use viewLifecycleOwner, so they are removed with the view and added again
        // when it is recreated.
        observeTickets()
        observeFileResource()
    }

    private fun observeTickets() {
        // Every emission clears the container and rebuilds all ticket views, so anything held only
        // inside the old views is lost.
        viewModel.selectedTickets.observe(viewLifecycleOwner) { tickets ->
            binding.infoContainer.removeAllViews()

            tickets.forEach { eventTicketModel ->
                val ticketInfoView = EventTicketPurchaseTicketCustomView(
                    viewLifecycleOwner, requireContext()
                )

                ticketInfoView.setEventTicketModel(eventTicketModel)
                ticketInfoView.setOpenFileOptionsFunc(::checkExternalStoragePermissionAndOpenChoose)

                binding.infoContainer.addView(ticketInfoView)
            }
        }
    }

    private fun observeFileResource() {
        // One upload stream serves all fields; when fileModel is null every state is dropped.
        viewModel.uploadResult.observe(viewLifecycleOwner) { resource ->
            when (resource.status) {
                Status.SUCCESS -> {
                    (resource.data as? EventTicketInfoFieldFile)?.also {
                        fileModel?.updateResponse(
                            Resource.shareResultFactory.success(EntityHolder(it))
                        )
                    }
                }
                Status.LOADING -> fileModel?.updateResponse(
                    Resource.shareResultFactory.loading()
                )
                // A null error becomes a bare Throwable, so the error factory always gets a value.
                Status.ERROR -> fileModel?.updateResponse(
                    Resource.shareResultFactory.error(resource.error ?: Throwable())
                )
                Status.EMPTY_RESPONSE -> fileModel?.updateResponse(
                    Resource.shareResultFactory.empty()
                )
                else -> Unit
            }
        }
    }

    private fun checkExternalStoragePermissionAndOpenChoose(model: EventTicketInfoFieldFileModel) {
        // Stored before the permission check so that, once access is granted, the permission
        // result can open the chooser for this field.
        fileModel = model
        fileDownloader = PickiT(requireContext(), this, requireActivity())

        if (!checkExternalStoragePermission())
            return

        openFileChooser(model)
    }

    private fun checkExternalStoragePermission(): Boolean {
        val context = requireContext()
        // Only the write permission is checked; when it is granted the chooser opens at once.
        val permission =
            ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)

        if (permission == PackageManager.PERMISSION_DENIED) {
            // A request is always made. The activity hands the result to this fragment, whose
            // callback reports a denial, and the method returns false.
            ActivityCompat.requestPermissions(
                requireActivity(), arrayOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ), READ_EXTERNAL_STORAGE_REQUEST
            )

            return false
        }

        return true
    }

    private fun showPermissionNeverAskMessage() {
        ToastUtils.showWarning(requireActivity(), R.string.request_permission_read_external_storage_never_ask)
    }

    private fun showPermissionDeniedMessage() {
        ToastUtils.showWarning(requireActivity(), R.string.request_permission_read_external_storage_denied)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            READ_EXTERNAL_STORAGE_REQUEST -> {
                // An empty result means the request was interrupted, so nothing is shown.
                if (grantResults.isEmpty()) {
                    return
                }
                // Index 0 is the write permission, the first one requested.
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    fileModel?.also {
                        openFileChooser(it)
                    }
                } else if (!shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    showPermissionNeverAskMessage()
                } else {
                    showPermissionDeniedMessage()
                }
                return
            }
        }
    }

    private fun openFileChooser(model: EventTicketInfoFieldFileModel) {
        val value = model.response.value

        // A field that already holds a successful upload does not open the chooser again.
        if (value?.status == Status.SUCCESS) {
            return
        }

        val intent = if (Environment.getExternalStorageState()
            == Environment.MEDIA_MOUNTED
        ) {
            Intent(
                Intent.ACTION_PICK,
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI
            )
        } else {
            Intent(
                Intent.ACTION_PICK,
                MediaStore.Video.Media.INTERNAL_CONTENT_URI
            )
        }

        // The action is replaced with GET_CONTENT. Setting the type clears the content URI set by
        // the constructor, so the allowed MIME types decide what is offered.
        intent.action = Intent.ACTION_GET_CONTENT
        intent.type = "*/*"
        // Only the field's allowed MIME types are offered.
        intent.putExtra(Intent.EXTRA_MIME_TYPES, model.allowedMimeTypes())
        intent.putExtra("return-data", true)
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

        // If no app can handle the intent, nothing happens and no message is shown.
        if (intent.resolveActivity(requireActivity().packageManager) != null) {
            startActivityForResult(intent, REQUEST_FILE_TO_UPLOAD)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == REQUEST_FILE_TO_UPLOAD) {
            // A cancelled or empty result leaves the waiting field as it is.
            if (resultCode == Activity.RESULT_OK && data != null) {
                (fileDownloader ?: PickiT(requireContext(), this, requireActivity()).also {
                    fileDownloader = it
                }).getPath(data.data, Build.VERSION.SDK_INT)
            }
        }
    }

    /**
     * Start, progress and URI-returned events are ignored, so the copy shows no progress.
     */
    override fun PickiTonStartListener() {

    }

    override fun PickiTonProgressUpdate(progress: Int) {

    }

    override fun PickiTonCompleteListener(
        file: String?,
        isCancelled: Boolean,
        isProgressCancelled: Boolean,
        isSuccessful: Boolean,
        errorMessage: String?
    ) {
        if (isSuccessful) {
            // A null path still starts an upload, with an empty string.
            val filePath = file ?: ""
            uploadFile(filePath)
        } else {
            ToastUtils.showError(
                requireActivity(),
                getString(R.string.signing_up_event_fill_form_ticket_error_downloading_file)
            )
        }

        // Runs after either branch, once uploadFile has returned.
        fileDownloader?.deleteTemporaryFile(requireContext())
    }

    override fun PickiTonUriReturned() {

    }

    private fun uploadFile(file: String) {
        // The view model publishes the result on uploadResult, which observeFileResource copies
        // onto the waiting field.
        viewModel.uploadFile(file)
    }
}

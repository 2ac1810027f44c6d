/*
 * Shows one cell material's title, period and HTML text, and lets the user fetch its PDF through
 * the system DownloadManager and open it in a viewer picked from a chooser. A button click sends
 * MATERIAL_DOWNLOAD_PROCESSING through the view model's navigation LiveData. Once the resource has
 * loaded successfully, the observer runs the permission-checked download. That download either
 * opens a file already at the path built from filePattern and the material id, or enqueues a new
 * download and keeps its id. A receiver registered in onCreate matches the completion broadcast to
 * that id and opens the file. Both the error and the processed outcome go back through navigation,
 * which closes the loading dialog.
 */
package br.com.velrerix.presentation.cell.management.material.detail

import android.Manifest
import android.app.DownloadManager
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.app.Activity
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.core.text.HtmlCompat
import androidx.lifecycle.Observer
import br.com.velrerix.core.ui.binding.ViewBindingFactory
import br.com.velrerix.ui.dialog.LoadingDialog as VelreRixLoadingDialog
import br.com.velrerix.databinding.MaterialCellDetailActivityBinding
import br.com.velrerix.domain.model.cell.CellNomenclature
import br.com.velrerix.ministerionovosrumos.R
import br.com.velrerix.presentation.base.activity.BaseActivity
import br.com.velrerix.presentation.cell.management.material.list.MaterialCellUI
import br.com.velrerix.presentation.model.Status
import br.com.velrerix.presentation.utils.DialogUtils
import br.com.velrerix.presentation.utils.SnackbarUtils
import br.com.velrerix.presentation.utils.ToastUtils
import br.com.velrerix.presentation.utils.management.download_file.DownloadFileManagement
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.OnNeverAskAgain
import permissions.dispatcher.OnPermissionDenied
import permissions.dispatcher.OnShowRationale
import permissions.dispatcher.PermissionRequest
import permissions.dispatcher.RuntimePermissions
import java.io.File

/**
 * The PermissionsDispatcher annotations tie startDownload to READ_EXTERNAL_STORAGE.
 * startDownloadWithPermissionCheck and the two-argument onRequestPermissionsResult come from that
 * library, so the annotated methods are left non-private.
 */
@RuntimePermissions
class MaterialCellDetailActivity : BaseActivity() {

    private val bindingDelegate = ViewBindingFactory.create<MaterialCellDetailActivityBinding>(R.layout.material_cell_detail_activity)
    private val binding by bindingDelegate

    /**
     * Koin builds the view model from three intent extras: the parcelable material, the resource
     * URI and the cell name. launchWithUri puts no material extra, so the first parameter is null
     * on that path.
     */
    private val viewModel: MaterialCellDetailViewModel by viewModel { parametersOf(intent.getParcelableExtra<MaterialCellUI>("br.com.velrerix.cell_material"), intent.getStringExtra("br.com.velrerix.cell_material_resource_uri"), intent.getStringExtra("br.com.velrerix.cell_material_cell_name")) }
    private lateinit var downloadingDialog: VelreRixLoadingDialog
    /**
     * A format string with a single %s for the material id, set in onCreate before any click can
     * reach startDownload.
     */
    private lateinit var filePattern: String

    /**
     * Written by startDownload and read by the receiver, so the receiver opens the same path that
     * was requested.
     */
    private var downloadedFilePath = ""

    /**
     * Stays 0 until a download is enqueued. The receiver reads a missing extra as -1, which never
     * equals this initial value, so stray broadcasts are ignored.
     */
    private var downloadId = 0L

    private val downloadReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            val downloadCompleteId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)

            if (downloadId == downloadCompleteId) {
                // On failure, the ERROR navigation closes the dialog, a long toast is shown, and
                // the method returns before any attempt to open the file.
                if (!DownloadFileManagement.isSuccessful(this@MaterialCellDetailActivity, downloadCompleteId)) {
                    viewModel.navigate(MaterialCellDetailNavigationOption.MATERIAL_DOWNLOAD_ERROR)
                    Toast.makeText(applicationContext, "N\u00e3o foi poss\u00edvel baixar o material.", Toast.LENGTH_LONG).show()
                    return
                }

                SnackbarUtils.showLongResource(applicationContext, binding.root, R.string.material_cell_detail_download_file_success)

                val file = File(downloadedFilePath)
                // A content URI under this provider authority lets another app read the file once
                // openPdf adds the read grant. The authority must match the FileProvider the app
                // declares.
                val uri = FileProvider.getUriForFile(applicationContext, "br.com.velrerix.ministerionovosrumos.provider", file)

                // Closes the loading dialog through observeNavigation before the chooser appears.
                viewModel.navigate(MaterialCellDetailNavigationOption.MATERIAL_DOWNLOAD_PROCESSED)

                openPdf(uri)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        binding.executePendingBindings()

        setupToolbar()
        observeNavigation()

        createDownloadingDialog()

        bindNomenclatures()
        bindMaterial()

        // For example, material id 42 yields "<app Documents dir>/<fixed subfolder>/42", with no
        // file extension. The same string locates cached files in openExistingFileIfPresent.
        filePattern = "${applicationContext.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS)?.absolutePath}/Material_de_C\u00e9lula/" +
                "%s"

        // Paired with unregisterReceiver in onDestroy, so completions are only handled while this
        // activity exists.
        registerReceiver(downloadReceiver, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE))
    }

    override fun onDestroy() {
        super.onDestroy()

        unregisterReceiver(downloadReceiver)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Hands the grant results to the library, which then calls startDownload or the denied or
        // never-ask handler.
        onRequestPermissionsResult(requestCode, grantResults)
    }

    private fun observeNavigation() {
        viewModel.navigation.observe(this, Observer {
            when (it) {
                MaterialCellDetailNavigationOption.BACK -> super.onBackPressed()
                MaterialCellDetailNavigationOption.MATERIAL_DOWNLOAD_PROCESSING -> {
                    // Clicks are ignored until the resource status is SUCCESS, because
                    // startDownload casts the resource data to MaterialCellUI.
                    if (viewModel.resource.value?.status == Status.SUCCESS) {
                        startDownloadWithPermissionCheck()
                    }
                }
                MaterialCellDetailNavigationOption.MATERIAL_DOWNLOAD_ERROR,
                MaterialCellDetailNavigationOption.MATERIAL_DOWNLOAD_PROCESSED -> {
                    // Also reached from openExistingFileIfPresent, where the dialog was never
                    // shown, so cancel must tolerate a dialog that is not showing.
                    downloadingDialog.cancel()
                }
            }
        })
    }

    private fun bindNomenclatures() {
        viewModel.nomenclatures.observe(this, Observer {
            // Replaces the title set in setupToolbar whenever nomenclatures emit. The localized
            // NomenclatureTitle supplies the string resource, and its format step spreads cellName
            // into the format arguments.
            title = it.localize(::NomenclatureTitle, CellNomenclature.MATERIAL).let { localized ->
                getString(localized.resId, *localized.format(arrayOf(viewModel.cellName)))
            }
        })
    }

    private fun bindMaterial() {
        viewModel.material.observe(this, Observer { material ->
            binding.materialCellDetailTitle.text = material?.title
            binding.materialCellDetailSubtitle.text = material?.period
            binding.materialCellDetailDescription.text =
                HtmlCompat.fromHtml(material?.text.orEmpty(), HtmlCompat.FROM_HTML_MODE_COMPACT)
            // The button is disabled when there is no download URL, including when material is
            // null.
            binding.materialCellDetailButton.isEnabled = material?.downloadUrl != null
        })
        binding.materialCellDetailButton.setText(R.string.material_cell_detail_download)
        binding.materialCellDetailButton.setOnClickListener {
            viewModel.navigate(MaterialCellDetailNavigationOption.MATERIAL_DOWNLOAD_PROCESSING)
        }
    }

    @NeedsPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
    fun startDownload() {
        // A file that already exists is opened directly, so neither the dialog nor a new download
        // happens.
        if (openExistingFileIfPresent()) {
            return
        }

        // This relies on the observer having checked for SUCCESS before this call.
        val material = viewModel.resource.value?.data as MaterialCellUI

        downloadingDialog.show()

        // Stored in the field so the completion receiver can rebuild the same File.
        downloadedFilePath = String.format(filePattern, material.id)

        val file = File(downloadedFilePath)
        val request = DownloadManager.Request(Uri.parse(material.downloadUrl ?: ""))
            .setTitle("Material de C\u00e9lula")
            .setDescription("Download")
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE)
            .setDestinationUri(Uri.fromFile(file))
            .setAllowedOverMetered(true)
            .setAllowedOverRoaming(true)

        val downloadManager = getSystemService(DOWNLOAD_SERVICE) as DownloadManager

        // The download runs in the system service. Its completion arrives later as the broadcast
        // that is matched against this id.
        downloadId = downloadManager.enqueue(request)
    }

    @OnShowRationale(Manifest.permission.READ_EXTERNAL_STORAGE)
    fun showPermissionRationale(request: PermissionRequest) {
        // One listener dismisses and cancels the request, which leads the library to the denied
        // handler. The other dismisses and proceeds to the system permission prompt.
        DialogUtils.createDialog(
            this,
            getString(R.string.label_confirm),
            getString(R.string.request_permission_read_external_storage_rationale),
            DialogInterface.OnClickListener { dialog, _ ->
                dialog.dismiss()
                request.cancel()
            },
            getString(R.string.label_no),
            DialogInterface.OnClickListener { dialog, _ ->
                dialog.dismiss()
                request.proceed()
            },
            getString(R.string.label_yes)
        ).show()
    }

    @OnPermissionDenied(Manifest.permission.READ_EXTERNAL_STORAGE)
    fun onStoragePermissionDenied() {
        ToastUtils.showToast(this, R.string.request_permission_read_external_storage_denied)
    }

    @OnNeverAskAgain(Manifest.permission.READ_EXTERNAL_STORAGE)
    fun onStoragePermissionNeverAskAgain() {
        ToastUtils.showToast(this, R.string.request_permission_read_external_storage_never_ask)
    }

    private fun createDownloadingDialog() {
        val builder = VelreRixLoadingDialog.Builder(this).apply {
            // Not cancelable by the user, so only the ERROR or PROCESSED navigation closes it.
            setCancelable(false)
            setTitleAndMessageRes(
                R.string.material_cell_detail_download_file_loading_title,
                R.string.material_cell_detail_download_file_loading_subtitle
            )
        }

        downloadingDialog = builder.build()
    }

    private fun openPdf(uri: Uri) {
        try {
            Intent(Intent.ACTION_VIEW).let {
                it.setDataAndType(uri, "application/pdf")
                // Without the read grant, the chosen viewer could not open the FileProvider URI.
                it.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

                startActivity(
                    Intent.createChooser(
                        it,
                        getString(R.string.material_cell_detail_download_file_complete_open_pdf)
                    )
                )
            }
        } catch (e: ActivityNotFoundException) {
            // Shown when no activity can handle the view intent.
            Toast.makeText(
                applicationContext,
                getString(R.string.material_cell_detail_download_file_complete_no_pdf_reader),
                Toast.LENGTH_LONG
            ).show()
        }
    }

    /**
     * Returns true after opening a cached copy, so startDownload skips enqueuing. Only existence
     * is checked, not the file's contents.
     */
    private fun openExistingFileIfPresent(): Boolean {
        val material = viewModel.resource.value?.data as MaterialCellUI
        val filePath = String.format(filePattern, material.id)
        val file = File(filePath)

        if (file.exists()) {
            val uri = FileProvider.getUriForFile(applicationContext, "br.com.velrerix.ministerionovosrumos.provider", file)

            viewModel.navigate(MaterialCellDetailNavigationOption.MATERIAL_DOWNLOAD_PROCESSED)

            openPdf(uri)

            return true
        }

        return false
    }

    private fun setupToolbar() {
        setupToolbar(binding.toolbarDefault.appBarInclude)

        // This initial title uses the string resource with cellName. It is replaced once
        // nomenclatures arrive.
        title = getString(R.string.material_cell_detail_toolbar_title, viewModel.cellName)
    }

    companion object Launcher {
        /**
         * Passes the full material and its resourceUri, so the view model receives all three
         * parameters.
         */
        fun launch(activity: Activity, materialCellUI: MaterialCellUI, cellName: String) {
            val intent = Intent(activity, MaterialCellDetailActivity::class.java).apply {
                putExtra("br.com.velrerix.cell_material", materialCellUI)
                putExtra("br.com.velrerix.cell_material_resource_uri", materialCellUI.resourceUri)
                putExtra("br.com.velrerix.cell_material_cell_name", cellName)
            }

            activity.startActivity(intent)
        }

        /**
         * Carries only the resource URI and the cell name, so the view model's material parameter
         * is null.
         */
        fun launchWithUri(activity: Activity, materialResourceUri: String, cellName: String) {
            val intent = Intent(activity, MaterialCellDetailActivity::class.java).apply {
                putExtra("br.com.velrerix.cell_material_resource_uri", materialResourceUri)
                putExtra("br.com.velrerix.cell_material_resource_uri", materialResourceUri)
                putExtra("br.com.velrerix.cell_material_cell_name", cellName)
            }

            activity.startActivity(intent)
        }
    }
}

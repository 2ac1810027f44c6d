/*
 * Opens the download home screen by copying a content id, folder path and folder name from the
 * launching intent. On first creation it places DownloadHomeFragment in the base container with
 * those three values as arguments. The fragment factory is set before super.onCreate so that
 * fragments restored after recreation are built by DownloadHomeFragmentFactory. Only successful
 * activity results are passed on to the attached fragments.
 */
package br.com.velrerix.presentation.download.pages.home

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import br.com.velrerix.databinding.BaseLayoutFragmentBinding as BaseLayoutNoToolbarBinding
import br.com.velrerix.ministerionovosrumos.R
import br.com.velrerix.presentation.base.activity.BaseActivity
import br.com.velrerix.presentation.download.fragments.download_home.DownloadHomeFragment

class DownloadHomeActivity : BaseActivity() {

    /**
     * These defaults of 0 and empty strings stay when the intent has no extras, and the fragment
     * then receives them.
     */
    private var contentId = 0
    private var folderPath = ""
    private var folderName = ""

    private fun addHomeFragment() {
        val transaction = supportFragmentManager.beginTransaction()
        val arguments = Bundle().apply {
            putInt("DOWNLOAD_FOLDER_CONTENT_ID", contentId)
            putString("DOWNLOAD_FOLDER_PATH", folderPath)
            putString("DOWNLOAD_FOLDER_NAME", folderName)
        }

        transaction.replace(
            R.id.base_layout_fragment,
            DownloadHomeFragment::class.java,
            arguments
        )

        transaction.commit()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Results other than RESULT_OK stop here and never reach a fragment.
        if (resultCode == Activity.RESULT_OK) {
            for (fragment in supportFragmentManager.fragments) {
                fragment.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        supportFragmentManager.fragmentFactory = DownloadHomeFragmentFactory()

        val binding: BaseLayoutNoToolbarBinding = DataBindingUtil.setContentView(
            this,
            R.layout.base_layout_no_toolbar
        )

        super.onCreate(savedInstanceState)

        intent.extras?.let { bundle ->
            contentId = bundle.getInt("DOWNLOAD_FOLDER_CONTENT_ID", 0)
            folderPath = bundle.getString("DOWNLOAD_FOLDER_PATH", "")
            folderName = bundle.getString("DOWNLOAD_FOLDER_NAME", "")
        }

        // Recreation restores the existing fragment, so it is added only when there is no saved
        // state.
        if (savedInstanceState == null) {
            addHomeFragment()
        }
    }
}

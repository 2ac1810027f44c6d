/*
 * Puts one DownloadHomeFragment into the container of a toolbar-less base layout. It answers the
 * home activity's navigation calls with the toolbar found in its view, a fixed title, an empty
 * refresh and no back handling.
 */
package br.com.velrerix.presentation.home.pro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import br.com.velrerix.ministerionovosrumos.R
import br.com.velrerix.presentation.download.fragments.download_home.DownloadHomeFragment

/**
 * Downloads tab of the pro home: hosts the download home of the root folder, whose toolbar is the
 * tab's toolbar.
 */
class HomeProDownloadsFragment : Fragment(), HomeProActivity.HomeNavigationFragment {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = inflater.inflate(R.layout.base_layout_no_toolbar, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // On recreation the child fragment manager restores the download home.
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction()
                .add(R.id.base_layout_fragment, DownloadHomeFragment.newInstance())
                .commit()
        }
    }

    /**
     * requireView throws before onCreateView and after onDestroyView. The search covers the whole
     * view, child layouts included, so it finds the toolbar only once the child's view is
     * attached.
     */
    override fun getToolbar(): Toolbar = requireView().findViewById(R.id.toolbar)

    override fun getTitle(): String = getString(R.string.download_home_toolbar_title)

    override fun refresh() {}

    override fun handleBackPressed(): Boolean = false

    companion object {
        /**
         * The empty Bundle keeps arguments non-null.
         */
        @JvmStatic
        fun newInstance(): Fragment = HomeProDownloadsFragment().apply { arguments = Bundle() }
    }
}

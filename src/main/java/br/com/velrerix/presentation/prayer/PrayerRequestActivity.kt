/*
 * Hosts the prayer request fragment inside a layout with a toolbar. The binding inflates the
 * layout, onCreate hands its toolbar to the base activity's setup and then places the fragment in
 * the content container.
 */
package br.com.velrerix.presentation.prayer

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import br.com.velrerix.core.ui.binding.viewBinding
import br.com.velrerix.common.extensions.fragment.replaceFragment
import br.com.velrerix.databinding.ToolbarFragmentBinding as BaseLayoutBinding
import br.com.velrerix.ministerionovosrumos.R
import br.com.velrerix.presentation.base.activity.BaseActivity
import br.com.velrerix.presentation.live.detail.askforprayer.LiveDetailAskForPrayerFragment

/**
 * Tela que apenas exibe o [LiveDetailAskForPrayerFragment].
 */
class PrayerRequestActivity : BaseActivity() {
    private val binding: BaseLayoutBinding by viewBinding(R.layout.base_layout)

    private fun initToolbar() {
        val toolbar = binding.root.findViewById<Toolbar>(R.id.toolbar)
        setupToolbar(toolbar)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initToolbar()

        // On recreation savedInstanceState is non-null and the fragment manager restores the
        // fragment itself, so adding it again here would stack a second copy.
        if (savedInstanceState == null) {
            replaceFragment(
                R.id.content_fragment,
                LiveDetailAskForPrayerFragment.create(),
                LiveDetailAskForPrayerFragment.TAG
            )
        }
    }
}

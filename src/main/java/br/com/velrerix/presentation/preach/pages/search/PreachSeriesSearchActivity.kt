package br.com.velrerix.presentation.preach.pages.search

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.commit
import br.com.velrerix.core.ui.binding.viewBinding
import br.com.velrerix.databinding.PreachSearchActivityBinding
import br.com.velrerix.ministerionovosrumos.R
import br.com.velrerix.presentation.base.activity.BaseActivity

class PreachSeriesSearchActivity : BaseActivity() {

    private fun showSearchFragment() {
        supportFragmentManager.commit {
            add(R.id.preach_search_fragment, PreachSeriesSearchFragment::class.java, Bundle())
        }
    }

    companion object {
        fun start(activity: Activity) {
            activity.startActivity(
                Intent(activity, PreachSeriesSearchActivity::class.java)
            )
        }
    }

    val binding: PreachSearchActivityBinding by viewBinding(R.layout.preach_search_activity)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        with(binding) {
            // Bound LiveData updates the views only while a lifecycle owner is set.
            lifecycleOwner = this@PreachSeriesSearchActivity
        }

        // After recreation the FragmentManager restores the fragment itself, so adding it again
        // would stack a duplicate.
        if (savedInstanceState == null) {
            showSearchFragment()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Forward the result to every hosted fragment
        supportFragmentManager.fragments.forEach {
            it.onActivityResult(requestCode, resultCode, data)
        }
    }
}

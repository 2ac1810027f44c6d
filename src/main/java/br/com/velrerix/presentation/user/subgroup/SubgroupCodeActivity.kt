/*
 * Church-code form. The code, typed in or taken from the opening link's query, goes to
 * SubgroupCodeViewModel.findSubgroup, and the screen reacts only through resultStateLiveData.
 * Loading shows a progress message. Success shows the church name, returns RESULT_OK and closes.
 * Error picks a message from the view model's lastError.
 */
package br.com.velrerix.presentation.user.subgroup

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import br.com.velrerix.common.model.Result
import br.com.velrerix.group.subgroup.Subgroup
import br.com.velrerix.ministerionovosrumos.R
import br.com.velrerix.presentation.base.activity.BaseOldActivity
import br.com.velrerix.presentation.model.Status
import br.com.velrerix.presentation.utils.KeyboardUtils
import br.com.velrerix.presentation.utils.ToastUtils
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Chooses the church by its app code; opened from the link velrerix://church (a code given as
 * ?code= is filled in). A found church is kept and the screen closes.
 */
class SubgroupCodeActivity : BaseOldActivity() {

    /**
     * Koin creates it lazily on first use, and like any ViewModel it is kept across configuration
     * changes.
     */
    private val viewModel by viewModel<SubgroupCodeViewModel>()

    override fun getLayoutResource(): Int = R.layout.subgroup_code_activity

    override fun getTitleText(): String = getString(R.string.subgroup_code_title)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableHomeButton()

        if (savedInstanceState == null) {
            // Only on first creation, and only when the link has a code parameter, so a restored
            // screen keeps what the user typed.
            intent.data?.getQueryParameter("code")?.let {
                findViewById<EditText>(R.id.subgroup_code_edt_code).setText(it)
            }
        }

        findViewById<Button>(R.id.subgroup_code_btn_submit).setOnClickListener { sendCode() }
        observeViewModel()
    }

    private fun sendCode() {
        val code = findViewById<EditText>(R.id.subgroup_code_edt_code).text.toString().trim()

        // Spaces alone count as empty after trimming.
        if (code.isEmpty()) {
            ToastUtils.showWarningMessage(this, R.string.subgroup_code_warn_required)
            return
        }

        KeyboardUtils.hideKeyboard(this)
        viewModel.findSubgroup(code)
    }

    private fun observeViewModel() {
        // Observing with the activity as owner stops updates once the activity is destroyed.
        viewModel.resultStateLiveData.observe(this) {
            when (it.status) {
                Status.LOADING -> showLoading(getString(R.string.subgroup_code_text_searching))
                Status.SUCCESS -> {
                    hideLoading()
                    // SUCCESS is taken to carry a Subgroup in data; any other type fails at this
                    // cast.
                    val subgroup = it.data as Subgroup
                    ToastUtils.showMessage(this, getString(R.string.subgroup_code_msg_success, subgroup.name))
                    setResult(Activity.RESULT_OK)
                    finish()
                }
                Status.ERROR -> {
                    hideLoading()
                    val error = viewModel.lastError
                    ToastUtils.showMessage(
                        this,
                        when (error?.type) {
                            // NETWORK gives the no-internet text. HTTP prefers the server's
                            // errorMessage and falls back to the generic text when it is null. A
                            // null lastError or any other type means the code was not found.
                            Result.Error.Type.NETWORK -> getString(R.string.error_internet_unavailable)
                            Result.Error.Type.HTTP -> error.errorMessage ?: getString(R.string.error_internet_generic)
                            else -> getString(R.string.subgroup_code_msg_not_found)
                        }
                    )
                }
                else -> hideLoading()
            }
        }
    }

    companion object {
        @JvmStatic
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, SubgroupCodeActivity::class.java))
        }
    }
}

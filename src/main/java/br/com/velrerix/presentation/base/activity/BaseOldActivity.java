/*
 * Base for activities that inflate a layout chosen by the subclass, bind views with ButterKnife,
 * set up an optional toolbar titled by the subclass, and show a progress dialog while work runs.
 * In onCreate, setContentView comes first so binding can find the views, and only then is the
 * toolbar installed. The dialog field is shared by showLoading, hideLoading and onDestroy. The
 * destroyed check is exposed to CallbackWrapper through ActivityView.
 */
package br.com.velrerix.presentation.base.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import br.com.velrerix.core.network.callback.CallbackWrapper;
import br.com.velrerix.ministerionovosrumos.R;

import butterknife.BindView;
import butterknife.ButterKnife;

@Deprecated
abstract public class BaseOldActivity extends AppCompatActivity implements CallbackWrapper.ActivityView {

    /**
     * Bound optionally: it stays null when the layout has no toolbar view, which initToolbar
     * checks before using it.
     */
    @BindView(R.id.toolbar) protected Toolbar mToolbar;

    private ProgressDialog progressDialog;

    abstract protected int getLayoutResource();
    abstract protected String getTitleText();

    private void initToolbar() {
        if (mToolbar != null) {
            setSupportActionBar(mToolbar);
            setTitle(getTitleText());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutResource());
        // Binding looks views up in the content set just above, so it must follow setContentView.
        ButterKnife.bind(this);

        initToolbar();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps a dialog that is still showing from outliving the activity's
        // window.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow behaves like the back key.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean isActivityDestroyed() {
        return isDestroyed();
    }

    protected void hideLoading() {
        if (progressDialog != null && !isDestroyed()) {
            progressDialog.dismiss();
        }
    }

    protected void showLoading(String message) {
        if (!isActivityDestroyed()) {
            // Each call makes a new dialog and replaces the field, so hideLoading dismisses only
            // the most recent one.
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage(message);
            progressDialog.setIndeterminate(true);
            progressDialog.setCancelable(true);
            progressDialog.show();
        }
    }

    protected void enableHomeButton() {
        // Call only after onCreate has installed the action bar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }
}

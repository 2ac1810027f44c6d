/*
 * Concrete binding for the login screen that wires four clickable views to a LoginActivity. The
 * constructor resolves the views from eleven slots, creates one ClickListener per view with its
 * own source id, and then invalidates. The first executeBindings pass attaches those listeners. A
 * click comes back through onClick with that id, which calls a method on the activity given by
 * setActivity and does nothing while no activity is set.
 */
package br.com.velrerix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.generated.callback.ClickListener;
import br.com.velrerix.ministerionovosrumos.R;
import br.com.velrerix.presentation.user.login.LoginActivity;

public class LoginBinding2 extends LoginBinding implements ClickListener.ClickHandler {

    private static final IncludedLayouts INCLUDES = null;

    /**
     * Slots 5 to 10 are views found by these ids. Slot 0 is the root, and slots 1 to 4 are the
     * clickable views.
     */
    private static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static {
        VIEW_ID_MAP.put(R.id.login_container_main, 5);
        VIEW_ID_MAP.put(R.id.login_img_logo, 6);
        VIEW_ID_MAP.put(R.id.login_edt_email, 7);
        VIEW_ID_MAP.put(R.id.register_til_password, 8);
        VIEW_ID_MAP.put(R.id.login_edt_password, 9);
        VIEW_ID_MAP.put(R.id.login_half_screen_guideline, 10);
    }

    public LoginBinding2(DataBindingComponent bindingComponent, View root) {
        // There are eleven slots: the root plus the ten views passed to the superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, INCLUDES, VIEW_ID_MAP));
    }

    private LoginBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.google.android.material.button.MaterialButton) bindings[1]
                , (com.google.android.material.button.MaterialButton) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (android.widget.EditText) bindings[7]
                , (android.widget.EditText) bindings[9]
                , (androidx.constraintlayout.widget.Guideline) bindings[10]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.TextView) bindings[2]
                , (android.widget.LinearLayout) bindings[4]
                , (com.google.android.material.textfield.TextInputLayout) bindings[8]
        );
        // The tags on these views serve to locate them during mapBindings, so they are cleared
        // once the views are resolved.
        this.backButton.setTag(null);
        this.submitButton.setTag(null);
        this.forgotPasswordField.setTag(null);
        this.registerField.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Each listener carries a fixed source id that onClick switches on: 1 back, 2 forgot
        // password, 3 submit and 4 register.
        this.forgotPasswordListener = new ClickListener(this, 2);
        this.submitListener = new ClickListener(this, 3);
        this.backListener = new ClickListener(this, 1);
        this.registerListener = new ClickListener(this, 4);
        invalidateAll();
    }

    /**
     * Bit 0x1 marks a new activity and 0x2 a full invalidation. The constructor's invalidateAll
     * replaces the initial -1 with 0x2.
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout rootLayout;
    private final View.OnClickListener forgotPasswordListener;
    private final View.OnClickListener submitListener;
    private final View.OnClickListener backListener;
    private final View.OnClickListener registerListener;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void setActivity(LoginActivity activity) {
        this.loginActivity = activity;
        synchronized (this) {
            // This sets bit 0x1, but executeBindings acts only on 0x2, because onClick reads the
            // activity field at click time and needs no rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a full invalidation. They are final fields that read the
        // current activity when clicked, so they need no reattaching.
        if ((dirtyFlags & 0x2L) != 0) {
            this.backButton.setOnClickListener(this.backListener);
            this.submitButton.setOnClickListener(this.submitListener);
            this.forgotPasswordField.setOnClickListener(this.forgotPasswordListener);
            this.registerField.setOnClickListener(this.registerListener);
        }
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // Each case copies the activity into a local and calls it only when it is not null, so
        // clicks before setActivity do nothing.
        switch (sourceId) {
            case 1: {
                LoginActivity loginActivity = this.loginActivity;
                boolean loginActivityJavaLangObjectNull = false;

                loginActivityJavaLangObjectNull = (loginActivity) != (null);
                if (loginActivityJavaLangObjectNull) {

                    loginActivity.performLogin();
                }
                break;
            }
            case 2: {
                LoginActivity loginActivity = this.loginActivity;
                boolean loginActivityJavaLangObjectNull = false;

                loginActivityJavaLangObjectNull = (loginActivity) != (null);
                if (loginActivityJavaLangObjectNull) {

                    loginActivity.onForgotPasswordPressed();
                }
                break;
            }
            case 3: {
                LoginActivity loginActivity = this.loginActivity;
                boolean loginActivityJavaLangObjectNull = false;

                loginActivityJavaLangObjectNull = (loginActivity) != (null);
                if (loginActivityJavaLangObjectNull) {

                    loginActivity.requestFacebookPermissions();
                }
                break;
            }
            case 4: {
                LoginActivity loginActivity = this.loginActivity;
                boolean loginActivityJavaLangObjectNull = false;

                loginActivityJavaLangObjectNull = (loginActivity) != (null);
                if (loginActivityJavaLangObjectNull) {

                    // Id 4 belongs to the listener set on the register field.
                    loginActivity.openRegister();
                }
                break;
            }
        }
    }
}

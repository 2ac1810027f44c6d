/*
 * Abstract data-binding class for one bank-account list item that holds the inflated logo view and
 * provides static factories for the item layout. Callers normally use the three-argument inflate,
 * which hands off to the four-argument form with the library's default binding component.
 */
package br.com.velrerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.ministerionovosrumos.R;

public abstract class BankAccountItemBinding extends ViewDataBinding {

    // fields --------------------------------------------------------------------------------------

    @NonNull
    public final ImageView bankLogo;

    /**
     * Hands the binding component, root view and count of observed local fields to
     * ViewDataBinding, then keeps the logo view for direct access.
     */
    protected BankAccountItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     ImageView bankLogo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bankLogo = bankLogo;
    }

    @NonNull
    public static BankAccountItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BankAccountItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (BankAccountItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_bank_account, root, attachToRoot, component);
    }

}

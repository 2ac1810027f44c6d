/*
 * Abstract binding for a progress layout that keeps only its LinearLayout container as a public
 * field. Callers reach that block through layoutProgress; the progress bar and message text passed
 * to the constructor are not exposed.
 */
package br.com.velrerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ProgressLayoutBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout layoutProgress;

    protected ProgressLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ProgressBar progressBar, TextView txtGenericMessage,
        LinearLayout layoutProgress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutProgress = layoutProgress;
    }
}

/*
 * Base for custom AlertDialogs: the constructor inflates the subclass layout, has the subclass
 * bind its views and sets the layout as the dialog view; show() then sizes the window to a share
 * of the screen width.
 */
package br.com.velrerix.ui.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;

public abstract class BaseDialog extends AlertDialog {

    public BaseDialog(Context context) {
        super(context);
        // Called from this constructor before subclass field initializers run, so a field that
        // bindViews assigns must have no initializer, or the initializer would reset it.
        setupContentView();
    }

    private void setupContentView() {
        View contentView = LayoutInflater.from(getContext()).inflate(getLayoutResId(), null);
        bindViews(contentView);
        setView(contentView);
    }

    protected abstract int getLayoutResId();
    protected abstract void bindViews(View contentView);

    @Override
    public void show() {
        super.show();
        applyWindowWidth();
    }

    protected double getWidthRatio() {
        return 0.9;
    }

    private void applyWindowWidth() {
        Window window = this.getWindow();
        if(window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            Point size = new Point();
            window.getWindowManager().getDefaultDisplay().getSize(size);
            WindowManager.LayoutParams params = window.getAttributes();
            // A 1080-pixel-wide display with the default ratio of 0.9 gives a 972-pixel window.
            params.width = (int) ((double)size.x * getWidthRatio());
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
        }
    }
}

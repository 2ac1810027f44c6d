package br.com.velrerix.presentation.bible;

import android.view.View;

import br.com.velrerix.ministerionovosrumos.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class BibleCopyrightBottomSheetFragment_ViewBinding implements Unbinder {
    private BibleCopyrightBottomSheetFragment target;

    private View closeButton;

    public BibleCopyrightBottomSheetFragment_ViewBinding(final BibleCopyrightBottomSheetFragment target, View source) {
        this.target = target;

        // Throws if the id is absent from source; the string only names the binding in that error
        // message.
        closeButton =
                Utils.findRequiredView(
                        source,
                        R.id.bible_copyright_bottom_sheet_img_close,
                        "method 'onClosePressed'");
        // The debouncing listener filters out a rapid second tap, so one quick double tap does not
        // dismiss twice.
        closeButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClosePressed();
            }
        });
    }

    @Override
    public void unbind() {
        // A null target means unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target = null;

        closeButton.setOnClickListener(null);
        closeButton = null;
    }

}

package br.com.velrerix.presentation.bible;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import br.com.velrerix.ministerionovosrumos.R;
import br.com.velrerix.ui.base.fragment.BaseDialogFragment;

import butterknife.OnClick;

public class BibleCopyrightBottomSheetFragment extends BaseDialogFragment {
    /**
     * Not private, because the ViewBinding class calls it from outside this class.
     */
    @OnClick(R.id.bible_copyright_bottom_sheet_img_close)
    protected void onClosePressed() {
        dismiss();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflateLayout(inflater, container, savedInstanceState, R.layout.fragment_bible_copyright_bottom_sheet);
    }
}

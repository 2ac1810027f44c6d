// Stand-in for EasyFlipView (not served by any registry): a FrameLayout holding two children, the
// back side first and the front side second (as in the library's layouts). It shows the front side
// at start, and flipTheView() really swaps which side is visible (no animation). While flipping is
// disabled, flipTheView() does nothing.
package com.wajahatkarim3.easyflipview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class EasyFlipView extends FrameLayout {

    private boolean flipEnabled = true;
    private boolean frontSide = true;

    public EasyFlipView(Context context) {
        super(context);
    }

    /**
     * XML attributes such as the flip duration and flipOnTouch are ignored here; the library reads
     * them and, with flipOnTouch, flips on a tap.
     */
    public EasyFlipView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EasyFlipView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        showSide();
    }

    public void setFlipEnabled(boolean flipEnabled) {
        this.flipEnabled = flipEnabled;
    }

    public void flipTheView() {
        if (!flipEnabled || getChildCount() < 2) {
            return;
        }
        frontSide = !frontSide;
        showSide();
    }

    private void showSide() {
        if (getChildCount() < 2) {
            return;
        }
        View back = getChildAt(0);
        View front = getChildAt(1);
        front.setVisibility(frontSide ? VISIBLE : GONE);
        back.setVisibility(frontSide ? GONE : VISIBLE);
    }
}

// Stand-in for PhotoView (not served by any registry): a plain image view (no pinch-zoom); the app
// only sets its drawable and loads into it.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * No attacher handles touches here, so the double-tap, fling and scale handling of the library's
 * PhotoView is absent.
 */
public class PhotoView extends AppCompatImageView {

    public PhotoView(Context context) {
        super(context);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PhotoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

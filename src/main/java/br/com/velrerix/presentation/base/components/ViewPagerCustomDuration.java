/*
 * Every constructor uses reflection to put a FixedDurationScroller into ViewPager's private
 * scroller field, with ViewPager's own interpolator so only the timing changes. The scroller
 * ignores the duration ViewPager passes and uses its own field instead, which setDurationScroll
 * sets. When the swap fails, the reference stays null and setDurationScroll does nothing.
 */
package br.com.velrerix.presentation.base.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Interpolator;
import android.widget.Scroller;

import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

/**
 * ViewPager whose page change takes the duration set with setDurationScroll, in milliseconds,
 * instead of the pager's default.
 */
public class ViewPagerCustomDuration extends ViewPager {
    private FixedDurationScroller scroller;

    public ViewPagerCustomDuration(Context context) {
        super(context);
        setScroller();
    }

    public ViewPagerCustomDuration(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScroller();
    }

    public void setDurationScroll(int millis) {
        if (scroller != null) {
            scroller.duration = millis;
        }
    }

    /**
     * ViewPager keeps its scroller in a private field; it is swapped for one with a fixed duration.
     * If the field cannot be reached the default scroller stays.
     */
    private void setScroller() {
        try {
            Field field = ViewPager.class.getDeclaredField("mScroller");
            field.setAccessible(true);
            Field interpolatorField = ViewPager.class.getDeclaredField("sInterpolator");
            interpolatorField.setAccessible(true);
            // The interpolator is a static field, so get reads it with a null receiver.
            scroller = new FixedDurationScroller(getContext(), (Interpolator) interpolatorField.get(null));
            field.set(this, scroller);
        } catch (Exception e) {
            scroller = null;
        }
    }

    private static class FixedDurationScroller extends Scroller {
        /**
         * 250 ms until setDurationScroll changes it.
         */
        private int duration = 250;

        FixedDurationScroller(Context context, Interpolator interpolator) {
            super(context, interpolator);
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy, int ignoredDuration) {
            // Both startScroll forms use the stored duration, so even the call without a duration
            // gets it.
            super.startScroll(startX, startY, dx, dy, duration);
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy) {
            super.startScroll(startX, startY, dx, dy, duration);
        }
    }
}

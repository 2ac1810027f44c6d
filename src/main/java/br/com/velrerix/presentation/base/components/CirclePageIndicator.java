/*
 * Draws one circle per page of a ViewPager and fills the selected one. setViewPager registers this
 * view as the pager's page listener, detaching from any earlier pager. onPageSelected then stores
 * the new index and redraws. Measuring and drawing both read the page count from the pager's
 * adapter each time, so with no pager or adapter there are no circles.
 */
package br.com.velrerix.presentation.base.components;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

/**
 * A row of circles, one per page of the ViewPager it is set on: the current page's circle is
 * filled with the fill color, the others with the page color, all outlined with the stroke.
 */
public class CirclePageIndicator extends View implements ViewPager.OnPageChangeListener {
    private final Paint pagePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float radius;
    private ViewPager viewPager;
    /**
     * Index of the filled circle. It is copied from the pager on attach and updated on each page
     * selection.
     */
    private int currentPage;

    public CirclePageIndicator(Context context) {
        super(context);
        pagePaint.setStyle(Paint.Style.FILL);
        strokePaint.setStyle(Paint.Style.STROKE);
        fillPaint.setStyle(Paint.Style.FILL);
    }

    public void setRadius(float radius) {
        this.radius = radius;
        requestLayout();
    }

    public void setFillColor(int color) {
        fillPaint.setColor(color);
        invalidate();
    }

    public void setStrokeColor(int color) {
        strokePaint.setColor(color);
        invalidate();
    }

    public void setPageColor(int color) {
        pagePaint.setColor(color);
        invalidate();
    }

    public void setStrokeWidth(float width) {
        strokePaint.setStrokeWidth(width);
        invalidate();
    }

    public void setViewPager(@NonNull ViewPager viewPager) {
        if (this.viewPager != null) {
            this.viewPager.removeOnPageChangeListener(this);
        }
        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(this);
        currentPage = viewPager.getCurrentItem();
        requestLayout();
        invalidate();
    }

    private int getCount() {
        return (viewPager == null || viewPager.getAdapter() == null) ? 0 : viewPager.getAdapter().getCount();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = getCount();
        float stroke = strokePaint.getStrokeWidth();
        // Circles are 2r wide with gaps of r, plus the stroke and one spare pixel. For example, 3
        // pages at radius 10 with stroke 2 need 60 + 20 + 2 + 1 = 83 px besides padding.
        int width = (int) (getPaddingLeft() + getPaddingRight() + count * 2 * radius + (count - 1) * radius + stroke + 1);
        int height = (int) (getPaddingTop() + getPaddingBottom() + 2 * radius + stroke + 1);
        // resolveSize keeps the wanted size unless the parent's spec caps it or fixes another one.
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = getCount();
        // Half the stroke shifts the centers inward, since a stroke is drawn centered on the
        // circle's edge.
        float stroke = strokePaint.getStrokeWidth() / 2;
        float cy = getPaddingTop() + radius + stroke;
        for (int i = 0; i < count; i++) {
            // Centers are 3 radii apart. With radius 10, stroke 2 and no padding, they fall at x =
            // 11, 41 and 71.
            float cx = getPaddingLeft() + radius + stroke + i * 3 * radius;
            canvas.drawCircle(cx, cy, radius, i == currentPage ? fillPaint : pagePaint);
            // The outline is drawn over the fill and is skipped when the stroke width is zero.
            if (strokePaint.getStrokeWidth() > 0) {
                canvas.drawCircle(cx, cy, radius, strokePaint);
            }
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        currentPage = position;
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}

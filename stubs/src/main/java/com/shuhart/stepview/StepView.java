// Stand-in for StepView (not served by any registry): a view that keeps a list of step labels and
// the current step, and draws them simply: a numbered circle per step (done and current ones
// filled, later ones outlined), joined by lines, with its label below. A tap on a step tells the
// step click listener its index.
package com.shuhart.stepview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class StepView extends View {

    public interface OnStepClickListener {
        void onStepClick(int step);
    }

    private static final int DONE_COLOR = Color.rgb(0x21, 0x96, 0xF3);
    private static final int NEXT_COLOR = Color.rgb(0xBD, 0xBD, 0xBD);
    private static final int TEXT_COLOR = Color.rgb(0x42, 0x42, 0x42);

    private final List<String> steps = new ArrayList<>();
    private int currentStep;
    private OnStepClickListener onStepClickListener;
    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint numberPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private final float padding;

    public StepView(Context context) {
        this(context, null);
    }

    public StepView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Layout attributes go only to View; the library reads its colours, sizes and steps from its
     * own attributes, which this stub ignores in favour of the fixed values above.
     */
    public StepView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        radius = dp(12);
        padding = dp(8);
        linePaint.setStrokeWidth(dp(2));
        numberPaint.setColor(Color.WHITE);
        numberPaint.setTextAlign(Paint.Align.CENTER);
        numberPaint.setTextSize(sp(12));
        labelPaint.setColor(TEXT_COLOR);
        labelPaint.setTextAlign(Paint.Align.CENTER);
        labelPaint.setTextSize(sp(12));
    }

    public void setSteps(List<String> steps) {
        this.steps.clear();
        this.steps.addAll(steps);
        currentStep = Math.max(0, Math.min(currentStep, this.steps.size() - 1));
        requestLayout();
        invalidate();
    }

    /** Makes step the current one; the stand-in draws no animation either way. */
    public void go(int step, boolean animate) {
        if (step >= 0 && step < steps.size() && step != currentStep) {
            currentStep = step;
            invalidate();
        }
    }

    public void setOnStepClickListener(OnStepClickListener listener) {
        onStepClickListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int desiredHeight = (int) (padding * 3 + radius * 2 - labelPaint.ascent() + labelPaint.descent())
                + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(desiredHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = steps.size();
        if (count == 0) {
            return;
        }
        float cy = getPaddingTop() + padding + radius;
        for (int i = 0; i < count - 1; i++) {
            linePaint.setColor(i < currentStep ? DONE_COLOR : NEXT_COLOR);
            canvas.drawLine(centerX(i) + radius, cy, centerX(i + 1) - radius, cy, linePaint);
        }
        float numberBaseline = cy - (numberPaint.ascent() + numberPaint.descent()) / 2;
        float labelBaseline = cy + radius + padding - labelPaint.ascent();
        for (int i = 0; i < count; i++) {
            float cx = centerX(i);
            boolean reached = i <= currentStep;
            circlePaint.setColor(reached ? DONE_COLOR : NEXT_COLOR);
            circlePaint.setStyle(reached ? Paint.Style.FILL : Paint.Style.STROKE);
            circlePaint.setStrokeWidth(dp(2));
            canvas.drawCircle(cx, cy, radius, circlePaint);
            numberPaint.setColor(reached ? Color.WHITE : NEXT_COLOR);
            // Every circle shows its number here, done or not, while the library draws a tick mark
            // in the circles of finished steps.
            canvas.drawText(String.valueOf(i + 1), cx, numberBaseline, numberPaint);
            labelPaint.setFakeBoldText(i == currentStep);
            canvas.drawText(steps.get(i), cx, labelBaseline, labelPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (steps.isEmpty() || onStepClickListener == null) {
            return super.onTouchEvent(event);
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            int step = stepAt(event.getX());
            if (step >= 0) {
                onStepClickListener.onStepClick(step);
            }
        }
        return true;
    }

    private int stepAt(float x) {
        float slot = slotWidth();
        int step = (int) ((x - getPaddingLeft()) / slot);
        return step >= 0 && step < steps.size() ? step : -1;
    }

    private float slotWidth() {
        return (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) steps.size();
    }

    private float centerX(int step) {
        return getPaddingLeft() + slotWidth() * (step + 0.5f);
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private float sp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, getResources().getDisplayMetrics());
    }
}

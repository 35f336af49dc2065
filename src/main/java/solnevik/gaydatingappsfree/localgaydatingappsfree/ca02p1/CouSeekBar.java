/*
 * Draws a gray track, a dark segment between the two selected values, and a circle for each, all
 * on the vertical centre. Values map linearly to x between the thumb radius and the width minus
 * it, so thumbs stay inside the view. A touch down picks a thumb and moves that one until the next
 * down; the setters clamp so min never passes max.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree.ca02p1;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A seek bar with two thumbs that picks a range of whole numbers (an age range, 18 to 80).
 * Dragging moves the thumb nearer to the touch.
 */
public class CouSeekBar extends View {

    private final int absoluteMin = 18;
    private final int absoluteMax = 80;
    private int selectedMin = absoluteMin;
    private int selectedMax = absoluteMax;
    private boolean movingMin;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * 12dp in pixels; it sets the track inset, the stroke width and the measured height of three
     * radii.
     */
    private final float thumbRadius;

    public CouSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        thumbRadius = 12 * getResources().getDisplayMetrics().density;
    }

    public Number getSelectedMinValue() {
        return selectedMin;
    }

    public Number getSelectedMaxValue() {
        return selectedMax;
    }

    public void setSelectedMinValue(Number value) {
        // Clamped to 18..selectedMax; for example 90 with max 60 gives 60.
        selectedMin = Math.max(absoluteMin, Math.min(selectedMax, value.intValue()));
        invalidate();
    }

    public void setSelectedMaxValue(Number value) {
        selectedMax = Math.min(absoluteMax, Math.max(selectedMin, value.intValue()));
        invalidate();
    }

    private float valueToX(int value) {
        float width = getWidth() - 2 * thumbRadius;
        // Example: width 200 px, radius 10: value 49 gives 10 + 180 * 31 / 62 = 100, the middle.
        return thumbRadius + width * (value - absoluteMin) / (absoluteMax - absoluteMin);
    }

    private int xToValue(float x) {
        float width = getWidth() - 2 * thumbRadius;
        // Rounds to the nearest whole value and clamps, so touches past either end give 18 or 80.
        int value = absoluteMin + Math.round((x - thumbRadius) / width * (absoluteMax - absoluteMin));
        return Math.max(absoluteMin, Math.min(absoluteMax, value));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (thumbRadius * 3);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getHeight() / 2f;
        paint.setStrokeWidth(thumbRadius / 3);
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(thumbRadius, y, getWidth() - thumbRadius, y, paint);
        paint.setColor(Color.DKGRAY);
        canvas.drawLine(valueToX(selectedMin), y, valueToX(selectedMax), y, paint);
        canvas.drawCircle(valueToX(selectedMin), y, thumbRadius, paint);
        canvas.drawCircle(valueToX(selectedMax), y, thumbRadius, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int value = xToValue(event.getX());
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // Ties go to the max thumb unless the touch is left of min; with both thumbs on one
            // value, a touch to the left moves min and one to the right moves max.
            movingMin = Math.abs(value - selectedMin) < Math.abs(value - selectedMax)
                    || (value < selectedMin);
        }
        if (movingMin) {
            // Each thumb stops at the other, so min never exceeds max while dragging.
            selectedMin = Math.min(value, selectedMax);
        } else {
            selectedMax = Math.max(value, selectedMin);
        }
        invalidate();
        return true;
    }
}

// A small working stand-in for MPAndroidChart's BarChart, which is not served here.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

/**
 * Draws one bar per entry of its data: x positions from the entries' x, heights from their y
 * (scaled to the highest), in the data set's colour, the value above each bar and the x-axis
 * labels from the axis formatter below. Touch, zoom and grid options are only stored.
 */
public class BarChart extends View {
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private BarData data;
    private float offLeft, offTop, offRight, offBottom;
    private float phaseY = 1f;
    private boolean pinchZoom, drawBarShadow, drawGridBackground, fitBars, doubleTapToZoom = true;
    private float visibleXRangeMaximum;

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public BarData getData() {
        return data;
    }

    public void setData(BarData data) {
        this.data = data;
        invalidate();
    }

    public void notifyDataSetChanged() {
        invalidate();
    }

    /**
     * This and the next five setters only store their flags, which drawing never reads;
     * MPAndroidChart applies them to touch, zoom, shadows, grid and visible range.
     */
    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    public void setDrawBarShadow(boolean enabled) {
        drawBarShadow = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    public void setVisibleXRangeMaximum(float maxXRange) {
        visibleXRangeMaximum = maxXRange;
    }

    public void setFitBars(boolean enabled) {
        fitBars = enabled;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        doubleTapToZoom = enabled;
    }

    /** Extra space around the drawing, in dp: left, top, right, bottom. */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        offLeft = left * density;
        offTop = top * density;
        offRight = right * density;
        offBottom = bottom * density;
    }

    /** Grows the bars from zero to full height over the given milliseconds. */
    public void animateY(int durationMillis) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.addUpdateListener(a -> {
            phaseY = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Without data nothing at all is drawn, unlike MPAndroidChart, which shows a no-data text.
        if (data == null || data.getDataSetCount() == 0) {
            return;
        }
        float minX = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, maxY = 0f;
        for (int s = 0; s < data.getDataSetCount(); s++) {
            IBarDataSet set = data.getDataSetByIndex(s);
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                minX = Math.min(minX, e.getX());
                maxX = Math.max(maxX, e.getX());
                maxY = Math.max(maxY, e.getY());
            }
        }
        if (minX > maxX) {
            return;
        }
        if (maxY <= 0f) {
            maxY = 1f;
        }
        IndexAxisValueFormatter formatter = xAxis.getValueFormatter();
        float angle = xAxis.getLabelRotationAngle();
        paint.setTextSize(xAxis.getTextSize() * density);
        Paint.FontMetrics fm = paint.getFontMetrics();
        float textHeight = fm.descent - fm.ascent;
        float labelSpace = 0f;
        if (formatter != null) {
            float widest = 0f;
            for (float x = minX; x <= maxX; x++) {
                widest = Math.max(widest, paint.measureText(formatter.getFormattedValue(x)));
            }
            double rad = Math.toRadians(angle);
            labelSpace = (float) (Math.abs(widest * Math.sin(rad)) + Math.abs(textHeight * Math.cos(rad)))
                    + 4 * density;
        }
        float left = getPaddingLeft() + offLeft;
        float right = getWidth() - getPaddingRight() - offRight;
        float top = getPaddingTop() + offTop + textHeight;
        float base = getHeight() - getPaddingBottom() - offBottom - labelSpace;
        float slot = (right - left) / (maxX - minX + 1f);
        float barWidth = slot * data.getBarWidth();
        float scale = (base - top) / maxY;

        paint.setColor(Color.GRAY);
        paint.setStrokeWidth(density);
        // Only this baseline is drawn, with no y-axis, grid lines, legend or description, all of
        // which MPAndroidChart draws by default.
        canvas.drawLine(left, base, right, base, paint);
        for (int s = 0; s < data.getDataSetCount(); s++) {
            IBarDataSet set = data.getDataSetByIndex(s);
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                float cx = left + (e.getX() - minX + 0.5f) * slot;
                float barTop = base - e.getY() * scale * phaseY;
                paint.setColor(set.getColor(i));
                canvas.drawRect(cx - barWidth / 2, barTop, cx + barWidth / 2, base, paint);
                if (set.isDrawValuesEnabled()) {
                    paint.setColor(Color.DKGRAY);
                    paint.setTextAlign(Paint.Align.CENTER);
                    float y = e.getY();
                    canvas.drawText(y == (int) y ? String.valueOf((int) y) : String.valueOf(y),
                            cx, barTop - fm.descent - density, paint);
                }
            }
        }
        if (formatter == null) {
            return;
        }
        paint.setColor(Color.DKGRAY);
        paint.setTextAlign(angle == 0f ? Paint.Align.CENTER
                : angle < 0f ? Paint.Align.RIGHT : Paint.Align.LEFT);
        // One label per whole x step from the lowest entry to the highest, with no regard to the
        // label count or granularity that MPAndroidChart honours.
        for (float x = minX; x <= maxX; x++) {
            canvas.save();
            canvas.translate(left + (x - minX + 0.5f) * slot, base + 2 * density);
            canvas.rotate(angle);
            canvas.drawText(formatter.getFormattedValue(x), 0f,
                    angle == 0f ? -fm.ascent : -(fm.ascent + fm.descent) / 2, paint);
            canvas.restore();
        }
    }
}

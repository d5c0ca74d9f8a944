// A small working stand-in for the ShadowView library, which is not served here.
package com.loopeer.shadow;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A clickable FrameLayout that draws a soft shadow, a little lower, behind each visible child.
 * When the layout gives it no padding, it keeps room for the shadow around the child.
 */
public class ShadowView extends FrameLayout {
    private final Paint shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private final float dy;

    public ShadowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        radius = 6 * density;
        dy = 2 * density;
        setClickable(true);
        setWillNotDraw(false);
        // The blur needs a software layer.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        shadowPaint.setColor(0x55000000);
        shadowPaint.setMaskFilter(new BlurMaskFilter(radius, BlurMaskFilter.Blur.NORMAL));
        if (getPaddingLeft() == 0 && getPaddingTop() == 0 && getPaddingRight() == 0
                && getPaddingBottom() == 0) {
            int pad = Math.round(radius);
            setPadding(pad, pad, pad, pad + Math.round(dy));
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == View.VISIBLE) {
                canvas.drawRoundRect(child.getLeft(), child.getTop() + dy, child.getRight(),
                        child.getBottom() + dy, radius, radius, shadowPaint);
            }
        }
        super.dispatchDraw(canvas);
    }
}

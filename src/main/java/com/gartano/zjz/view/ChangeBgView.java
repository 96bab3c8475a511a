package com.gartano.zjz.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Shows the cut-out photo over a solid background colour (behind the image area only); with
 * isDrowBg(false) the image is shown as it is.
 */
public class ChangeBgView extends AppCompatImageView {

    public enum BgColor {
        RED(Color.rgb(0xFF, 0x00, 0x00)),
        WHITE(Color.rgb(0xFF, 0xFF, 0xFF)),
        BLUE(Color.rgb(0x43, 0x8E, 0xDB));

        public final int color;

        BgColor(int color) {
            this.color = color;
        }

        /** "#RRGGBB", as Color.parseColor reads it. */
        @Override
        public String toString() {
            return String.format("#%06X", color & 0xFFFFFF);
        }
    }

    private final Paint bgPaint = new Paint();
    private final RectF imageRect = new RectF();
    private boolean drawBg = true;

    public ChangeBgView(Context context) {
        this(context, null);
    }

    public ChangeBgView(Context context, AttributeSet attrs) {
        super(context, attrs);
        bgPaint.setColor(BgColor.WHITE.color);
    }

    public void changeBg(int color) {
        bgPaint.setColor(color);
        invalidate();
    }

    public void isDrowBg(boolean drawBg) {
        this.drawBg = drawBg;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable d = getDrawable();
        if (drawBg && d != null) {
            // The drawable's bounds as the image matrix places them inside the padding
            imageRect.set(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
            getImageMatrix().mapRect(imageRect);
            imageRect.offset(getPaddingLeft(), getPaddingTop());
            canvas.drawRect(imageRect, bgPaint);
        }
        super.onDraw(canvas);
    }
}

/*
 * Draws an image span centred on the vertical middle of the surrounding text, rather than resting
 * on the baseline.
 */
package com.daldevel.yunxueyouke.widget;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.text.style.ImageSpan;

/**
 支持图片和文字垂直居中显示的ImageSpan
 */
public class CenterImageSpan extends ImageSpan {

    public CenterImageSpan(Drawable drawable) {
        super(drawable);
    }

    public CenterImageSpan(Bitmap b) {
        super(b);
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        Drawable b = getDrawable();
        int transY = 0;

        //得到ImageSpan的字体metrics对象  
        Paint.FontMetricsInt fontMetrics = paint.getFontMetricsInt();
        //计算居中显示所需要的偏移  
        transY = ((y + fontMetrics.descent + y + fontMetrics.ascent) / 2) - b.getBounds().bottom / 2;

        //将Canvas以transY的y方向偏移量进行平移  
        canvas.save();
        // transY is the midpoint of ascent and descent around baseline y, less half the drawable's
        // height. With y 100, ascent -40 and descent 10, the midpoint is (110 + 60) / 2 = 85, so a
        // 30-high drawable is drawn from 70.
        canvas.translate(x, transY);
        b.draw(canvas);
        // Restoring undoes the translation so later drawing on this canvas is not shifted.
        canvas.restore();
    }
}

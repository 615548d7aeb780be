/*
 * The same typeface is applied when text is measured and when it is drawn, so widths match the
 * rendering. Any bold or italic the text already had that the new typeface lacks is simulated on
 * the paint.
 */
package com.renrivio.customComponents;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

/**
 * A span that draws its text in the given typeface, keeping the style the text already has
 */
public class CustomTypeFaceSpan extends TypefaceSpan {

    private final Typeface mTypeface;

    public CustomTypeFaceSpan(String family, Typeface typeface) {
        super(family);
        mTypeface = typeface;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        applyTypeface(ds);
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        applyTypeface(paint);
    }

    private void applyTypeface(Paint paint) {
        int oldStyle = paint.getTypeface() == null ? Typeface.NORMAL : paint.getTypeface().getStyle();
        // Keeps only the style bits the new typeface lacks. For example, old style BOLD_ITALIC (3)
        // against a NORMAL (0) typeface gives 3, which turns on fake bold and a -0.25 skew.
        int fake = oldStyle & ~mTypeface.getStyle();
        if ((fake & Typeface.BOLD) != 0)
            paint.setFakeBoldText(true);
        if ((fake & Typeface.ITALIC) != 0)
            paint.setTextSkewX(-0.25f);
        paint.setTypeface(mTypeface);
    }
}

/*
 * Every constructor calls init after super, so the SemiBold font is applied whether the text view
 * is inflated from XML or created in code.
 */
package com.renrivio.customComponents;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A TextView in Poppins SemiBold.
 */
public class CustomTextViewSemiBold extends TextView {

    public CustomTextViewSemiBold(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public CustomTextViewSemiBold(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CustomTextViewSemiBold(Context context) {
        super(context);
        init();
    }

    public void init() {
        // Each construction loads the Typeface again from the app's assets, using a path relative
        // to the assets folder.
        Typeface tf = Typeface.createFromAsset(getContext().getAssets(), "fonts/Poppins-SemiBold.otf");
        setTypeface(tf);
    }
}

/*
 * Every constructor calls init after super, so the font is applied to the text view whether it is
 * inflated from XML or created in code.
 */
package com.renrivio.customComponents;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A TextView in Poppins Regular.
 */
public class CustomTextViewRegular extends TextView {

    public CustomTextViewRegular(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public CustomTextViewRegular(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CustomTextViewRegular(Context context) {
        super(context);
        init();
    }

    public void init() {
        // Each construction loads the Typeface again from the app's assets, using a path relative
        // to the assets folder.
        Typeface tf = Typeface.createFromAsset(getContext().getAssets(), "fonts/Poppins-Regular.otf");
        setTypeface(tf);
    }
}

/*
 * Every constructor calls init after super, so the font is applied whether the button is inflated
 * from XML or built in code.
 */
package com.renrivio.customComponents;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * A Button in Poppins Regular.
 */
public class CustomButton extends Button {

    public CustomButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public CustomButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CustomButton(Context context) {
        super(context);
        init();
    }

    public void init() {
        // A new Typeface is loaded from the app's assets each time a button is constructed, using
        // a path relative to the assets folder.
        Typeface tf = Typeface.createFromAsset(getContext().getAssets(), "fonts/Poppins-Regular.otf");
        setTypeface(tf);
    }
}

/*
 * A Button whose text uses the semibold Poppins face from assets. Each of its four constructors
 * calls the superclass and then init, so the font is set however the button is created.
 */
package com.renrivio.customComponents;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.Button;

public class CustomButtonSemiBold extends Button {
    public CustomButtonSemiBold(Context context) {
        super(context);
        init();
    }

    public CustomButtonSemiBold(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CustomButtonSemiBold(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public CustomButtonSemiBold(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    /**
     * Reads the font asset again for every button instance.
     */
    public void init() {
        Typeface tf = Typeface.createFromAsset(getContext().getAssets(), "fonts/Poppins-SemiBold.otf");
        // Bold on top of the semibold face.
        setTypeface(tf, Typeface.BOLD);

    }
}

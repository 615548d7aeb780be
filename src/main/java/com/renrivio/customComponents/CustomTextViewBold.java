/*
 * A TextView in the bold Poppins face with Typeface.BOLD requested. Its three constructors all
 * call init, passing 0 as the style when none is given and null attributes from the code-only
 * constructor.
 */
package com.renrivio.customComponents;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

public class CustomTextViewBold extends TextView {


    public CustomTextViewBold(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }


    public CustomTextViewBold(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }



    public CustomTextViewBold(Context context) {
        super(context);
        init(null, 0);
    }

    public void init(AttributeSet attrs, int defStyle) {
        Typeface tf = Typeface.createFromAsset(getContext().getAssets(), "fonts/Poppins-Bold.otf");
        setTypeface(tf, Typeface.BOLD);

    }
}

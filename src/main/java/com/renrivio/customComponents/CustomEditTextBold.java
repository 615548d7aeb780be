/*
 * An EditText drawn in the bold Poppins face from assets, with Typeface.BOLD also requested. All
 * four constructors call init after the superclass has set the view up.
 */
package com.renrivio.customComponents;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.EditText;

public class CustomEditTextBold extends EditText {
    public CustomEditTextBold(Context context) {
        super(context);
        init();
    }

    public CustomEditTextBold(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }


    public CustomEditTextBold(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public CustomEditTextBold(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }
    /**
     * Called from every constructor. A new Typeface is created from the asset file each time, one
     * per view.
     */
    public void init() {
        Typeface tf = Typeface.createFromAsset(getContext().getAssets(), "fonts/Poppins-Bold.otf");
        setTypeface(tf, Typeface.BOLD);

    }
}

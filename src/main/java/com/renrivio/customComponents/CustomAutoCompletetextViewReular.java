/*
 * An AutoCompleteTextView that draws its text in the regular Poppins face loaded from the app's
 * assets. Every constructor runs the superclass first and then calls init, so the font is applied
 * whether the view is inflated from XML or built in code.
 */
package com.renrivio.customComponents;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.AutoCompleteTextView;

import androidx.annotation.RequiresApi;

public class CustomAutoCompletetextViewReular extends AutoCompleteTextView {
    public CustomAutoCompletetextViewReular(Context context) {
        super(context);
        init();
    }

    public CustomAutoCompletetextViewReular(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CustomAutoCompletetextViewReular(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public CustomAutoCompletetextViewReular(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    /**
     * This popup-theme constructor needs API 24, as the annotation states. Like the others, it
     * passes every argument to the superclass before the font is set.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    public CustomAutoCompletetextViewReular(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes, Resources.Theme popupTheme) {
        super(context, attrs, defStyleAttr, defStyleRes, popupTheme);
        init();
    }

    /**
     * Creates a new Typeface from the asset file on each call, so every instance reads the font
     * once. setTypeface is called without a style flag, so the face is used as loaded.
     */
    public void init() {
        Typeface tf = Typeface.createFromAsset(getContext().getAssets(), "fonts/Poppins-Regular.otf");
        setTypeface(tf);

    }
}

package com.renrivio.pawmojikeyboard.utilities;

import android.content.Context;
import android.content.res.Resources;

public class DimensionsUtility {

    /**
     * Get the keyboard height.
     *
     * @param context - any context.
     * @return Keyboard height.
     */
    public static int getKeyboardHeight(Context context) {
       // The keyboard takes 46% of the full display height, for example 1920 px gives round(883.2)
       // = 883 px; the context argument is not used.
       return Math.round(Resources.getSystem().getDisplayMetrics().heightPixels * 0.46f);
    }
}

/*
 * An EditText that drops its focus when the back key reaches it before the input method sees the
 * key. Normal back handling then continues.
 */
package com.renrivio.customComponents;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.EditText;

public class CustomEditText extends EditText {

    public CustomEditText(Context context) {
        super(context);
    }

    public CustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public CustomEditText(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Only the key code is checked, so this runs for both the down and the up event of the back
     * key. Returning the superclass result keeps the input method's own back behaviour.
     */
    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        if(keyCode == KeyEvent.KEYCODE_BACK){
            this.clearFocus(); // my edittext's clearFocus method
        }
        return super.onKeyPreIme(keyCode, event);
    }
}

/*
 * Draws a keyboard whose top-row letter keys show small digit hints and type digits on long press,
 * and whose space bar gets its own background and label. A long press shows a popup with the
 * digit, rewrites the key's first code to that digit's character code and sets the matching flag
 * in mCheck. The next onDraw writes letter codes back and clears the flags. The popup is built
 * lazily on first use and then reused.
 */
package com.renrivio.pawmojikeyboard.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.renrivio.R;

import java.util.List;

public class MyKeyboardView extends KeyboardView {

    private Keyboard.Key mEnterKey;
    private View mCustomView;
    public PopupWindow mPopUp;
    private Context mContext;
    /**
     * Holds one flag per digit column: index 0 pairs q with 1, through index 9 pairs p with 0. A
     * long press sets a flag and drawing clears it.
     */
    boolean[] mCheck = new boolean[10];

    public MyKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
    }

    /**
     * Inflating into a new FrameLayout attaches the layout to it and returns that frame, so
     * mCustomView is the wrapper and popup_text is looked up inside it.
     */
    public void initPopUp() {

//        PopupWindow & its content view
        mCustomView = LayoutInflater.from(mContext)
                .inflate(R.layout.popup_layout, new FrameLayout(mContext));
        mPopUp = new PopupWindow(mContext);
        mPopUp.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.pop_up_background));
        mPopUp.setContentView(mCustomView);
        mPopUp.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopUp.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // With clipping off, the popup may be placed partly outside the screen bounds.
        mPopUp.setClippingEnabled(false);
    }

    public void initText(Keyboard.Key key, CharSequence primaryCode) {

        if (mPopUp == null) {
            initPopUp();
        }
        TextView tv = mCustomView.findViewById(R.id.popup_text);
        tv.setText(primaryCode);

        // The 30 offset is in raw pixels and is not scaled by density.
        mPopUp.showAtLocation(this, Gravity.NO_GRAVITY, key.x, key.y + 30);
    }

// We can catch the key to show the additional key e.g. 1 above Q
    @Override
    protected boolean onLongPress(Keyboard.Key key) {
        // Turns off the standard key preview so only the digit popup shows.
        setPreviewEnabled(false);

        if (mPopUp == null) {
            initPopUp();
        }

        // 113 through 112 are the character codes of q w e r t y u i o p. Each is rewritten to its
        // digit's code; for example, q (113) becomes 49, the code of 1, and flag 0 is set.
        if (key.codes[0] == 113) {
            initText(key, "1");
            changeValues(key, 49, 0, true);

        } else if (key.codes[0] == 119) {
            initText(key, "2");
            changeValues(key, 50, 1, true);

        } else if (key.codes[0] == 101) {
            initText(key, "3");
            changeValues(key, 51, 2, true);

        } else if (key.codes[0] == 114) {
            initText(key, "4");
            changeValues(key, 52, 3, true);

        } else if (key.codes[0] == 116) {
            initText(key, "5");
            changeValues(key, 53, 4, true);

        } else if (key.codes[0] == 121) {
            initText(key, "6");
            changeValues(key, 54, 5, true);

        } else if (key.codes[0] == 117) {
            initText(key, "7");
            changeValues(key, 55, 6, true);

        } else if (key.codes[0] == 105) {
            initText(key, "8");
            changeValues(key, 56, 7, true);

        } else if (key.codes[0] == 111) {
            initText(key, "9");
            changeValues(key, 57, 8, true);

        } else if (key.codes[0] == 112) {
            initText(key, "0");
            changeValues(key, 48, 9, true);

        }
        // Returning false leaves the press to run its usual course, with the digit code now in
        // place.
        return false;
    }

// We can draw numbers above in smaller size
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
// paint for the small number hints
        Paint p = new Paint();

// size in pixel for now
        float scale = getContext().getResources().getDisplayMetrics().density;
        // Converts 12 dp to whole pixels with rounding; for example, density 2.625 gives 31.5 +
        // 0.5 = 32.
        int dpAsPixels = (int) (12*scale + 0.5f);
        p.setTextSize(dpAsPixels);

        // change the color to faded grey
        p.setColor(Color.GRAY);

// bold typeface for the additional labels
        p.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));

// get all keys on our layout
        List<Keyboard.Key> keys = getKeyboard().getKeys();

// loop through our keys
        for (Keyboard.Key key : keys) {
// find the key with q on it
            if (key.codes[0] == 113 || mCheck[0]) {
                // A set flag sends the first key reached in this loop into this branch whatever
                // its code, so the branch writes the letter code into that key and clears the
                // flag. A key still holding its letter just gets the same code again.
                changeValues(key, 113, 0, false);
                // The hint sits at width/1.3 across, about 77% of the key (x + 76.9 for a
                // 100-pixel key), and 35 raw pixels below the key's top.
                canvas.drawText("1", key.x + (key.width / 1.3f), key.y + 35, p);

            } else if (key.codes[0] == 119 || mCheck[1]) {
                changeValues(key, 119, 1, false);
                canvas.drawText("2", key.x + (key.width / 1.3f), key.y + 35, p);

            } else if (key.codes[0] == 101 || mCheck[2]) {
                changeValues(key, 101, 2, false);
                canvas.drawText("3", key.x + (key.width / 1.3f), key.y + 35, p);

            } else if (key.codes[0] == 114 || mCheck[3]) {
                changeValues(key, 114, 3, false);
                canvas.drawText("4", key.x + (key.width / 1.3f), key.y + 35, p);

            } else if (key.codes[0] == 116 || mCheck[4]) {
                changeValues(key, 116, 4, false);
                canvas.drawText("5", key.x + (key.width / 1.3f), key.y + 35, p);

            } else if (key.codes[0] == 121 || mCheck[5]) {
                changeValues(key, 121, 5, false);
                canvas.drawText("6", key.x + (key.width / 1.3f), key.y + 35, p);

            } else if (key.codes[0] == 117 || mCheck[6]) {
                changeValues(key, 117, 6, false);
                canvas.drawText("7", key.x + (key.width / 1.3f), key.y + 35, p);

            } else if (key.codes[0] == 105 || mCheck[7]) {
                changeValues(key, 105, 7, false);
                canvas.drawText("8", key.x + (key.width / 1.3f), key.y + 35, p);

            } else if (key.codes[0] == 111 || mCheck[8]) {
                changeValues(key, 111, 8, false);
                canvas.drawText("9", key.x + (key.width / 1.3f), key.y + 35, p);

            } else if (key.codes[0] == 112 || mCheck[9]) {
                changeValues(key, 112, 9, false);
                canvas.drawText("0", key.x + (key.width / 1.3f), key.y + 35, p);

            }
// for space bar, draw a background and our label centered on it
            if (key.codes[0] == 32) {
                // Replaces the shared paint, so keys after the space bar in this loop draw their
                // digit hints in this black, 14 dp, centered style.
                p = new Paint();
                float scaleNew = getContext().getResources().getDisplayMetrics().density;
                int dpAsPixelsNew = (int) (14*scaleNew + 0.5f);
                p.setTextSize(dpAsPixelsNew);
                p.setColor(Color.BLACK);
                p.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
                p.setTextAlign(Paint.Align.CENTER);
//get our drawable
                Drawable spaceBar = mContext.getResources().getDrawable(R.drawable.space_background);
                // Integer division runs before the multiply, so a 100-pixel key gives 100/16 = 6,
                // times 3, for an 18-pixel top offset and a 60-pixel band.
                int top = key.y + key.height / 16 * 3; // top position is 3/16 down our key, give it room at top of key to breathe
                int height = key.height / 16 * 10;
                spaceBar.setBounds(key.x, top, key.x + key.width, top + height);
                spaceBar.draw(canvas);
                // Half of key.height*10/16 (62 for a 100-pixel key, not the truncated 60), minus
                // the midpoint of descent and ascent, which is usually negative, places the
                // baseline so the text sits centered in the band.
                int yPos = (int) ((key.height * 10 / 16) / 2 - ((p.descent() + p.ascent()) / 2));
                canvas.drawText("space", key.x + (key.width / 2), top + yPos, p);
            }

        }

    }

    /**
     * Writes the key's first code and sets mCheck slot column to checked.
     */
    private void changeValues(Keyboard.Key key, int code, int column, boolean checked) {
        // Writes into the key's own codes array, so the change stays on that Keyboard.Key until it
        // is written again.
        key.codes[0] = code;
        mCheck[column] = checked;
    }

    /**
     * Returns the first key whose first code equals code, or null when none matches.
     */
    private Keyboard.Key findKey(Keyboard keyboard, int code) {
        List<Keyboard.Key> keys = keyboard.getKeys();
        for (Keyboard.Key key : keys) {
            if (key.codes[0] == code) {
                return key;
            }
        }
        return null;
    }
}

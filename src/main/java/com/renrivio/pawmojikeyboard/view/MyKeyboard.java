/*
 * Extends the platform Keyboard so that, while keys are built from the XML layout, the key whose
 * first code is KEYCODE_DONE is kept in mEnterKey. setImeOptions later relabels that key from the
 * editor's requested action. It must run after construction, because the key is only captured
 * during parsing, and it does nothing when the layout has no such key.
 */
package com.renrivio.pawmojikeyboard.view;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.inputmethodservice.Keyboard;
import android.view.inputmethod.EditorInfo;

public class MyKeyboard extends Keyboard {
    public Key mEnterKey;

    public MyKeyboard(Context context, int xmlLayoutResId) {
        super(context, xmlLayoutResId);
    }

    @Override
    protected Key createKeyFromXml(Resources res, Row parent, int x, int y, XmlResourceParser parser) {
        Key key = new MyKey(res, parent, x, y, parser);
        // Only the first code is checked; if several keys match, the last one parsed is kept.
        if (key.codes[0] == Keyboard.KEYCODE_DONE) {
            mEnterKey = key;

        }
        return key;
    }

    static class MyKey extends Key {

        public MyKey(Resources res, Keyboard.Row parent, int x, int y, XmlResourceParser parser) {
            super(res, parent, x, y, parser);
        }

    }

    public void setImeOptions(Resources res, EditorInfo attribute) {
        if (mEnterKey == null) {
            return;
        }
        // The mask keeps the no-enter-action flag, so a request carrying that flag, for example
        // SEND plus the flag, matches no case and falls to Enter.
        switch (attribute.imeOptions & (EditorInfo.IME_MASK_ACTION | EditorInfo.IME_FLAG_NO_ENTER_ACTION)) {
            case EditorInfo.IME_ACTION_GO:
                mEnterKey.label = "Go";
                return;
            case EditorInfo.IME_ACTION_NEXT:
                mEnterKey.label = "Next";
                return;
            case EditorInfo.IME_ACTION_SEARCH:
                mEnterKey.label = "Search";
                return;
            case EditorInfo.IME_ACTION_SEND:
                mEnterKey.label = "Send";
                return;
            default:
                mEnterKey.label = "Enter";

                return;
        }

    }
}

package com.renrivio.utilities;

import android.graphics.Typeface;
import android.text.InputType;
import android.util.Patterns;
import android.widget.EditText;

/**
 * Field checks of the account forms, and input types that keep the field's font
 */
public class ValidationsUtility {

    public static boolean isFieldEmpty(String pField) {
        // Whitespace-only input counts as empty.
        return pField == null || pField.trim().isEmpty();
    }

    public static boolean isValidEmailAddress(String pEmail) {
        // Trimmed before matching, so surrounding spaces still pass.
        return pEmail != null && Patterns.EMAIL_ADDRESS.matcher(pEmail.trim()).matches();
    }

    /**
     * A valid password has at least 8 characters, with a letter and a digit
     */
    public static boolean isPasswordValid(String pPassword) {
        // Length is counted after trimming, but the letter and digit checks use the raw text.
        // "abcdefg1" passes, "12345678" fails (no letter), and " abc1234 " fails (7 characters).
        return pPassword != null && pPassword.trim().length() >= 8
                && pPassword.matches(".*[A-Za-z].*") && pPassword.matches(".*[0-9].*");
    }

    public static void setInputTypeEmailWithFont(EditText pEditText, Typeface pTypeface) {
        setInputTypeWithFont(pEditText, InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS, pTypeface);
    }

    public static void setInputTypePasswordWithFont(EditText pEditText, Typeface pTypeface) {
        setInputTypeWithFont(pEditText, InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD, pTypeface);
    }

    public static void setInputTypeNumberWithFont(EditText pEditText, Typeface pTypeface) {
        setInputTypeWithFont(pEditText, InputType.TYPE_CLASS_NUMBER, pTypeface);
    }

    // Setting an input type resets the typeface, so the font is set again afterwards.
    private static void setInputTypeWithFont(EditText pEditText, int pInputType, Typeface pTypeface) {
        pEditText.setInputType(pInputType);
        pEditText.setTypeface(pTypeface);
    }
}

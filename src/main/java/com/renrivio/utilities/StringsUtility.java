/*
 * Builds styled text and loads typefaces from the app's font assets. getTypeface maps an index
 * from 0 to 7 onto a font file. The span helpers use it to apply a custom typeface span over a
 * range, or apply a foreground colour instead. getColoredString and getBoldString return a new
 * spannable, while getFontMixedString styles the given builder in place.
 */
package com.renrivio.utilities;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.Button;

import com.renrivio.application.RenriVioApplication;
import com.renrivio.customComponents.CustomTypeFaceSpan;

public class StringsUtility {

    public static SpannableStringBuilder getFontMixedString(Activity currentActivity, int startFromThisFont, int endAtThisFont, SpannableStringBuilder spannableStringBuilder, int splitPosition) {

        Typeface firstTypeface = getTypeface(currentActivity, startFromThisFont);
        Typeface secondTypeface = getTypeface(currentActivity, endAtThisFont);

        // The first typeface covers [0, splitPosition) and the second [splitPosition + 1, end), so
        // the character at splitPosition gets neither. For "Hello World" with split 5, the space
        // stays unstyled. SPAN_EXCLUSIVE_INCLUSIVE makes text appended at the end of a range take
        // its font.
        spannableStringBuilder.setSpan(new CustomTypeFaceSpan("", firstTypeface), 0, splitPosition, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableStringBuilder.setSpan(new CustomTypeFaceSpan("", secondTypeface), splitPosition + 1, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        return spannableStringBuilder;

    }

    public static Typeface getTypeface(Context currentActivity, int defaultFont) {
        Typeface typeface;
        // Each call reads the asset and creates a new Typeface. Indexes outside 0 to 7 fall back
        // to the same file as 5.
        switch (defaultFont) {
            case 0:
                typeface = Typeface.createFromAsset(currentActivity.getAssets(), "fonts/Poppins-Bold.otf");
                break;
            case 1:
                typeface = Typeface.createFromAsset(currentActivity.getAssets(), "fonts/Poppins-ExtraBold.otf");
                break;
            case 2:
                typeface = Typeface.createFromAsset(currentActivity.getAssets(), "fonts/Poppins-ExtraLight.otf");
                break;
            case 3:
                typeface = Typeface.createFromAsset(currentActivity.getAssets(), "fonts/Poppins-Light.otf");
                break;
            case 4:
                typeface = Typeface.createFromAsset(currentActivity.getAssets(), "fonts/Poppins-Medium.otf");
                break;
            case 5:
                typeface = Typeface.createFromAsset(currentActivity.getAssets(), "fonts/Poppins-Regular.otf");
                break;
            case 6:
                typeface = Typeface.createFromAsset(currentActivity.getAssets(), "fonts/Poppins-SemiBold.otf");
                break;
            case 7:
                typeface = Typeface.createFromAsset(currentActivity.getAssets(), "fonts/Poppins-Thin.otf");
                break;

            default:
                typeface = Typeface.createFromAsset(currentActivity.getAssets(), "fonts/Poppins-Regular.otf");

        }
        return typeface;
    }

    public static void setButtonFont(Button buttonToSetFont, Typeface typeface) {
        buttonToSetFont.setTypeface(typeface);
    }

    public static SpannableString getColoredString(SpannableString sStringToAddColor, int startPoint, int endPoint, int mColor) {
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(mColor);
        // The span goes on a new SpannableString built from the argument, so the caller's string
        // is left unstyled. The indices must lie within the text, or setSpan throws.
        sStringToAddColor = new SpannableString(sStringToAddColor);
        sStringToAddColor.setSpan(foregroundColorSpan, startPoint, endPoint, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        return sStringToAddColor;
    }


    public static SpannableString getBoldString(SpannableString sStringToAddBold, int startPoint, int endPoint) {
        sStringToAddBold = new SpannableString(sStringToAddBold);
        // font 0 is Poppins Bold
        sStringToAddBold.setSpan(new CustomTypeFaceSpan("", getTypeface(RenriVioApplication.mCurrentInstance.getCurrentActivity(), 0)), startPoint, endPoint, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        return sStringToAddBold;
    }
}

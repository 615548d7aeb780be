/*
 * Builds layout parameters and pixel sizes for views and dialogs from the current screen size and
 * density. Screen height and width are read from the activity's default display metrics. The two
 * percentage-based helpers turn a fraction of that height into a full-width layout height, and
 * they also set padding on the view passed in. The remaining helpers size fixed images, grid cells
 * and adapter items, stretch dialog windows, and convert dp to pixels.
 */
package com.renrivio.utilities;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

public class DimensionsUtility {


    /**
     * Returns the display height in pixels as reported by the default display. Each call allocates
     * new metrics and queries the window manager again.
     */
    public static int getScreenHeight(Activity currentActivity) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        currentActivity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.heightPixels;
    }

    public static int getScreenWidth(Activity currentActivity) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        currentActivity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.widthPixels;
    }



    public static RelativeLayout.LayoutParams getRelativeLayoutParams(Activity currentActivity, float heightPercentage, int padding, int marginTop, int marginBottom, int marginLeft, int marginRight, View viewToApplyParams, int defaultHeight, int layoutRule, int layoutRuleForParent) {

        // heightPercentage 0.25 on a 2000 px tall screen gives 500 px.
        int screenHeight = getScreenHeight(currentActivity);
        int heightOfThisView = Math.round(screenHeight * heightPercentage);
        // A percentage of exactly -1 means "use defaultHeight". The rounded value computed above
        // is discarded in that case.
        if (heightPercentage == -1) {
            heightOfThisView = defaultHeight;
        }

        RelativeLayout.LayoutParams rlLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, heightOfThisView);
        rlLayoutParams.setMargins(marginLeft, marginTop, marginRight, marginBottom);
        // Padding goes on the view itself, not on the returned params, so it takes effect at once
        // even if the params are never applied.
        viewToApplyParams.setPadding(padding, padding, padding, padding);
        // addRule with only a verb anchors it to TRUE, which is the form parent-relative rules
        // such as ALIGN_PARENT_BOTTOM use.
        if(layoutRule != -1) {
            rlLayoutParams.addRule(layoutRule);
        }

        // When an anchor id is also given, this second addRule writes the same verb again with
        // that id. That replaces the TRUE set just above, so the view is placed relative to that
        // sibling instead.
        if(layoutRule != -1 && layoutRuleForParent != -1){
            rlLayoutParams.addRule(layoutRule,layoutRuleForParent);
        }

        return rlLayoutParams;
    }


    public static LinearLayout.LayoutParams getLinearLayoutParams(Activity currentActivity, float heightPercentage, int padding, int marginTop, int marginBottom, int marginLeft, int marginRight, View viewToApplyParams, int defaultHeight) {
        int screenHeight = getScreenHeight(currentActivity);
        int heightOfThisView = Math.round(screenHeight * heightPercentage);
        if (heightPercentage == -1) {
            heightOfThisView = defaultHeight;
        }

        LinearLayout.LayoutParams llLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, heightOfThisView);
        llLayoutParams.setMargins(marginLeft,marginTop,marginRight,marginBottom);
        viewToApplyParams.setPadding(padding,padding,padding,padding);

        return llLayoutParams;
    }


    public static RelativeLayout.LayoutParams getLayoutParamsForLoginImageWithSticker(Activity currentActivity) {
        // The multiplication and division are int arithmetic done before the float assignment, so
        // the fraction is dropped first. A width of 1080 gives 1328400 / 1600 = 830, and
        // Math.round leaves 830.
        float height = getScreenWidth(currentActivity) * 1230/1600;
        return new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, Math.round(height));
    }

    public static RelativeLayout.LayoutParams getLayoutParamsForLoginImage(Activity currentActivity) {
        float height = getScreenWidth(currentActivity) * 1128/1600;
        return new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, Math.round(height));
    }


    /**
     * Produces a square cell of height by height pixels. Position 1 centres it horizontally and 2
     * pins it to the parent's end edge. Position 0, and any other position, adds no rule and stays
     * at the parent's top start.
     */
    public static RelativeLayout.LayoutParams getParamsForGridItem(int gridItemPosition, int height) {
        RelativeLayout.LayoutParams rlLayoutParams = new RelativeLayout.LayoutParams(height, height);
        switch (gridItemPosition) {
            case 0:

                break;
            case 1:
                rlLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                break;
            case 2:
                rlLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_END);
                break;
        }
        return rlLayoutParams;
    }


    public static RelativeLayout.LayoutParams getRelativeLayoutParamsForAdapterItem(int width, int height, int topMargin, int bottomMargin, int leftMargin, int rightMargin, int topPadding, int bottomPadding, int leftPadding, int rightPadding, RelativeLayout rlView) {
        RelativeLayout.LayoutParams rlLayoutParams = new RelativeLayout.LayoutParams(width, height);
        // setMargins takes left, top, right, bottom, which differs from this method's own
        // parameter order.
        rlLayoutParams.setMargins(leftMargin, topMargin, rightMargin, bottomMargin);
        rlView.setPadding(leftPadding, topPadding, rightPadding, bottomPadding);
        return rlLayoutParams;
    }


    public static void setImagePickerDialogParams(Dialog imagePickerDialog) {
        Window window = imagePickerDialog.getWindow();
        // getWindow may return null, and in that case the dialog keeps its default size.
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public static void setCustomShareDialogParams(Dialog customShareDialog) {
        Window window = customShareDialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    public static int dpToPx(int dp) {
        // Uses system-wide density rather than an activity's resources, and the cast truncates: 10
        // dp at density 2.625 gives 26.25, returned as 26.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }
}

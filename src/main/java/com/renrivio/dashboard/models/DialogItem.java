/*
 * Plain holder of three values: display text, a Drawable and a package name string, each set
 * through the full constructor or through setters and returned unchanged by the getters.
 */
package com.renrivio.dashboard.models;

import android.graphics.drawable.Drawable;

public class DialogItem {

    private String intentText;
    private Drawable intentImage;
    private String packageName;


    /**
     * The empty constructor leaves all three fields null until the setters are called.
     */
    public DialogItem() {
    }

    public DialogItem(String intentText, Drawable intentImage, String packageName) {
        this.intentText = intentText;
        this.intentImage = intentImage;
        this.packageName = packageName;
    }

    public Drawable getIntentImage() {
        return intentImage;
    }

    public void setIntentImage(Drawable intentImage) {
        this.intentImage = intentImage;
    }

    public String getIntentText() {
        return intentText;
    }

    public void setIntentText(String intentText) {
        this.intentText = intentText;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }
}

/*
 * Abstract binding for the welcome layout. It holds a final reference to each view the layout
 * exposes, among them a circular progress indicator, the stickers RecyclerView, and many text and
 * container views, plus one bindable WelcomeActivity. The inflate overloads create it from
 * R.layout.activity_welcome through ViewDataBinding.inflateInternal, and the bind overloads attach
 * it to an existing view tree. Forms without a component pass
 * DataBindingUtil.getDefaultComponent() to their @Deprecated twins. The activity setter is
 * abstract, so the subclass decides whether setting it triggers a rebind.
 */
package com.renrivio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator;

import com.renrivio.R;
import com.renrivio.customComponents.CustomTextViewBold;
import com.renrivio.customComponents.CustomTextViewRegular;
import com.renrivio.customComponents.CustomTextViewSemiBold;
import com.renrivio.dashboard.activities.WelcomeActivity;

/**
 * Views are read straight from these public final fields, and none is reassigned after
 * construction.
 */
public abstract class ActivityWelcomeBinding extends ViewDataBinding {

    @NonNull
    public final ImageView addIcon;

    @NonNull
    public final CustomTextViewRegular addPhotoTV;

    /**
     * backIcon is typed as a RelativeLayout, not an ImageView, so listeners and visibility set on
     * it act on the whole container.
     */
    @NonNull
    public final RelativeLayout backIcon;

    @NonNull
    public final View bottomSeparator;

    @NonNull
    public final LinearLayout bottomSheetLL;

    @NonNull
    public final RelativeLayout cancelRL;

    @NonNull
    public final RelativeLayout cardLayout;

    /**
     * The circular progress view inside the progress layouts; only the field is held here, and
     * nothing in this class sets its value.
     */
    @NonNull
    public final CircularProgressIndicator circularProgress;

    @NonNull
    public final CustomTextViewBold finish;

    @NonNull
    public final RelativeLayout listingLayout;

    @NonNull
    public final RelativeLayout noImagesLayout;

    @NonNull
    public final ImageView pawLogo;

    @NonNull
    public final CustomTextViewBold photoAppearHint;

    @NonNull
    public final CustomTextViewRegular photosRemaining;

    @NonNull
    public final RelativeLayout progressLayout;

    @NonNull
    public final RelativeLayout progressRootColor;

    @NonNull
    public final View separatorView;

    @NonNull
    public final CustomTextViewSemiBold skipText;

    /**
     * The RecyclerView is stored bare: no adapter or layout manager is set here, so the activity
     * must supply both before it shows items.
     */
    @NonNull
    public final RecyclerView stickersList;

    @NonNull
    public final CustomTextViewRegular takePhotoTV;

    @NonNull
    public final RelativeLayout titleLayout;

    @NonNull
    public final CustomTextViewBold titleText;

    @NonNull
    public final RelativeLayout uploadImageTitleLayout;

    @NonNull
    public final CustomTextViewRegular uploadNextPhoto;

    @NonNull
    public final RelativeLayout uploadNextPhotoLayout;

    /**
     * uploadText is typed as a plain TextView, unlike the other text fields here.
     */
    @NonNull
    public final TextView uploadText;

    @NonNull
    public final CustomTextViewRegular welcomeHint;

    @NonNull
    public final RelativeLayout welcomeLayout;

    /**
     * Protected so the subclass setter can write it; getActivity returns it unchanged, and it is
     * null until set.
     */
    @Bindable
    protected WelcomeActivity mActivity;

    /**
     * Stores 28 views strictly by parameter position. Many share a type: eleven RelativeLayout,
     * five CustomTextViewRegular, three CustomTextViewBold, two ImageView and two plain View. A
     * subclass that swaps two same-typed arguments still compiles but binds the wrong view to the
     * field.
     */
    protected ActivityWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView addIcon, CustomTextViewRegular addPhotoTV, RelativeLayout backIcon,
        View bottomSeparator, LinearLayout bottomSheetLL, RelativeLayout cancelRL,
        RelativeLayout cardLayout, CircularProgressIndicator circularProgress,
        CustomTextViewBold finish, RelativeLayout listingLayout, RelativeLayout noImagesLayout,
        ImageView pawLogo, CustomTextViewBold photoAppearHint, CustomTextViewRegular photosRemaining,
        RelativeLayout progressLayout, RelativeLayout progressRootColor, View separatorView,
        CustomTextViewSemiBold skipText, RecyclerView stickersList,
        CustomTextViewRegular takePhotoTV, RelativeLayout titleLayout, CustomTextViewBold titleText,
        RelativeLayout uploadImageTitleLayout, CustomTextViewRegular uploadNextPhoto,
        RelativeLayout uploadNextPhotoLayout, TextView uploadText,
        CustomTextViewRegular welcomeHint, RelativeLayout welcomeLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addIcon = addIcon;
        this.addPhotoTV = addPhotoTV;
        this.backIcon = backIcon;
        this.bottomSeparator = bottomSeparator;
        this.bottomSheetLL = bottomSheetLL;
        this.cancelRL = cancelRL;
        this.cardLayout = cardLayout;
        this.circularProgress = circularProgress;
        this.finish = finish;
        this.listingLayout = listingLayout;
        this.noImagesLayout = noImagesLayout;
        this.pawLogo = pawLogo;
        this.photoAppearHint = photoAppearHint;
        this.photosRemaining = photosRemaining;
        this.progressLayout = progressLayout;
        this.progressRootColor = progressRootColor;
        this.separatorView = separatorView;
        this.skipText = skipText;
        this.stickersList = stickersList;
        this.takePhotoTV = takePhotoTV;
        this.titleLayout = titleLayout;
        this.titleText = titleText;
        this.uploadImageTitleLayout = uploadImageTitleLayout;
        this.uploadNextPhoto = uploadNextPhoto;
        this.uploadNextPhotoLayout = uploadNextPhotoLayout;
        this.uploadText = uploadText;
        this.welcomeHint = welcomeHint;
        this.welcomeLayout = welcomeLayout;
    }

    /**
     * Abstract, so the subclass chooses whether storing the activity marks anything dirty or
     * requests a rebind.
     */
    public abstract void setActivity(@Nullable WelcomeActivity activity);

    @Nullable
    public WelcomeActivity getActivity() {
        return mActivity;
    }

    /**
     * With attachToRoot true, the inflated root is added to the parent; with false, the parent
     * only supplies layout parameters.
     */
    @NonNull
    public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
        @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
        @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityWelcomeBinding>inflateInternal(inflater, R.layout.activity_welcome, root, attachToRoot, component);
    }

    /**
     * For a view with no parent yet, this uses a null root and attachToRoot false.
     */
    @NonNull
    public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityWelcomeBinding>inflateInternal(inflater, R.layout.activity_welcome, null, false, component);
    }

    /**
     * Wraps a view tree that is already inflated instead of inflating a new one.
     */
    public static ActivityWelcomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWelcomeBinding bind(@NonNull View view, @Nullable Object component) {
        // The superclass bind returns a general binding, so the result is cast to this type.
        return (ActivityWelcomeBinding)bind(component, view, R.layout.activity_welcome);
    }
}

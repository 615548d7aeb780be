/*
 * Gives typed access to the sticker-status screen through twenty-one view fields. They cover a
 * title bar with a back control, processing and rejected tab headers with images and texts, two
 * RecyclerView lists, a SwipeRefreshLayout, separators and empty-state texts. One bindable
 * variable holds the screen's activity. The static inflate and bind factories pass
 * R.layout.activity_stickers_status_screen to ViewDataBinding and cast the result to this type.
 * setActivity is abstract so the concrete binding decides how a new activity is recorded, while
 * getActivity only returns the protected field.
 */
package com.renrivio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.renrivio.R;
import com.renrivio.customComponents.CustomTextViewBold;
import com.renrivio.customComponents.CustomTextViewRegular;
import com.renrivio.customComponents.CustomTextViewSemiBold;
import com.renrivio.dashboard.activities.StickersStatusScreen;

public abstract class ActivityStickersStatusScreenBinding extends ViewDataBinding {

    /**
     * Clickable in the concrete binding, which sends its clicks to the activity's onBackPress.
     */
    @NonNull
    public final RelativeLayout backIcon;

    /**
     * Clickable in the concrete binding, which sends its clicks to the activity's createRenriVio
     * method.
     */
    @NonNull
    public final CustomTextViewRegular createRenriVio;

    @NonNull
    public final CustomTextViewRegular noPets;

    @NonNull
    public final CustomTextViewRegular noProcessing;

    @NonNull
    public final RelativeLayout noProcessingPets;

    @NonNull
    public final ImageView processingImage;

    /**
     * No binding in this class sets an adapter or items on either list.
     */
    @NonNull
    public final RecyclerView processingStickersListing;

    @NonNull
    public final CustomTextViewSemiBold processingText;

    /**
     * Header for the processing tab; the concrete binding sends its clicks to
     * showProcessingStickers.
     */
    @NonNull
    public final RelativeLayout processingTextLayout;

    @NonNull
    public final ImageView rejectedImage;

    @NonNull
    public final RecyclerView rejectedStickersListing;

    @NonNull
    public final CustomTextViewSemiBold rejectedText;

    /**
     * Header for the rejected tab; the concrete binding sends its clicks to showRejectedStickers.
     */
    @NonNull
    public final RelativeLayout rejectedTextLayout;

    @NonNull
    public final CustomTextViewRegular screenHint;

    @NonNull
    public final View separatorView;

    /**
     * The binding sets no listener on it.
     */
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final View tabSeparator;

    @NonNull
    public final LinearLayout textTabLayout;

    @NonNull
    public final RelativeLayout titleLayout;

    @NonNull
    public final CustomTextViewBold titleText;

    @NonNull
    public final RelativeLayout topLayout;

    /**
     * Written only by the concrete setActivity; the click handlers read it at the moment of each
     * click.
     */
    @Bindable
    protected StickersStatusScreen mActivity;

    /**
     * _localFieldCount is how many observable slots ViewDataBinding reserves; the twenty-one views
     * arrive already found in the inflated tree, in the order the fields are declared.
     */
    protected ActivityStickersStatusScreenBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RelativeLayout backIcon, CustomTextViewRegular createRenriVio,
        CustomTextViewRegular noPets, CustomTextViewRegular noProcessing,
        RelativeLayout noProcessingPets, ImageView processingImage,
        RecyclerView processingStickersListing, CustomTextViewSemiBold processingText,
        RelativeLayout processingTextLayout, ImageView rejectedImage,
        RecyclerView rejectedStickersListing, CustomTextViewSemiBold rejectedText,
        RelativeLayout rejectedTextLayout, CustomTextViewRegular screenHint, View separatorView,
        SwipeRefreshLayout swipeRefreshLayout, View tabSeparator, LinearLayout textTabLayout,
        RelativeLayout titleLayout, CustomTextViewBold titleText, RelativeLayout topLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backIcon = backIcon;
        this.createRenriVio = createRenriVio;
        this.noPets = noPets;
        this.noProcessing = noProcessing;
        this.noProcessingPets = noProcessingPets;
        this.processingImage = processingImage;
        this.processingStickersListing = processingStickersListing;
        this.processingText = processingText;
        this.processingTextLayout = processingTextLayout;
        this.rejectedImage = rejectedImage;
        this.rejectedStickersListing = rejectedStickersListing;
        this.rejectedText = rejectedText;
        this.rejectedTextLayout = rejectedTextLayout;
        this.screenHint = screenHint;
        this.separatorView = separatorView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.tabSeparator = tabSeparator;
        this.textTabLayout = textTabLayout;
        this.titleLayout = titleLayout;
        this.titleText = titleText;
        this.topLayout = topLayout;
    }

    public abstract void setActivity(@Nullable StickersStatusScreen activity);

    @Nullable
    public StickersStatusScreen getActivity() {
        return mActivity;
    }

    @NonNull
    public static ActivityStickersStatusScreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the app's default binding component and delegates to the four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityStickersStatusScreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds because inflating this layout through the data-binding library returns
        // the binding class built for it.
        return (ActivityStickersStatusScreenBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_stickers_status_screen, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityStickersStatusScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityStickersStatusScreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false inflates a detached tree that the caller must
        // attach itself.
        return (ActivityStickersStatusScreenBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_stickers_status_screen, null, false, bindingComponent);
    }

    public static ActivityStickersStatusScreenBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityStickersStatusScreenBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The layout id is fixed here, so the view passed in must come from
        // R.layout.activity_stickers_status_screen.
        return (ActivityStickersStatusScreenBinding)bind(bindingComponent, view, R.layout.activity_stickers_status_screen);
    }
}

/*
 * Declares typed, final references to the views of the activity_dashboard layout together with one
 * bindable DashboardActivity variable, and offers static factories that return an instance either
 * by inflating that layout or by binding a view already inflated from it. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_dashboard, and
 * the variants without a component argument fill in DataBindingUtil.getDefaultComponent() first.
 * The subclass passes the views to the constructor, which stores them once, and implements
 * setActivity, which writes the mActivity field that getActivity reads.
 */
package com.renrivio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator;

import com.renrivio.R;
import com.renrivio.customComponents.CustomTextViewBold;
import com.renrivio.customComponents.CustomTextViewRegular;
import com.renrivio.customComponents.CustomTextViewSemiBold;
import com.renrivio.dashboard.activities.DashboardActivity;

/**
 * Abstract because the subclass decides how a new activity value is applied; since the constructor
 * is protected, outside code gets instances through the static inflate or bind methods.
 */
public abstract class ActivityDashboardBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout accountBottomSheetLL;

  @NonNull
  public final ImageView addIcon;

  @NonNull
  public final ImageView addIconIV;

  @NonNull
  public final ImageView allImage;

  @NonNull
  public final RelativeLayout allPawMojis;

  @NonNull
  public final CustomTextViewSemiBold allPawmojisText;

  @NonNull
  public final TextView alreadyHaveAnAccount;

  @NonNull
  public final ImageView appLogo;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final View bottomSeparator;

  @NonNull
  public final ImageView cancelIV;

  @NonNull
  public final RelativeLayout cardLayout;

  @NonNull
  public final CustomTextViewSemiBold checkStatus;

  @NonNull
  public final CircularProgressIndicator circularProgress;

  @NonNull
  public final CustomTextViewSemiBold coinBalance;

  @NonNull
  public final LinearLayout facebookLL;

  @NonNull
  public final LinearLayout googleLL;

  @NonNull
  public final LinearLayout instagramLL;

  @NonNull
  public final RelativeLayout listingLayout;

  @NonNull
  public final RelativeLayout myPawMojis;

  @NonNull
  public final CustomTextViewSemiBold myPawmojisText;

  @NonNull
  public final RelativeLayout myStickerRL;

  @NonNull
  public final RecyclerView myStickersListingView;

  @NonNull
  public final RelativeLayout noImagesLayout;

  @NonNull
  public final CustomTextViewRegular noPacks;

  @NonNull
  public final CustomTextViewSemiBold numStickers;

  @NonNull
  public final ImageView pawImage;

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
  public final RelativeLayout settingsLayout;

  @NonNull
  public final TextView signUpMessage;

  @NonNull
  public final Button signupBtn;

  @NonNull
  public final LinearLayout snapLL;

  @NonNull
  public final CustomTextViewSemiBold statusText;

  @NonNull
  public final RecyclerView stickersList;

  @NonNull
  public final RecyclerView stickersListing;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final View tabSeparator;

  @NonNull
  public final LinearLayout textTabLayout;

  @NonNull
  public final CustomTextViewRegular tokensAvailable;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final CustomTextViewRegular uploadNextPhoto;

  @NonNull
  public final RelativeLayout uploadNextPhotoLayout;

  @NonNull
  public final RelativeLayout uploadParenRL;

  @NonNull
  public final TextView uploadText;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected DashboardActivity mActivity;

  /**
   * Hands the binding component, root view and count of observed local fields to ViewDataBinding,
   * then stores each view argument in the field of the same name. Many parameters share a type
   * (seven ImageViews, three RecyclerViews, many RelativeLayouts), so the caller must pass them in
   * exactly this order: swapping two of the same type still compiles but wires each field to the
   * other view.
   */
  protected ActivityDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout accountBottomSheetLL, ImageView addIcon, ImageView addIconIV, ImageView allImage,
      RelativeLayout allPawMojis, CustomTextViewSemiBold allPawmojisText,
      TextView alreadyHaveAnAccount, ImageView appLogo, LinearLayout bottomLayout,
      View bottomSeparator, ImageView cancelIV, RelativeLayout cardLayout,
      CustomTextViewSemiBold checkStatus, CircularProgressIndicator circularProgress,
      CustomTextViewSemiBold coinBalance, LinearLayout facebookLL, LinearLayout googleLL,
      LinearLayout instagramLL, RelativeLayout listingLayout, RelativeLayout myPawMojis,
      CustomTextViewSemiBold myPawmojisText, RelativeLayout myStickerRL,
      RecyclerView myStickersListingView, RelativeLayout noImagesLayout, CustomTextViewRegular noPacks,
      CustomTextViewSemiBold numStickers, ImageView pawImage, ImageView pawLogo,
      CustomTextViewBold photoAppearHint, CustomTextViewRegular photosRemaining,
      RelativeLayout progressLayout, RelativeLayout progressRootColor,
      RelativeLayout settingsLayout, TextView signUpMessage, Button signupBtn, LinearLayout snapLL,
      CustomTextViewSemiBold statusText, RecyclerView stickersList, RecyclerView stickersListing,
      SwipeRefreshLayout swipeRefreshLayout, View tabSeparator, LinearLayout textTabLayout,
      CustomTextViewRegular tokensAvailable, RelativeLayout topLayout,
      CustomTextViewRegular uploadNextPhoto, RelativeLayout uploadNextPhotoLayout,
      RelativeLayout uploadParenRL, TextView uploadText, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountBottomSheetLL = accountBottomSheetLL;
    this.addIcon = addIcon;
    this.addIconIV = addIconIV;
    this.allImage = allImage;
    this.allPawMojis = allPawMojis;
    this.allPawmojisText = allPawmojisText;
    this.alreadyHaveAnAccount = alreadyHaveAnAccount;
    this.appLogo = appLogo;
    this.bottomLayout = bottomLayout;
    this.bottomSeparator = bottomSeparator;
    this.cancelIV = cancelIV;
    this.cardLayout = cardLayout;
    this.checkStatus = checkStatus;
    this.circularProgress = circularProgress;
    this.coinBalance = coinBalance;
    this.facebookLL = facebookLL;
    this.googleLL = googleLL;
    this.instagramLL = instagramLL;
    this.listingLayout = listingLayout;
    this.myPawMojis = myPawMojis;
    this.myPawmojisText = myPawmojisText;
    this.myStickerRL = myStickerRL;
    this.myStickersListingView = myStickersListingView;
    this.noImagesLayout = noImagesLayout;
    this.noPacks = noPacks;
    this.numStickers = numStickers;
    this.pawImage = pawImage;
    this.pawLogo = pawLogo;
    this.photoAppearHint = photoAppearHint;
    this.photosRemaining = photosRemaining;
    this.progressLayout = progressLayout;
    this.progressRootColor = progressRootColor;
    this.settingsLayout = settingsLayout;
    this.signUpMessage = signUpMessage;
    this.signupBtn = signupBtn;
    this.snapLL = snapLL;
    this.statusText = statusText;
    this.stickersList = stickersList;
    this.stickersListing = stickersListing;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tabSeparator = tabSeparator;
    this.textTabLayout = textTabLayout;
    this.tokensAvailable = tokensAvailable;
    this.topLayout = topLayout;
    this.uploadNextPhoto = uploadNextPhoto;
    this.uploadNextPhotoLayout = uploadNextPhotoLayout;
    this.uploadParenRL = uploadParenRL;
    this.uploadText = uploadText;
    this.viewPager = viewPager;
  }

  /**
   * Implemented by the subclass, which stores the value, marks it changed and asks for a rebind;
   * null is accepted and leaves later clicks with no target.
   */
  public abstract void setActivity(@Nullable DashboardActivity activity);

  /**
   * Returns whatever setActivity last stored, or null if it was never called or was called with
   * null.
   */
  @Nullable
  public DashboardActivity getActivity() {
    return mActivity;
  }

  /**
   * Uses the default DataBindingComponent; as with LayoutInflater, root supplies layout parameters
   * and attachToRoot decides whether the new hierarchy is added to it.
   */
  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_dashboard, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The fixed layout id means the result always belongs to activity_dashboard, and the type
    // argument on inflateInternal makes an explicit cast unnecessary.
    return ViewDataBinding.<ActivityDashboardBinding>inflateInternal(inflater, R.layout.activity_dashboard, root, attachToRoot, component);
  }

  /**
   * For inflating with no parent: it forwards to the overload that passes null as the parent and
   * false for attachToRoot.
   */
  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_dashboard, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null and false go together here because without a parent there is nothing to attach to or
    // take layout parameters from.
    return ViewDataBinding.<ActivityDashboardBinding>inflateInternal(inflater, R.layout.activity_dashboard, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_dashboard, using the default component.
   */
  public static ActivityDashboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityDashboardBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind is keyed by R.layout.activity_dashboard and returns the general
    // ViewDataBinding type, hence the cast; the view passed in should come from that layout.
    return (ActivityDashboardBinding)bind(component, view, R.layout.activity_dashboard);
  }
}

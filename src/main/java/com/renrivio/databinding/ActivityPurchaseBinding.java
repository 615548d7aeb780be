/*
 * Holds typed references to the views of the activity_purchase layout and the PurchaseActivity
 * variable, and offers static ways to create a binding for that layout. The inflate overloads
 * without a component argument pass the library's default component to the overloads that take
 * one. Those overloads inflate R.layout.activity_purchase through inflateInternal, optionally
 * under a parent. bind wraps a view already inflated from that layout. Subclasses supply
 * setActivity and all listener wiring.
 */
package com.renrivio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrivio.R;
import com.renrivio.customComponents.CustomButtonSemiBold;
import com.renrivio.customComponents.CustomTextViewBold;
import com.renrivio.customComponents.CustomTextViewSemiBold;
import com.renrivio.purchase.activities.PurchaseActivity;

public abstract class ActivityPurchaseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView abowBackground;

  @NonNull
  public final View bottomBackground;

  @NonNull
  public final View descriptionSeparator;

  @NonNull
  public final CustomTextViewBold headerDescription;

  @NonNull
  public final CustomButtonSemiBold monthlySubscription;

  @NonNull
  public final View monthlySubscriptionLayout;

  @NonNull
  public final CustomButtonSemiBold oneTimePurchase;

  @NonNull
  public final View oneTimePurchaseLayout;

  @NonNull
  public final LinearLayout proceedAllText;

  @NonNull
  public final CustomTextViewSemiBold proceedPurchaseDescriptionOne;

  @NonNull
  public final CustomTextViewSemiBold proceedPurchaseDescriptionThree;

  @NonNull
  public final CustomTextViewSemiBold proceedPurchaseDescriptionTwo;

  @NonNull
  public final CustomTextViewSemiBold proceedPurchaseTitle;

  @NonNull
  public final LinearLayout tabsButton;

  @NonNull
  public final LinearLayout tokenViewBackground;

  @Bindable
  protected PurchaseActivity mActivity;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; each view argument
   * is stored unchanged in its final field.
   */
  protected ActivityPurchaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView abowBackground, View bottomBackground, View descriptionSeparator,
      CustomTextViewBold headerDescription, CustomButtonSemiBold monthlySubscription,
      View monthlySubscriptionLayout, CustomButtonSemiBold oneTimePurchase,
      View oneTimePurchaseLayout, LinearLayout proceedAllText,
      CustomTextViewSemiBold proceedPurchaseDescriptionOne,
      CustomTextViewSemiBold proceedPurchaseDescriptionThree,
      CustomTextViewSemiBold proceedPurchaseDescriptionTwo,
      CustomTextViewSemiBold proceedPurchaseTitle, LinearLayout tabsButton,
      LinearLayout tokenViewBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.abowBackground = abowBackground;
    this.bottomBackground = bottomBackground;
    this.descriptionSeparator = descriptionSeparator;
    this.headerDescription = headerDescription;
    this.monthlySubscription = monthlySubscription;
    this.monthlySubscriptionLayout = monthlySubscriptionLayout;
    this.oneTimePurchase = oneTimePurchase;
    this.oneTimePurchaseLayout = oneTimePurchaseLayout;
    this.proceedAllText = proceedAllText;
    this.proceedPurchaseDescriptionOne = proceedPurchaseDescriptionOne;
    this.proceedPurchaseDescriptionThree = proceedPurchaseDescriptionThree;
    this.proceedPurchaseDescriptionTwo = proceedPurchaseDescriptionTwo;
    this.proceedPurchaseTitle = proceedPurchaseTitle;
    this.tabsButton = tabsButton;
    this.tokenViewBackground = tokenViewBackground;
  }

  public abstract void setActivity(@Nullable PurchaseActivity activity);

  @Nullable
  public PurchaseActivity getActivity() {
    return mActivity;
  }

  /**
   * With attachToRoot true the new view is added to root; with false, root only supplies layout
   * params, and null root gives neither.
   */
  @NonNull
  public static ActivityPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPurchaseBinding>inflateInternal(inflater, R.layout.activity_purchase, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the returned root view has no container layout params and the caller
    // must add it to a hierarchy.
    return ViewDataBinding.<ActivityPurchaseBinding>inflateInternal(inflater, R.layout.activity_purchase, null, false, component);
  }

  public static ActivityPurchaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPurchaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library pick the binding for activity_purchase; the cast holds only
    // for a view inflated from that layout.
    return (ActivityPurchaseBinding)bind(component, view, R.layout.activity_purchase);
  }
}

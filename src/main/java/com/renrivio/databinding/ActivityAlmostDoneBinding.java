/*
 * Declares the typed view holder for the activity_almost_done layout: one final field per view
 * with an id, plus the bindable mActivity variable that click handlers read. Every inflate and
 * bind factory ends in ViewDataBinding.inflateInternal or bind with R.layout.activity_almost_done.
 * The instance they return is the subclass that fills these fields from its array of located
 * views. setActivity is left abstract, so that subclass can mark the variable dirty and request a
 * rebind.
 */
package com.renrivio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrivio.R;
import com.renrivio.customComponents.CustomButtonSemiBold;
import com.renrivio.customComponents.CustomTextViewBold;
import com.renrivio.customComponents.CustomTextViewRegular;
import com.renrivio.dashboard.activities.AlmostDoneActivity;

/**
 * ActivityAlmostDoneBindingImpl extends this class and supplies the view references and the click
 * wiring.
 */
public abstract class ActivityAlmostDoneBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextViewBold accessDisabledTitle;

  @NonNull
  public final CustomTextViewRegular allEnabledMessage;

  @NonNull
  public final CustomTextViewRegular allowAccessMessage;

  @NonNull
  public final CustomTextViewBold allowNotficationsTitle;

  @NonNull
  public final CustomButtonSemiBold allowNotificationsBtn;

  @NonNull
  public final CustomTextViewRegular almostDoneHint;

  @NonNull
  public final CustomTextViewRegular goToSettings;

  @NonNull
  public final CustomTextViewRegular keyboard;

  @NonNull
  public final CardView keyboardCard;

  @NonNull
  public final RelativeLayout keyboardHintText;

  @NonNull
  public final CustomTextViewRegular learnMoreText;

  @NonNull
  public final RelativeLayout lineOneHint;

  @NonNull
  public final RelativeLayout lineTwoHint;

  @NonNull
  public final CardView notificationsCard;

  @NonNull
  public final View separator;

  @NonNull
  public final View separatorView;

  @NonNull
  public final View separtorKeyboard;

  @NonNull
  public final CustomButtonSemiBold settingsBtn;

  @NonNull
  public final RelativeLayout textLayoutNotifications;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final CustomTextViewBold titleText;

  /**
   * The activity that the layout's click handlers call into; it may be null until setActivity
   * runs, and getActivity returns it unchanged.
   */
  @Bindable
  protected AlmostDoneActivity mActivity;

  /**
   * Receives every view already located and cast by the subclass; because the fields are final,
   * they are fixed here and can never be reassigned.
   */
  protected ActivityAlmostDoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextViewBold accessDisabledTitle, CustomTextViewRegular allEnabledMessage,
      CustomTextViewRegular allowAccessMessage, CustomTextViewBold allowNotficationsTitle,
      CustomButtonSemiBold allowNotificationsBtn, CustomTextViewRegular almostDoneHint,
      CustomTextViewRegular goToSettings, CustomTextViewRegular keyboard, CardView keyboardCard,
      RelativeLayout keyboardHintText, CustomTextViewRegular learnMoreText,
      RelativeLayout lineOneHint, RelativeLayout lineTwoHint, CardView notificationsCard,
      View separator, View separatorView, View separtorKeyboard, CustomButtonSemiBold settingsBtn,
      RelativeLayout textLayoutNotifications, RelativeLayout titleLayout,
      CustomTextViewBold titleText) {
    // _localFieldCount is the number of observable fields this binding watches;
    // ActivityAlmostDoneBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.accessDisabledTitle = accessDisabledTitle;
    this.allEnabledMessage = allEnabledMessage;
    this.allowAccessMessage = allowAccessMessage;
    this.allowNotficationsTitle = allowNotficationsTitle;
    this.allowNotificationsBtn = allowNotificationsBtn;
    this.almostDoneHint = almostDoneHint;
    this.goToSettings = goToSettings;
    this.keyboard = keyboard;
    this.keyboardCard = keyboardCard;
    this.keyboardHintText = keyboardHintText;
    this.learnMoreText = learnMoreText;
    this.lineOneHint = lineOneHint;
    this.lineTwoHint = lineTwoHint;
    this.notificationsCard = notificationsCard;
    this.separator = separator;
    this.separatorView = separatorView;
    this.separtorKeyboard = separtorKeyboard;
    this.settingsBtn = settingsBtn;
    this.textLayoutNotifications = textLayoutNotifications;
    this.titleLayout = titleLayout;
    this.titleText = titleText;
  }

  /**
   * Implementations store the activity and schedule a rebind.
   */
  public abstract void setActivity(@Nullable AlmostDoneActivity activity);

  @Nullable
  public AlmostDoneActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityAlmostDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless the app installs one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAlmostDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityAlmostDoneBinding>inflateInternal(inflater, R.layout.activity_almost_done, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAlmostDoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAlmostDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view is created without a container's layout parameters and
    // stays detached.
    return ViewDataBinding.<ActivityAlmostDoneBinding>inflateInternal(inflater, R.layout.activity_almost_done, null, false, component);
  }

  @NonNull
  public static ActivityAlmostDoneBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated; that view must be the root of activity_almost_done.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAlmostDoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The general bind lookup, keyed by R.layout.activity_almost_done, returns a result that is
    // cast to this type.
    return (ActivityAlmostDoneBinding)bind(component, view, R.layout.activity_almost_done);
  }
}

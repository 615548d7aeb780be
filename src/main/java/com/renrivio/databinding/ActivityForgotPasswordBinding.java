/*
 * Declares the typed handle for the forgot-password layout: four view references set at
 * construction, plus two bindable variables, a ForgotPasswordRequest model and the
 * ForgotPasswordActivity. The static inflate and bind factories pass the layout id to
 * ViewDataBinding, which returns the concrete subclass. That subclass implements the abstract
 * setters, which store the variables and schedule a rebind.
 */
package com.renrivio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrivio.R;
import com.renrivio.customComponents.CustomEditText;
import com.renrivio.forgotPassword.activities.ForgotPasswordActivity;
import com.renrivio.forgotPassword.models.ForgotPasswordRequest;

public abstract class ActivityForgotPasswordBinding extends ViewDataBinding {
  @NonNull
  public final CustomEditText email;

  @NonNull
  public final TextView forgotPasswordHint;

  @NonNull
  public final RelativeLayout headerImage;

  @NonNull
  public final Button sendBtn;

  /**
   * Only the subclass setter writes this field, so getForgotPasswordRequest returns whatever was
   * last passed to setVariable or setForgotPasswordRequest, and null before that.
   */
  @Bindable
  protected ForgotPasswordRequest mForgotPasswordRequest;

  @Bindable
  protected ForgotPasswordActivity mActivity;

  /**
   * _localFieldCount tells the base class how many observed objects the subclass tracks. The view
   * arguments arrive already found in the inflated hierarchy.
   */
  protected ActivityForgotPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomEditText email, TextView forgotPasswordHint, RelativeLayout headerImage, Button sendBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.email = email;
    this.forgotPasswordHint = forgotPasswordHint;
    this.headerImage = headerImage;
    this.sendBtn = sendBtn;
  }

  @Nullable
  public ForgotPasswordRequest getForgotPasswordRequest() {
    return mForgotPasswordRequest;
  }

  @Nullable
  public ForgotPasswordActivity getActivity() {
    return mActivity;
  }

  public abstract void setForgotPasswordRequest(@Nullable ForgotPasswordRequest forgotPasswordRequest);

  public abstract void setActivity(@Nullable ForgotPasswordActivity activity);

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies layout
   * parameters and the inflated view is not added to it.
   */
  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityForgotPasswordBinding>inflateInternal(inflater, R.layout.activity_forgot_password, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root view itself.
   */
  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityForgotPasswordBinding>inflateInternal(inflater, R.layout.activity_forgot_password, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from activity_forgot_password instead of inflating a
   * new one, using the default component.
   */
  public static ActivityForgotPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityForgotPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityForgotPasswordBinding)bind(component, view, R.layout.activity_forgot_password);
  }
}

/*
 * Holds typed references to the nine views of the activity_reset_password layout and two bindable
 * variables, a ResetPasswordRequest and a ResetPasswordActivity, each with a getter here and an
 * abstract setter. Static inflate overloads create the layout through inflateInternal, with the
 * shorter ones passing the library's default component. bind attaches a binding to a view already
 * inflated from the same layout.
 */
package com.renrivio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrivio.R;
import com.renrivio.customComponents.CustomEditText;
import com.renrivio.forgotPassword.activities.ResetPasswordActivity;
import com.renrivio.forgotPassword.models.ResetPasswordRequest;

public abstract class ActivityResetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final CustomEditText confirmPassword;

  @NonNull
  public final LinearLayout fieldsLayout;

  @NonNull
  public final RelativeLayout headerImage;

  @NonNull
  public final RelativeLayout inputLayout;

  @NonNull
  public final CustomEditText newPassword;

  @NonNull
  public final CustomEditText otp;

  @NonNull
  public final TextView resendOtp;

  @NonNull
  public final Button resetBtn;

  @NonNull
  public final TextView timer;

  /**
   * Returned as last set by the subclass setter; null until then.
   */
  @Bindable
  protected ResetPasswordRequest mResetPasswordRequest;

  @Bindable
  protected ResetPasswordActivity mActivity;

  /**
   * Stores each view argument unchanged; _localFieldCount goes to ViewDataBinding as the number of
   * observed fields.
   */
  protected ActivityResetPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomEditText confirmPassword, LinearLayout fieldsLayout,
      RelativeLayout headerImage, RelativeLayout inputLayout, CustomEditText newPassword,
      CustomEditText otp, TextView resendOtp, Button resetBtn, TextView timer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmPassword = confirmPassword;
    this.fieldsLayout = fieldsLayout;
    this.headerImage = headerImage;
    this.inputLayout = inputLayout;
    this.newPassword = newPassword;
    this.otp = otp;
    this.resendOtp = resendOtp;
    this.resetBtn = resetBtn;
    this.timer = timer;
  }

  public abstract void setResetPasswordRequest(@Nullable ResetPasswordRequest resetPasswordRequest);

  @Nullable
  public ResetPasswordRequest getResetPasswordRequest() {
    return mResetPasswordRequest;
  }

  public abstract void setActivity(@Nullable ResetPasswordActivity activity);

  @Nullable
  public ResetPasswordActivity getActivity() {
    return mActivity;
  }

  /**
   * With attachToRoot true the new view is added to root; with false, root only supplies layout
   * params.
   */
  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityResetPasswordBinding>inflateInternal(inflater, R.layout.activity_reset_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root has no container layout params and must be added to
    // a hierarchy by the caller.
    return ViewDataBinding.<ActivityResetPasswordBinding>inflateInternal(inflater, R.layout.activity_reset_password, null, false, component);
  }

  public static ActivityResetPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityResetPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_reset_password; the layout id tells
    // the library which binding to build.
    return (ActivityResetPasswordBinding)bind(component, view, R.layout.activity_reset_password);
  }
}

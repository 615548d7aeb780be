/*
 * Declares the view references and two bindable variables for the activity_login_with_email
 * layout, with static factories to inflate or bind it. The two variables are a LoginRequest and a
 * LoginWithEmailActivity. The constructor sets each view once, in parameter order. Both setters
 * are abstract, and the getters return whatever the subclass stored, or null before that.
 * Factories without a component pass DataBindingUtil's default component to inflateInternal or
 * bind, keyed on R.layout.activity_login_with_email.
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
import com.renrivio.login.activities.LoginWithEmailActivity;
import com.renrivio.login.models.LoginRequest;

public abstract class ActivityLoginWithEmailBinding extends ViewDataBinding {
  @NonNull
  public final CustomEditText email;

  @NonNull
  public final TextView forgotPassword;

  @NonNull
  public final LinearLayout inputFields;

  @NonNull
  public final Button loginBtn;

  @NonNull
  public final RelativeLayout loginHeader;

  @NonNull
  public final TextView loginWithSocialMedia;

  @NonNull
  public final CustomEditText password;

  @Bindable
  protected LoginRequest mLoginRequest;

  @Bindable
  protected LoginWithEmailActivity mActivity;

  /**
   * email and password are both CustomEditText, so swapping them at the call site would compile
   * without error.
   */
  protected ActivityLoginWithEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomEditText email, TextView forgotPassword, LinearLayout inputFields, Button loginBtn,
      RelativeLayout loginHeader, TextView loginWithSocialMedia, CustomEditText password) {
    super(_bindingComponent, _root, _localFieldCount);
    this.email = email;
    this.forgotPassword = forgotPassword;
    this.inputFields = inputFields;
    this.loginBtn = loginBtn;
    this.loginHeader = loginHeader;
    this.loginWithSocialMedia = loginWithSocialMedia;
    this.password = password;
  }

  public abstract void setLoginRequest(@Nullable LoginRequest loginRequest);

  @Nullable
  public LoginRequest getLoginRequest() {
    return mLoginRequest;
  }

  public abstract void setActivity(@Nullable LoginWithEmailActivity activity);

  @Nullable
  public LoginWithEmailActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityLoginWithEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot true the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginWithEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginWithEmailBinding>inflateInternal(inflater, R.layout.activity_login_with_email, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginWithEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginWithEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root view itself.
    return ViewDataBinding.<ActivityLoginWithEmailBinding>inflateInternal(inflater, R.layout.activity_login_with_email, null, false, component);
  }

  public static ActivityLoginWithEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginWithEmailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from the activity_login_with_email layout.
    return (ActivityLoginWithEmailBinding)bind(component, view, R.layout.activity_login_with_email);
  }
}

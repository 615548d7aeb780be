/*
 * Declares the typed view references and the activity variable for the activity_login layout, plus
 * static factories that inflate or bind that layout. The constructor assigns each view once, from
 * the arguments the subclass passes in this parameter order. Inflate variants without a component
 * pass DataBindingUtil's default component on to the variants that call inflateInternal with
 * R.layout.activity_login; the bind pair works the same way over an existing view. setActivity is
 * left to the subclass, which must store into mActivity for getActivity to return it.
 */
package com.renrivio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.login.widget.LoginButton;
import com.renrivio.R;
import com.renrivio.login.activities.LoginActivity;
import com.twitter.sdk.android.core.identity.TwitterLoginButton;

import me.grantland.widget.AutofitTextView;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bannerLayout;

  @NonNull
  public final LoginButton fbLoginButton;

  @NonNull
  public final LinearLayout fieldsRootLayout;

  @NonNull
  public final RelativeLayout headerImage;

  @NonNull
  public final AutofitTextView login;

  @NonNull
  public final TextView loginEmail;

  @NonNull
  public final TextView loginFacebook;

  @NonNull
  public final TextView loginGoogle;

  @NonNull
  public final TextView loginInstagram;

  @NonNull
  public final RelativeLayout loginLayout;

  @NonNull
  public final TextView loginSnapchat;

  @NonNull
  public final TextView loginTwitter;

  @NonNull
  public final TwitterLoginButton twitterLoginButton;

  @Bindable
  protected LoginActivity mActivity;

  /**
   * The order here must match the subclass's call, which passes views out of its bindings array;
   * several parameters share TextView or RelativeLayout, so a swap compiles without error.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout bannerLayout, LoginButton fbLoginButton, LinearLayout fieldsRootLayout,
      RelativeLayout headerImage, AutofitTextView login, TextView loginEmail,
      TextView loginFacebook, TextView loginGoogle, TextView loginInstagram,
      RelativeLayout loginLayout, TextView loginSnapchat, TextView loginTwitter,
      TwitterLoginButton twitterLoginButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerLayout = bannerLayout;
    this.fbLoginButton = fbLoginButton;
    this.fieldsRootLayout = fieldsRootLayout;
    this.headerImage = headerImage;
    this.login = login;
    this.loginEmail = loginEmail;
    this.loginFacebook = loginFacebook;
    this.loginGoogle = loginGoogle;
    this.loginInstagram = loginInstagram;
    this.loginLayout = loginLayout;
    this.loginSnapchat = loginSnapchat;
    this.loginTwitter = loginTwitter;
    this.twitterLoginButton = twitterLoginButton;
  }

  public abstract void setActivity(@Nullable LoginActivity activity);

  @Nullable
  public LoginActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot true, LayoutInflater adds the inflated layout
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the layout is inflated standalone, and the caller attaches the
    // returned root view itself.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_login.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}

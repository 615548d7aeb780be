/*
 * Declares the typed handle for the instructions layout: seven view references set at construction
 * and one bindable variable, the InstructionsActivity. The static inflate and bind factories pass
 * the layout id to ViewDataBinding, which returns the concrete subclass that implements
 * setActivity. This class only reads the variable back, through getActivity.
 */
package com.renrivio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.renrivio.customComponents.CustomTextViewSemiBold;
import com.renrivio.dashboard.activities.InstructionsActivity;

public abstract class ActivityInstructionsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView appLogo;

  @NonNull
  public final CustomTextViewSemiBold backText;

  @NonNull
  public final RelativeLayout cardLayout;

  @NonNull
  public final CardView cardMessage;

  @NonNull
  public final CustomTextViewSemiBold followInsText;

  @NonNull
  public final CustomTextViewBold questionText;

  @NonNull
  public final CustomButtonSemiBold settingsBtn;

  /**
   * Stays null until setActivity runs. The subclass reads it when a bound click fires.
   */
  @Bindable
  protected InstructionsActivity mActivity;

  /**
   * The subclass passes 0 for _localFieldCount because it observes no objects. The views arrive
   * already found in the inflated hierarchy.
   */
  protected ActivityInstructionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView appLogo, CustomTextViewSemiBold backText, RelativeLayout cardLayout,
      CardView cardMessage, CustomTextViewSemiBold followInsText,
      CustomTextViewBold questionText, CustomButtonSemiBold settingsBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appLogo = appLogo;
    this.backText = backText;
    this.cardLayout = cardLayout;
    this.cardMessage = cardMessage;
    this.followInsText = followInsText;
    this.questionText = questionText;
    this.settingsBtn = settingsBtn;
  }

  @Nullable
  public InstructionsActivity getActivity() {
    return mActivity;
  }

  public abstract void setActivity(@Nullable InstructionsActivity activity);

  /**
   * Looks up the default binding component and delegates to the four-argument form.
   */
  @NonNull
  public static ActivityInstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInstructionsBinding>inflateInternal(inflater, R.layout.activity_instructions, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the returned root to a
   * window or container.
   */
  @NonNull
  public static ActivityInstructionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityInstructionsBinding>inflateInternal(inflater, R.layout.activity_instructions, null, false, component);
  }

  /**
   * Binds a view that was already inflated from activity_instructions instead of inflating a new
   * one.
   */
  public static ActivityInstructionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInstructionsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityInstructionsBinding)bind(component, view, R.layout.activity_instructions);
  }
}

/*
 * Declares the typed handle for the keyboard instructions layout: eleven view references, seven of
 * them custom text views, and one bindable variable, the KeyboardInstructionsActivity. The static
 * inflate and bind factories pass the layout id to ViewDataBinding, which returns the concrete
 * subclass that implements setActivity. getActivity just returns whatever was last set.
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
import com.renrivio.customComponents.CustomTextViewRegular;
import com.renrivio.customComponents.CustomTextViewSemiBold;
import com.renrivio.dashboard.activities.KeyboardInstructionsActivity;

public abstract class ActivityKeyboardInstructionsBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextViewRegular allowAccessText;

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
  public final CustomTextViewRegular inputText;

  @NonNull
  public final CustomTextViewRegular keyboardText;

  @NonNull
  public final CustomTextViewRegular renrivioText;

  @NonNull
  public final CustomButtonSemiBold settingsBtn;

  @NonNull
  public final CustomTextViewRegular settingsText;

  /**
   * Stays null until the subclass setter runs. The getter returns it without any check.
   */
  @Bindable
  protected KeyboardInstructionsActivity mActivity;

  /**
   * The view parameters come in alphabetical order of view name, not in layout order. Callers must
   * pass them in exactly this order: five parameters share the CustomTextViewRegular type, so a
   * swap among them would still compile.
   */
  protected ActivityKeyboardInstructionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTextViewRegular allowAccessText, ImageView appLogo,
      CustomTextViewSemiBold backText, RelativeLayout cardLayout, CardView cardMessage,
      CustomTextViewSemiBold followInsText, CustomTextViewRegular inputText,
      CustomTextViewRegular keyboardText, CustomTextViewRegular renrivioText,
      CustomButtonSemiBold settingsBtn, CustomTextViewRegular settingsText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allowAccessText = allowAccessText;
    this.appLogo = appLogo;
    this.backText = backText;
    this.cardLayout = cardLayout;
    this.cardMessage = cardMessage;
    this.followInsText = followInsText;
    this.inputText = inputText;
    this.keyboardText = keyboardText;
    this.renrivioText = renrivioText;
    this.settingsBtn = settingsBtn;
    this.settingsText = settingsText;
  }

  @Nullable
  public KeyboardInstructionsActivity getActivity() {
    return mActivity;
  }

  public abstract void setActivity(@Nullable KeyboardInstructionsActivity activity);

  /**
   * Fills in the default binding component. Passing attachToRoot true adds the inflated root to
   * root at once.
   */
  @NonNull
  public static ActivityKeyboardInstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityKeyboardInstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityKeyboardInstructionsBinding>inflateInternal(inflater, R.layout.activity_keyboard_instructions, root, attachToRoot, component);
  }

  /**
   * Inflates detached, so there is no parent to take layout parameters from and the caller must
   * attach the result.
   */
  @NonNull
  public static ActivityKeyboardInstructionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityKeyboardInstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityKeyboardInstructionsBinding>inflateInternal(inflater, R.layout.activity_keyboard_instructions, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from activity_keyboard_instructions, using the default
   * component.
   */
  public static ActivityKeyboardInstructionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of the base bind for this layout id to this binding type.
   */
  @Deprecated
  public static ActivityKeyboardInstructionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityKeyboardInstructionsBinding)bind(component, view, R.layout.activity_keyboard_instructions);
  }
}

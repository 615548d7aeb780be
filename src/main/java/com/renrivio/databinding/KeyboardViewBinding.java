/*
 * Gives typed access to the views of the keyboard_view layout and holds the service that handles
 * their clicks. The views are a key view, a search bar, a login prompt, and a sticker panel with
 * two recyclers and a progress bar. The included paw toggle is exposed as its own binding. Static
 * inflate and bind methods pass the layout id to the ViewDataBinding runtime, defaulting the
 * component to DataBindingUtil.getDefaultComponent(). The handler is stored by the subclass
 * through the abstract setEventHandler and read back through getEventHandler.
 */
package com.renrivio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renrivio.R;
import com.renrivio.customComponents.CustomEditTextRegular;
import com.renrivio.customComponents.CustomTextViewBold;
import com.renrivio.customComponents.CustomTextViewRegular;
import com.renrivio.customComponents.CustomTextViewSemiBold;
import com.renrivio.pawmojikeyboard.service.RenriVioInputMethodService;
import com.renrivio.pawmojikeyboard.view.MyKeyboardView;

public abstract class KeyboardViewBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final RecyclerView bottomRecycler;

  @NonNull
  public final ImageView btnRecent;

  @NonNull
  public final ImageView btnTrending;

  @NonNull
  public final ImageView crossIcon;

  @NonNull
  public final CustomEditTextRegular etxtSearchBar;

  @NonNull
  public final MyKeyboardView keyboard;

  @NonNull
  public final RelativeLayout keyboardLayout;

  @NonNull
  public final CustomTextViewSemiBold keyboardText;

  @NonNull
  public final Button loginBtn;

  @NonNull
  public final CustomTextViewRegular loginHint;

  @NonNull
  public final RelativeLayout loginView;

  @NonNull
  public final RelativeLayout midSection;

  @NonNull
  public final CustomTextViewBold noStickers;

  @NonNull
  public final RecyclerView packLogoRecycler;

  /**
   * The included paw_toggle layout is held as its own binding object rather than a view. The
   * implementation forwards invalidation, pending checks, lifecycle owner and execution to it.
   */
  @NonNull
  public final PawToggleBinding pawToggle;

  @NonNull
  public final ProgressBar progessBar;

  @NonNull
  public final RelativeLayout searchBar;

  @NonNull
  public final RelativeLayout stickerKeyboard;

  @NonNull
  public final ImageView stickerKeyboardText;

  /**
   * Bound as property id 8 in the implementation. It is null until setEventHandler runs, and while
   * it is null clicks on the bound views do nothing.
   */
  @Bindable
  protected RenriVioInputMethodService mEventHandler;

  /**
   * Parameter order must match the slot casts in the implementation constructor. Swapping two
   * arguments of the same type, such as two RelativeLayouts, would still compile but wire the
   * wrong views to the wrong fields.
   */
  protected KeyboardViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout bottomLayout, RecyclerView bottomRecycler, ImageView btnRecent,
      ImageView btnTrending, ImageView crossIcon, CustomEditTextRegular etxtSearchBar,
      MyKeyboardView keyboard, RelativeLayout keyboardLayout, CustomTextViewSemiBold keyboardText,
      Button loginBtn, CustomTextViewRegular loginHint, RelativeLayout loginView,
      RelativeLayout midSection, CustomTextViewBold noStickers, RecyclerView packLogoRecycler,
      PawToggleBinding pawToggle, ProgressBar progessBar, RelativeLayout searchBar,
      RelativeLayout stickerKeyboard, ImageView stickerKeyboardText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.bottomRecycler = bottomRecycler;
    this.btnRecent = btnRecent;
    this.btnTrending = btnTrending;
    this.crossIcon = crossIcon;
    this.etxtSearchBar = etxtSearchBar;
    this.keyboard = keyboard;
    this.keyboardLayout = keyboardLayout;
    this.keyboardText = keyboardText;
    this.loginBtn = loginBtn;
    this.loginHint = loginHint;
    this.loginView = loginView;
    this.midSection = midSection;
    this.noStickers = noStickers;
    this.packLogoRecycler = packLogoRecycler;
    this.pawToggle = pawToggle;
    this.progessBar = progessBar;
    this.searchBar = searchBar;
    this.stickerKeyboard = stickerKeyboard;
    this.stickerKeyboardText = stickerKeyboardText;
  }

  /**
   * The implementation stores the service, marks it dirty, notifies property 8 and requests a
   * rebind.
   */
  public abstract void setEventHandler(@Nullable RenriVioInputMethodService eventHandler);

  @Nullable
  public RenriVioInputMethodService getEventHandler() {
    // Returns the last value passed to setEventHandler, or null if none was set.
    return mEventHandler;
  }

  @NonNull
  public static KeyboardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot follow LayoutInflater rules: root supplies layout parameters and
    // becomes the parent only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static KeyboardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id keyboard_view tells the runtime which binding class to create; the generic
    // inflateInternal types the result.
    return ViewDataBinding.<KeyboardViewBinding>inflateInternal(inflater, R.layout.keyboard_view, root, attachToRoot, component);
  }

  @NonNull
  public static KeyboardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static KeyboardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attaching, so the returned root has no container layout parameters
    // until it is added to one.
    return ViewDataBinding.<KeyboardViewBinding>inflateInternal(inflater, R.layout.keyboard_view, null, false, component);
  }

  public static KeyboardViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static KeyboardViewBinding bind(@NonNull View view, @Nullable Object component) {
    // bind returns the binding for keyboard_view on this view; the cast relies on the view having
    // been inflated from that layout.
    return (KeyboardViewBinding)bind(component, view, R.layout.keyboard_view);
  }
}

/*
 * Gives typed access to the views of the mypack_item_layout resource and holds the Pack that the
 * item shows. The views are a title, a sticker count, add, delete and expand controls, a selection
 * background and a nested RecyclerView. setPack is abstract, so a subclass stores the value in
 * mPack, which getPack returns. Static inflate and bind methods pass the layout id to the
 * ViewDataBinding runtime and default the component to DataBindingUtil.getDefaultComponent(). The
 * runtime returns the concrete subclass.
 */
package com.renrivio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renrivio.R;
import com.renrivio.customComponents.CustomTextViewRegular;
import com.renrivio.dashboard.models.stickers.Pack;

public abstract class MypackItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout actionsLayout;

  @NonNull
  public final CustomTextViewRegular addIcon;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final ImageView expandIcon;

  @NonNull
  public final CustomTextViewRegular numOfStickers;

  @NonNull
  public final RelativeLayout selectionBackground;

  /**
   * A RecyclerView nested inside this item; its adapter and layout manager are not set by this
   * class.
   */
  @NonNull
  public final RecyclerView stickerRecyclerView;

  @NonNull
  public final CustomTextViewRegular title;

  @NonNull
  public final RelativeLayout topLayout;

  /**
   * Marked bindable so setPack can notify observers. It stays null until setPack is called, and
   * getPack returns that null.
   */
  @Bindable
  protected Pack mPack;

  /**
   * Parameter order must match the slot casts in the implementation. Several arguments share a
   * type, such as the three CustomTextViewRegular views, so a swap would still compile but bind
   * the wrong views.
   */
  protected MypackItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout actionsLayout, CustomTextViewRegular addIcon, ImageView deleteIcon,
      ImageView expandIcon, CustomTextViewRegular numOfStickers,
      RelativeLayout selectionBackground, RecyclerView stickerRecyclerView,
      CustomTextViewRegular title, RelativeLayout topLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionsLayout = actionsLayout;
    this.addIcon = addIcon;
    this.deleteIcon = deleteIcon;
    this.expandIcon = expandIcon;
    this.numOfStickers = numOfStickers;
    this.selectionBackground = selectionBackground;
    this.stickerRecyclerView = stickerRecyclerView;
    this.title = title;
    this.topLayout = topLayout;
  }

  /**
   * The implementation decides how the pack is applied to the views.
   */
  public abstract void setPack(@Nullable Pack pack);

  @Nullable
  public Pack getPack() {
    return mPack;
  }

  @NonNull
  public static MypackItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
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
  public static MypackItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id mypack_item_layout tells the runtime which binding to create; the generic
    // inflateInternal types the result.
    return ViewDataBinding.<MypackItemLayoutBinding>inflateInternal(inflater, R.layout.mypack_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static MypackItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static MypackItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root view has no container layout
    // parameters until it is added to one.
    return ViewDataBinding.<MypackItemLayoutBinding>inflateInternal(inflater, R.layout.mypack_item_layout, null, false, component);
  }

  public static MypackItemLayoutBinding bind(@NonNull View view) {
    // Uses the default component for a view already inflated from mypack_item_layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static MypackItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from mypack_item_layout.
    return (MypackItemLayoutBinding)bind(component, view, R.layout.mypack_item_layout);
  }
}

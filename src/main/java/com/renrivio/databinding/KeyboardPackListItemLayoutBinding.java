/*
 * Gives typed access to the two views of the keyboard_pack_list_item_layout resource, a circular
 * pack image inside a relative layout. It makes instances either by inflating that layout or by
 * attaching to a view already inflated from it. Each short factory fills in
 * DataBindingUtil.getDefaultComponent() and hands off to its Object-typed overload, which passes
 * the layout id to the ViewDataBinding runtime. The runtime picks the concrete subclass, so
 * callers get this type back without constructing it.
 */
package com.renrivio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrivio.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class KeyboardPackListItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView packImage;

  @NonNull
  public final RelativeLayout petImageLayout;

  /**
   * Protected, so only a subclass creates it. The view arguments must be the views already found
   * in the inflated tree, and _localFieldCount tells the base class how many observable objects to
   * watch.
   */
  protected KeyboardPackListItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView packImage, RelativeLayout petImageLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.packImage = packImage;
    this.petImageLayout = petImageLayout;
  }

  @NonNull
  public static KeyboardPackListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters and, when attachToRoot is true, becomes the parent,
    // following LayoutInflater rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static KeyboardPackListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<KeyboardPackListItemLayoutBinding>inflateInternal(inflater, R.layout.keyboard_pack_list_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static KeyboardPackListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static KeyboardPackListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root view gets no container layout
    // parameters until the caller adds it to one.
    return ViewDataBinding.<KeyboardPackListItemLayoutBinding>inflateInternal(inflater, R.layout.keyboard_pack_list_item_layout, null, false, component);
  }

  public static KeyboardPackListItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static KeyboardPackListItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind returns the binding for this layout id on the given view; the cast relies on the view
    // having been inflated from keyboard_pack_list_item_layout.
    return (KeyboardPackListItemLayoutBinding)bind(component, view, R.layout.keyboard_pack_list_item_layout);
  }
}

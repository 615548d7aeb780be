/*
 * Abstract binding for sticker_image_item_layout; it holds a root RelativeLayout, a sticker
 * ImageView and a remove-icon ImageView. It has no bound variable. The static inflate overloads
 * build the layout through ViewDataBinding.inflateInternal, and bind wraps a view that is already
 * inflated. When no component is passed, the overloads use DataBindingUtil.getDefaultComponent().
 */
package com.renrivio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrivio.R;

public abstract class StickerImageItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView removeIcon;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ImageView stickerImage;

  /**
   * The three view references are stored as given, and the local field count goes to the
   * superclass.
   */
  protected StickerImageItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView removeIcon, RelativeLayout rootLayout,
      ImageView stickerImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.removeIcon = removeIcon;
    this.rootLayout = rootLayout;
    this.stickerImage = stickerImage;
  }

  @NonNull
  public static StickerImageItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StickerImageItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates sticker_image_item_layout and attaches it to root only when attachToRoot is true.
    return ViewDataBinding.<StickerImageItemLayoutBinding>inflateInternal(inflater, R.layout.sticker_image_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static StickerImageItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StickerImageItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is returned detached.
    return ViewDataBinding.<StickerImageItemLayoutBinding>inflateInternal(inflater, R.layout.sticker_image_item_layout, null, false, component);
  }

  public static StickerImageItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StickerImageItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view against this layout and casts the result.
    return (StickerImageItemLayoutBinding)bind(component, view, R.layout.sticker_image_item_layout);
  }
}

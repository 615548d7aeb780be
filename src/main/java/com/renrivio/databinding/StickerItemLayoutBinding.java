/*
 * Gives typed access to the sticker item layout and exposes its image view as a final field. Each
 * inflate overload ends in inflateInternal with the sticker_item_layout resource. Each bind
 * overload casts the binding found for an existing view. The overloads without a component
 * argument pass DataBindingUtil's default component, and StickerItemLayoutBindingImpl supplies the
 * concrete view wiring.
 */
package com.renrivio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrivio.R;

public abstract class StickerItemLayoutBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the mapped views: the view with id sticker_image.
   */
  @NonNull
  public final ImageView stickerImage;

  protected StickerItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView stickerImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stickerImage = stickerImage;
  }

  @NonNull
  public static StickerItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StickerItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StickerItemLayoutBinding>inflateInternal(inflater, R.layout.sticker_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static StickerItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StickerItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the view comes back detached and without parent layout
    // parameters.
    return ViewDataBinding.<StickerItemLayoutBinding>inflateInternal(inflater, R.layout.sticker_item_layout, null, false, component);
  }

  public static StickerItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StickerItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // bind is given the sticker_item_layout id to match the view against, and the result is cast
    // to this type.
    return (StickerItemLayoutBinding)bind(component, view, R.layout.sticker_item_layout);
  }
}

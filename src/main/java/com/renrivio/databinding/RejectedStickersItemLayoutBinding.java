/*
 * Abstract binding for rejected_stickers_item_layout; it exposes six views and a
 * ProcessingStickers variable. It matches the processing layout except that it has no status text
 * or completion icon. Subclasses implement setSticker, and getSticker returns mSticker. The static
 * inflate and bind overloads create or wrap the layout, using the default component when none is
 * given.
 */
package com.renrivio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.agrawalsuneet.dotsloader.loaders.LazyLoader;
import com.renrivio.R;
import com.renrivio.customComponents.CustomTextViewRegular;
import com.renrivio.customComponents.CustomTextViewSemiBold;
import com.renrivio.dashboard.models.ProcessingStickers;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class RejectedStickersItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextViewRegular date;

  @NonNull
  public final CircleImageView image;

  @NonNull
  public final RelativeLayout imageLayout;

  @NonNull
  public final LazyLoader imageLoader;

  @NonNull
  public final CustomTextViewSemiBold petName;

  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * Read by getSticker and assigned only through the subclass's setSticker; it stays null until
   * then.
   */
  @Bindable
  protected ProcessingStickers mSticker;

  /**
   * Each view reference is stored as given, and the local field count is passed to the superclass.
   */
  protected RejectedStickersItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTextViewRegular date, CircleImageView image,
      RelativeLayout imageLayout, LazyLoader imageLoader, CustomTextViewSemiBold petName,
      RelativeLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
    this.image = image;
    this.imageLayout = imageLayout;
    this.imageLoader = imageLoader;
    this.petName = petName;
    this.rootLayout = rootLayout;
  }

  /**
   * The subclass decides whether setting the sticker marks anything dirty.
   */
  public abstract void setSticker(@Nullable ProcessingStickers sticker);

  @Nullable
  public ProcessingStickers getSticker() {
    return mSticker;
  }

  @NonNull
  public static RejectedStickersItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RejectedStickersItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates rejected_stickers_item_layout and adds it to root only when attachToRoot is true.
    return ViewDataBinding.<RejectedStickersItemLayoutBinding>inflateInternal(inflater, R.layout.rejected_stickers_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static RejectedStickersItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RejectedStickersItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view stays detached.
    return ViewDataBinding.<RejectedStickersItemLayoutBinding>inflateInternal(inflater, R.layout.rejected_stickers_item_layout, null, false, component);
  }

  public static RejectedStickersItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RejectedStickersItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that is already inflated from this layout and casts the result.
    return (RejectedStickersItemLayoutBinding)bind(component, view, R.layout.rejected_stickers_item_layout);
  }
}

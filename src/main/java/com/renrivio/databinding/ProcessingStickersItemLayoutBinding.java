/*
 * Abstract binding for processing_stickers_item_layout; it exposes eight views and a
 * ProcessingStickers variable. Subclasses implement setSticker, and getSticker returns the stored
 * mSticker field, which is marked @Bindable. The static inflate and bind overloads either create
 * the layout or wrap an existing view. When no component is passed, they use
 * DataBindingUtil.getDefaultComponent().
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

import com.agrawalsuneet.dotsloader.loaders.LazyLoader;
import com.renrivio.R;
import com.renrivio.customComponents.CustomTextViewRegular;
import com.renrivio.customComponents.CustomTextViewSemiBold;
import com.renrivio.dashboard.models.ProcessingStickers;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ProcessingStickersItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView completeIcon;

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

  @NonNull
  public final CustomTextViewRegular status;

  /**
   * Read by getSticker. Only the subclass's setSticker assigns it, so it stays null until a
   * sticker is set.
   */
  @Bindable
  protected ProcessingStickers mSticker;

  /**
   * Each view reference is stored as given. _localFieldCount tells the superclass how many
   * observable fields the subclass tracks.
   */
  protected ProcessingStickersItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView completeIcon, CustomTextViewRegular date,
      CircleImageView image, RelativeLayout imageLayout, LazyLoader imageLoader,
      CustomTextViewSemiBold petName, RelativeLayout rootLayout, CustomTextViewRegular status) {
    super(_bindingComponent, _root, _localFieldCount);
    this.completeIcon = completeIcon;
    this.date = date;
    this.image = image;
    this.imageLayout = imageLayout;
    this.imageLoader = imageLoader;
    this.petName = petName;
    this.rootLayout = rootLayout;
    this.status = status;
  }

  /**
   * The subclass decides whether setting the sticker also marks anything dirty.
   */
  public abstract void setSticker(@Nullable ProcessingStickers sticker);

  @Nullable
  public ProcessingStickers getSticker() {
    return mSticker;
  }

  @NonNull
  public static ProcessingStickersItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProcessingStickersItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates processing_stickers_item_layout under root and attaches it only when attachToRoot
    // is true.
    return ViewDataBinding.<ProcessingStickersItemLayoutBinding>inflateInternal(inflater, R.layout.processing_stickers_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ProcessingStickersItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProcessingStickersItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the new view is left detached.
    return ViewDataBinding.<ProcessingStickersItemLayoutBinding>inflateInternal(inflater, R.layout.processing_stickers_item_layout, null, false, component);
  }

  public static ProcessingStickersItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProcessingStickersItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that is already inflated from processing_stickers_item_layout and casts the
    // result.
    return (ProcessingStickersItemLayoutBinding)bind(component, view, R.layout.processing_stickers_item_layout);
  }
}

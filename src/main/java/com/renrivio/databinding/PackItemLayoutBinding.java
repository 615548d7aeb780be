/*
 * Base binding for pack_item_layout: holds five view handles and a bindable Pack, plus static
 * factories that inflate the layout or bind an existing view. Subclasses implement setPack, and
 * getPack returns the stored field, which may be null. Factories without a component delegate to
 * the deprecated overloads with DataBindingUtil's default component, and those pass the layout id
 * to ViewDataBinding.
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
import androidx.recyclerview.widget.RecyclerView;

import com.renrivio.R;
import com.renrivio.customComponents.CustomTextViewRegular;
import com.renrivio.customComponents.CustomTextViewSemiBold;
import com.renrivio.dashboard.models.stickers.Pack;

public abstract class PackItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextViewSemiBold addPack;

  @NonNull
  public final CustomTextViewRegular numOfStickers;

  @NonNull
  public final RecyclerView stickerRecyclerView;

  @NonNull
  public final CustomTextViewRegular title;

  @NonNull
  public final RelativeLayout topLayout;

  /**
   * The pack this item shows; written by the subclass's setPack and may be null.
   */
  @Bindable
  protected Pack mPack;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks; the
   * views arrive already cast from the subclass's bindings array.
   */
  protected PackItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextViewSemiBold addPack, CustomTextViewRegular numOfStickers,
      RecyclerView stickerRecyclerView, CustomTextViewRegular title, RelativeLayout topLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addPack = addPack;
    this.numOfStickers = numOfStickers;
    this.stickerRecyclerView = stickerRecyclerView;
    this.title = title;
    this.topLayout = topLayout;
  }

  public abstract void setPack(@Nullable Pack Pack);

  @Nullable
  public Pack getPack() {
    return mPack;
  }

  @NonNull
  public static PackItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PackItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PackItemLayoutBinding>inflateInternal(inflater, R.layout.pack_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PackItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PackItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the inflated root is returned unattached.
    return ViewDataBinding.<PackItemLayoutBinding>inflateInternal(inflater, R.layout.pack_item_layout, null, false, component);
  }

  @NonNull
  public static PackItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PackItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding over a view tree already inflated from pack_item_layout.
    return (PackItemLayoutBinding)bind(component, view, R.layout.pack_item_layout);
  }
}

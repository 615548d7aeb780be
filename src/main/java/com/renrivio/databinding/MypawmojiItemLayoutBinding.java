/*
 * Declares the view handles and the bindable Pet variable for mypawmoji_item_layout, plus static
 * factories that create a binding by inflating that layout or by attaching to an already inflated
 * view. Factories without a component argument pass DataBindingUtil's default component to the
 * deprecated overloads, which hand the layout id to ViewDataBinding's inflateInternal or bind.
 * Subclasses supply setRenrivio; getRenrivio only returns the stored field.
 */
package com.renrivio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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
import com.renrivio.dashboard.models.pets.Pet;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class MypawmojiItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextViewRegular about;

  @NonNull
  public final RelativeLayout deleteIcon;

  @NonNull
  public final RelativeLayout editIcon;

  @NonNull
  public final LinearLayout iconLayout;

  @NonNull
  public final LazyLoader imageLoader;

  @NonNull
  public final CustomTextViewSemiBold name;

  @NonNull
  public final CircleImageView petImage;

  @NonNull
  public final RelativeLayout petImageLayout;

  /**
   * The Pet bound under the variable name renrivio; it is written by the subclass's setRenrivio
   * and may be null.
   */
  @Bindable
  protected Pet mRenrivio;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks; the
   * views arrive already cast by the subclass from its bindings array.
   */
  protected MypawmojiItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextViewRegular about, RelativeLayout deleteIcon, RelativeLayout editIcon,
      LinearLayout iconLayout, LazyLoader imageLoader, CustomTextViewSemiBold name,
      CircleImageView petImage, RelativeLayout petImageLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.about = about;
    this.deleteIcon = deleteIcon;
    this.editIcon = editIcon;
    this.iconLayout = iconLayout;
    this.imageLoader = imageLoader;
    this.name = name;
    this.petImage = petImage;
    this.petImageLayout = petImageLayout;
  }

  public abstract void setRenrivio(@Nullable Pet Renrivio);

  @Nullable
  public Pet getRenrivio() {
    return mRenrivio;
  }

  @NonNull
  public static MypawmojiItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MypawmojiItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, the root only supplies layout parameters and
    // the inflated view is left unattached.
    return ViewDataBinding.<MypawmojiItemLayoutBinding>inflateInternal(inflater, R.layout.mypawmoji_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static MypawmojiItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MypawmojiItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the returned binding's root is not attached to any view
    // group.
    return ViewDataBinding.<MypawmojiItemLayoutBinding>inflateInternal(inflater, R.layout.mypawmoji_item_layout, null, false, component);
  }

  @NonNull
  public static MypawmojiItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MypawmojiItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding over an existing view tree that was inflated from mypawmoji_item_layout.
    return (MypawmojiItemLayoutBinding)bind(component, view, R.layout.mypawmoji_item_layout);
  }
}

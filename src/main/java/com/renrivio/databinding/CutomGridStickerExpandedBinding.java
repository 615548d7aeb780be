/*
 * Gives typed access to the four sticker slots of the cutom_grid_sticker_expanded layout, each a
 * RelativeLayout holding an ImageView. It also offers static entry points that inflate that layout
 * or bind an existing view of it. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with this layout id, and bind casts the result of the parent's lookup. The concrete binding that
 * the lookup creates fills the eight view fields through the protected constructor.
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

public abstract class CutomGridStickerExpandedBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageFour;

  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final ImageView imageThree;

  @NonNull
  public final ImageView imageTwo;

  @NonNull
  public final RelativeLayout stickerFourLayout;

  @NonNull
  public final RelativeLayout stickerOneLayout;

  @NonNull
  public final RelativeLayout stickerThreeLayout;

  @NonNull
  public final RelativeLayout stickerTwoLayout;

  /**
   * The fields are final and set once here. A subclass must pass the views in parameter order,
   * images first and then layouts, each group ordered four, one, three, two.
   */
  protected CutomGridStickerExpandedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageFour, ImageView imageOne, ImageView imageThree,
      ImageView imageTwo, RelativeLayout stickerFourLayout, RelativeLayout stickerOneLayout,
      RelativeLayout stickerThreeLayout, RelativeLayout stickerTwoLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageFour = imageFour;
    this.imageOne = imageOne;
    this.imageThree = imageThree;
    this.imageTwo = imageTwo;
    this.stickerFourLayout = stickerFourLayout;
    this.stickerOneLayout = stickerOneLayout;
    this.stickerThreeLayout = stickerThreeLayout;
    this.stickerTwoLayout = stickerTwoLayout;
  }

  /**
   * When attachToRoot is true the inflated view is added to root. Either way, the default
   * component registered through DataBindingUtil is used.
   */
  @NonNull
  public static CutomGridStickerExpandedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Kept for callers that supply their own binding component instead of the default one.
   */
  @NonNull
  @Deprecated
  public static CutomGridStickerExpandedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CutomGridStickerExpandedBinding>inflateInternal(inflater, R.layout.cutom_grid_sticker_expanded, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the returned root to a
   * hierarchy.
   */
  @NonNull
  public static CutomGridStickerExpandedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CutomGridStickerExpandedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CutomGridStickerExpandedBinding>inflateInternal(inflater, R.layout.cutom_grid_sticker_expanded, null, false, component);
  }

  /**
   * The view should be the root of a cutom_grid_sticker_expanded inflation, because the lookup is
   * keyed on that layout id.
   */
  public static CutomGridStickerExpandedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CutomGridStickerExpandedBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CutomGridStickerExpandedBinding)bind(component, view, R.layout.cutom_grid_sticker_expanded);
  }
}

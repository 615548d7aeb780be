/*
 * Base binding for pack_expanded_dialog_layout: exposes five view handles and two bindable
 * variables, the Pack being shown and the DashboardActivity that receives the dialog's events.
 * Subclasses implement both setters, while the getters return the stored fields. The static
 * inflate and bind overloads come in pairs: those without a component pass DataBindingUtil's
 * default to the deprecated ones, which hand the layout id to ViewDataBinding.
 */
package com.renrivio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renrivio.R;
import com.renrivio.customComponents.CustomButtonSemiBold;
import com.renrivio.customComponents.CustomTextViewSemiBold;
import com.renrivio.dashboard.activities.DashboardActivity;
import com.renrivio.dashboard.models.stickers.Pack;

public abstract class PackExpandedDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CustomButtonSemiBold addPack;

  @NonNull
  public final LinearLayout dialogCardLayout;

  @NonNull
  public final RecyclerView packExtendedRecycler;

  @NonNull
  public final CustomTextViewSemiBold stickerCount;

  @NonNull
  public final GridView stickersGridView;

  /**
   * The pack whose name the dialog shows; written by the subclass's setStickerPack and may be
   * null.
   */
  @Bindable
  protected Pack mStickerPack;

  /**
   * Target of the dialog's click events; written by the subclass's setEventHandler and may be
   * null.
   */
  @Bindable
  protected DashboardActivity mEventHandler;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks; the view
   * arguments are already cast from the subclass's bindings array.
   */
  protected PackExpandedDialogLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomButtonSemiBold addPack, LinearLayout dialogCardLayout,
      RecyclerView packExtendedRecycler, CustomTextViewSemiBold stickerCount,
      GridView stickersGridView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addPack = addPack;
    this.dialogCardLayout = dialogCardLayout;
    this.packExtendedRecycler = packExtendedRecycler;
    this.stickerCount = stickerCount;
    this.stickersGridView = stickersGridView;
  }

  public abstract void setStickerPack(@Nullable Pack StickerPack);

  @Nullable
  public Pack getStickerPack() {
    return mStickerPack;
  }

  public abstract void setEventHandler(@Nullable DashboardActivity EventHandler);

  @Nullable
  public DashboardActivity getEventHandler() {
    return mEventHandler;
  }

  @NonNull
  public static PackExpandedDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PackExpandedDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, the root only supplies layout parameters.
    return ViewDataBinding.<PackExpandedDialogLayoutBinding>inflateInternal(inflater, R.layout.pack_expanded_dialog_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PackExpandedDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PackExpandedDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the inflated root is returned unattached.
    return ViewDataBinding.<PackExpandedDialogLayoutBinding>inflateInternal(inflater, R.layout.pack_expanded_dialog_layout, null, false, component);
  }

  @NonNull
  public static PackExpandedDialogLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PackExpandedDialogLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Builds the binding over a view tree already inflated from pack_expanded_dialog_layout.
    return (PackExpandedDialogLayoutBinding)bind(component, view, R.layout.pack_expanded_dialog_layout);
  }
}

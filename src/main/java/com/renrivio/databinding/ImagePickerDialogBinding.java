/*
 * Declares the binding for the image_picker_dialog layout. It holds two TextViews for the camera
 * and gallery choices, plus a bindable WelcomeActivity to which the concrete binding routes
 * clicks. setActivity is abstract so the implementation can mark itself dirty and schedule a
 * rebind, while getActivity returns the stored reference. All static inflate and bind overloads
 * resolve to this layout's resource id.
 */
package com.renrivio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrivio.R;
import com.renrivio.dashboard.activities.WelcomeActivity;

public abstract class ImagePickerDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView imgCamera;

  @NonNull
  public final TextView imgGallery;

  @Bindable
  protected WelcomeActivity mActivity;

  protected ImagePickerDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView imgCamera, TextView imgGallery) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCamera = imgCamera;
    this.imgGallery = imgGallery;
  }

  public abstract void setActivity(@Nullable WelcomeActivity activity);

  @Nullable
  public WelcomeActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ImagePickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root, using the default component
    // from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImagePickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ImagePickerDialogBinding>inflateInternal(inflater, R.layout.image_picker_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ImagePickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached, with no parent; the caller places the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImagePickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ImagePickerDialogBinding>inflateInternal(inflater, R.layout.image_picker_dialog, null, false, component);
  }

  /**
   * The view should be the root of an image_picker_dialog inflation, since the lookup uses that
   * layout id.
   */
  public static ImagePickerDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImagePickerDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (ImagePickerDialogBinding)bind(component, view, R.layout.image_picker_dialog);
  }
}

/*
 * Declares the binding for image_picker_dialog_layout, exposing the camera and gallery TextViews
 * and the root LinearLayout as final fields. It holds no variables and attaches no listeners, so
 * it only gives typed access to views. The static inflate overloads and bind all target this
 * layout's resource id.
 */
package com.renrivio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrivio.R;

public abstract class ImagePickerDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView imgCamera;

  @NonNull
  public final TextView imgGallery;

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * The fields are final and set once. A subclass must pass the views in the order camera,
   * gallery, root layout.
   */
  protected ImagePickerDialogLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView imgCamera, TextView imgGallery, LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCamera = imgCamera;
    this.imgGallery = imgGallery;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static ImagePickerDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root, using the default component
    // from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImagePickerDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ImagePickerDialogLayoutBinding>inflateInternal(inflater, R.layout.image_picker_dialog_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ImagePickerDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and unattached; the caller places the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImagePickerDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ImagePickerDialogLayoutBinding>inflateInternal(inflater, R.layout.image_picker_dialog_layout, null, false, component);
  }

  /**
   * The view should be the root of an image_picker_dialog_layout inflation, because the lookup is
   * keyed on that id.
   */
  public static ImagePickerDialogLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImagePickerDialogLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ImagePickerDialogLayoutBinding)bind(component, view, R.layout.image_picker_dialog_layout);
  }
}

/*
 * Abstract binding type for the paw_toggle layout; it holds the root LinearLayout and two
 * ImageViews and offers static factories. The inflate overloads build R.layout.paw_toggle through
 * ViewDataBinding.inflateInternal, and bind wraps a view that has already been inflated. Overloads
 * that take no component fall back to DataBindingUtil.getDefaultComponent().
 */
package com.renrivio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrivio.R;

public abstract class PawToggleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView globeIcon;

  @NonNull
  public final ImageView pawIcon;

  @NonNull
  public final LinearLayout root;

  /**
   * The view references are kept exactly as the subclass passes them; the local field count goes
   * to the superclass.
   */
  protected PawToggleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView globeIcon, ImageView pawIcon, LinearLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.globeIcon = globeIcon;
    this.pawIcon = pawIcon;
    this.root = root;
  }

  @NonNull
  public static PawToggleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PawToggleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or only uses root for its
    // layout parameters.
    return ViewDataBinding.<PawToggleBinding>inflateInternal(inflater, R.layout.paw_toggle, root, attachToRoot, component);
  }

  @NonNull
  public static PawToggleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PawToggleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the result is not attached to any parent.
    return ViewDataBinding.<PawToggleBinding>inflateInternal(inflater, R.layout.paw_toggle, null, false, component);
  }

  public static PawToggleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PawToggleBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view against the paw_toggle layout and casts the result to this
    // type.
    return (PawToggleBinding)bind(component, view, R.layout.paw_toggle);
  }
}

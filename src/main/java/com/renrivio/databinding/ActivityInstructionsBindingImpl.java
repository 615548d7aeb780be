/*
 * Wires the two clickable views of the instructions screen to the InstructionsActivity.
 * setActivity stores the activity and flags a rebind, but executeBindings acts only on the
 * full-invalidate flag and attaches the click listeners then. Each tap looks up the current
 * activity and calls its back-press or keyboard-settings method. Because of this, replacing the
 * activity later needs no rebinding.
 */
package com.renrivio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renrivio.R;
import com.renrivio.generated.callback.OnClickListener;

public class ActivityInstructionsBindingImpl extends ActivityInstructionsBinding implements com.renrivio.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Puts views that have ids but no bindings into slots 3 to 7 of the eight-entry bindings array.
   * Slots 0 to 2 hold the root, the back text and the settings button.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.app_logo, 3);
    sViewsWithIds.put(R.id.card_layout, 4);
    sViewsWithIds.put(R.id.follow_ins_text, 5);
    sViewsWithIds.put(R.id.card_message, 6);
    sViewsWithIds.put(R.id.question_text, 7);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;
  // listeners
  private final View.OnClickListener mCallback17;
  private final View.OnClickListener mCallback18;

  public ActivityInstructionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  /**
   * Passes 0 observed objects. Callback ids 1 and 2 pick the branches in _internalCallbackOnClick:
   * 1 for the back text and 2 for the settings button.
   */
  private ActivityInstructionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (com.renrivio.customComponents.CustomTextViewSemiBold) bindings[1]
        , (android.widget.RelativeLayout) bindings[4]
        , (androidx.cardview.widget.CardView) bindings[6]
        , (com.renrivio.customComponents.CustomTextViewSemiBold) bindings[5]
        , (com.renrivio.customComponents.CustomTextViewBold) bindings[7]
        , (com.renrivio.customComponents.CustomButtonSemiBold) bindings[2]
        );
    this.backText.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.settingsBtn.setTag(null);
    setRootTag(root);
    // listeners
    mCallback17 = new OnClickListener(this, 1);
    mCallback18 = new OnClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (1 == variableId) {
      setActivity((com.renrivio.dashboard.activities.InstructionsActivity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setActivity(@Nullable com.renrivio.dashboard.activities.InstructionsActivity Activity) {
    this.mActivity = Activity;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.renrivio.dashboard.activities.InstructionsActivity activity = mActivity;

    if ((dirtyFlags & 0x2L) != 0) {
      this.backText.setOnClickListener(mCallback17);
      this.settingsBtn.setOnClickListener(mCallback18);
    }
  }
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // activity != null
    boolean activityJavaLangObjectNull = false;
    com.renrivio.dashboard.activities.InstructionsActivity activity = mActivity;

    switch(sourceId) {
      case 1: {
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {
          activity.onBackPress();
        }
        break;
      }
      case 2: {
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {
          activity.openKeyboardSettings();
        }
        break;
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): activity
      flag 1 (0x2L): null
  flag mapping end*/
}

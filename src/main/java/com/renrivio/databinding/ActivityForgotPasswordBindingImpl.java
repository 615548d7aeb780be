/*
 * Keeps the forgot-password screen in step with its two variables. The setters and the observed
 * changes on the request OR bits into mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those flags under a lock and updates only the parts they mark. Text typed into
 * the email field flows back into the request through an inverse listener. Taps on the send button
 * and on the text view in slot 3 reach the activity through numbered click callbacks.
 */
package com.renrivio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renrivio.R;
import com.renrivio.generated.callback.OnClickListener;

public class ActivityForgotPasswordBindingImpl extends ActivityForgotPasswordBinding implements com.renrivio.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Puts the two views that have ids but no bindings into slots 4 and 5 of the six-entry bindings
   * array. Slots 0 to 3 hold the root and the three views this binding updates.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.header_image, 4);
    sViewsWithIds.put(R.id.forgot_password_hint, 5);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView3;
  // listeners
  private final View.OnClickListener mCallback50;
  private final View.OnClickListener mCallback51;
  // Inverse Binding Event Handlers
  private androidx.databinding.InverseBindingListener emailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
    @Override
    public void onChange() {
      // writes the edited text back into forgotPasswordRequest.email
      java.lang.String emailText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(email);
      com.renrivio.forgotPassword.models.ForgotPasswordRequest forgotPasswordRequest = mForgotPasswordRequest;
      if (forgotPasswordRequest != null) {
        forgotPasswordRequest.setEmail(emailText);
      }
    }
  };

  public ActivityForgotPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  /**
   * The 1 is the number of observed objects, which is the request in local field 0. Each view
   * found by tag has its tag cleared once it is captured. Callback ids 1 and 2 select the branch
   * taken in _internalCallbackOnClick.
   */
  private ActivityForgotPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (com.renrivio.customComponents.CustomEditText) bindings[1]
        , (android.widget.TextView) bindings[5]
        , (android.widget.RelativeLayout) bindings[4]
        , (android.widget.Button) bindings[2]
        );
    this.email.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.sendBtn.setTag(null);
    setRootTag(root);
    // listeners
    mCallback50 = new OnClickListener(this, 1);
    mCallback51 = new OnClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x8L;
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
    if (9 == variableId) {
      setForgotPasswordRequest((com.renrivio.forgotPassword.models.ForgotPasswordRequest) variable);
    }
    else if (1 == variableId) {
      setActivity((com.renrivio.forgotPassword.activities.ForgotPasswordActivity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setForgotPasswordRequest(@Nullable com.renrivio.forgotPassword.models.ForgotPasswordRequest ForgotPasswordRequest) {
    updateRegistration(0, ForgotPasswordRequest);
    this.mForgotPasswordRequest = ForgotPasswordRequest;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }
  @Override
  public void setActivity(@Nullable com.renrivio.forgotPassword.activities.ForgotPasswordActivity Activity) {
    this.mActivity = Activity;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeForgotPasswordRequest((com.renrivio.forgotPassword.models.ForgotPasswordRequest) object, fieldId);
    }
    return false;
  }
  /**
   * Returning true tells the base class a rebind is needed. Field 0 marks the whole request dirty
   * (0x1) and field 6 marks its email (0x4). Any other property change is ignored.
   */
  private boolean onChangeForgotPasswordRequest(com.renrivio.forgotPassword.models.ForgotPasswordRequest ForgotPasswordRequest, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 6) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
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
    java.lang.String forgotPasswordRequestEmail = null;
    com.renrivio.forgotPassword.models.ForgotPasswordRequest forgotPasswordRequest = mForgotPasswordRequest;
    com.renrivio.forgotPassword.activities.ForgotPasswordActivity activity = mActivity;

    if ((dirtyFlags & 0xdL) != 0) {
        if (forgotPasswordRequest != null) {
          // read forgotPasswordRequest.email
          forgotPasswordRequestEmail = forgotPasswordRequest.getEmail();
        }
    }
    if ((dirtyFlags & 0xdL) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.email, forgotPasswordRequestEmail);
    }
    // The listeners are installed only on a full invalidate, because they look up the activity at
    // click time and never need replacing.
    if ((dirtyFlags & 0x8L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.email, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailandroidTextAttrChanged);
      this.mboundView3.setOnClickListener(mCallback51);
      this.sendBtn.setOnClickListener(mCallback50);
    }
  }
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    com.renrivio.forgotPassword.activities.ForgotPasswordActivity activity = mActivity;
    // activity != null
    boolean activityJavaLangObjectNull = false;

    switch(sourceId) {
      case 1: {
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {
          activity.recoverAccount();
        }
        break;
      }
      case 2: {
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {
          activity.goToLoginActivity();
        }
        break;
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): forgotPasswordRequest
      flag 1 (0x2L): activity
      flag 2 (0x4L): forgotPasswordRequest.email
      flag 3 (0x8L): null
  flag mapping end*/
}

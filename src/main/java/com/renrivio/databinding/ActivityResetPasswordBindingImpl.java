/*
 * Connects a reset-password screen to a ResetPasswordRequest model and a ResetPasswordActivity, in
 * both directions. Setters and model notifications record what changed as bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the object lock and
 * pushes only the affected model strings into the three text fields. Text the user types flows
 * back through three InverseBindingListener objects into the request's setters. Clicks on three
 * views reach _internalCallbackOnClick, which routes them by source id to the activity.
 */
package com.renrivio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.renrivio.R;

/**
 * Dirty bits: 0x1 is the request replaced or all of its properties, 0x2 the activity, 0x4 otp, 0x8
 * newPassword, 0x10 confirmNewPassword, and 0x20 the full invalidation that also installs
 * listeners.
 */
public class ActivityResetPasswordBindingImpl extends ActivityResetPasswordBinding implements com.renrivio.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without binding expressions are looked up by id and placed in slots 7 to 9 of the
        // bindings array; the bound views take slots 0 to 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header_image, 7);
        sViewsWithIds.put(R.id.fields_layout, 8);
        sViewsWithIds.put(R.id.timer, 9);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener confirmPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies the confirm field's current text into the request; if no request is set, the
        // typed text is dropped. The field is read once into a local so the null check and the
        // call use the same reference.
        @Override
        public void onChange() {
            // Inverse of resetPasswordRequest.confirmNewPassword
            //         is resetPasswordRequest.setConfirmNewPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(confirmPassword);
            // localize variables for thread safety
            // resetPasswordRequest != null
            boolean activityResetPasswordRequestJavaLangObjectNull = false;
            // resetPasswordRequest
            com.renrivio.forgotPassword.models.ResetPasswordRequest activityResetPasswordRequest = null;
            // resetPasswordRequest
            activityResetPasswordRequest = mResetPasswordRequest;
            // resetPasswordRequest != null
            activityResetPasswordRequestJavaLangObjectNull = (activityResetPasswordRequest) != (null);
            if (activityResetPasswordRequestJavaLangObjectNull) {



                activityResetPasswordRequest.setConfirmNewPassword(callbackArg_0);
            }
        }
    };
    /**
     * Same pattern for the new-password field, writing through setNewPassword.
     */
    private androidx.databinding.InverseBindingListener newPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of resetPasswordRequest.newPassword
            //         is resetPasswordRequest.setNewPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(newPassword);
            // localize variables for thread safety
            // resetPasswordRequest != null
            boolean activityResetPasswordRequestJavaLangObjectNull = false;
            // resetPasswordRequest
            com.renrivio.forgotPassword.models.ResetPasswordRequest activityResetPasswordRequest = null;
            // resetPasswordRequest
            activityResetPasswordRequest = mResetPasswordRequest;
            // resetPasswordRequest != null
            activityResetPasswordRequestJavaLangObjectNull = (activityResetPasswordRequest) != (null);
            if (activityResetPasswordRequestJavaLangObjectNull) {



                activityResetPasswordRequest.setNewPassword(callbackArg_0);
            }
        }
    };
    /**
     * Same pattern for the code field, writing through setOtp.
     */
    private androidx.databinding.InverseBindingListener otpandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of resetPasswordRequest.otp
            //         is resetPasswordRequest.setOtp((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(otp);
            // localize variables for thread safety
            // resetPasswordRequest != null
            boolean activityResetPasswordRequestJavaLangObjectNull = false;
            // resetPasswordRequest
            com.renrivio.forgotPassword.models.ResetPasswordRequest activityResetPasswordRequest = null;
            // resetPasswordRequest
            activityResetPasswordRequest = mResetPasswordRequest;
            // resetPasswordRequest != null
            activityResetPasswordRequestJavaLangObjectNull = (activityResetPasswordRequest) != (null);
            if (activityResetPasswordRequestJavaLangObjectNull) {



                activityResetPasswordRequest.setOtp(callbackArg_0);
            }
        }
    };
    // General
    private long mDirtyFlags = -1;

    public ActivityResetPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover indexes 0 to 9: the seven bound views plus the three id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityResetPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed slots; slot 0 holds the request. Each array index must
        // line up with the base constructor's parameter order.
        super(bindingComponent, root, 1
            , (com.renrivio.customComponents.CustomEditText) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.renrivio.customComponents.CustomEditText) bindings[2]
            , (com.renrivio.customComponents.CustomEditText) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the tag that marked each bound view once it has been located.
        this.confirmPassword.setTag(null);
        this.inputLayout.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.newPassword.setTag(null);
        this.otp.setTag(null);
        this.resendOtp.setTag(null);
        this.resetBtn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new com.renrivio.generated.callback.OnClickListener(this, 2);
        // Source ids: 1 is the resend view, 2 the reset button, 3 mboundView6;
        // _internalCallbackOnClick switches on these numbers.
        mCallback28 = new com.renrivio.generated.callback.OnClickListener(this, 3);
        mCallback26 = new com.renrivio.generated.callback.OnClickListener(this, 1);
        // Forces the first full bind, which installs the watchers and click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x20 appears in every mask executeBindings tests, so it
                // alone refreshes every field.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no included layouts, so pending work is exactly a non-zero dirty mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 1 and 20 match the ids passed to notifyPropertyChanged below. An unknown id returns
        // false instead of throwing, but a value of the wrong type throws ClassCastException.
        if (1 == variableId) {
            setActivity((com.renrivio.forgotPassword.activities.ResetPasswordActivity) variable);
        }
        else if (20 == variableId) {
            setResetPasswordRequest((com.renrivio.forgotPassword.models.ResetPasswordRequest) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.renrivio.forgotPassword.activities.ResetPasswordActivity Activity) {
        // Sets bit 0x2, which no executeBindings branch reads. Click handling reads mActivity when
        // the click happens, so a new activity takes effect without reinstalling listeners.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setResetPasswordRequest(@Nullable com.renrivio.forgotPassword.models.ResetPasswordRequest ResetPasswordRequest) {
        // Moves observation slot 0 onto the new request, so change events from a previous request
        // stop reaching this binding.
        updateRegistration(0, ResetPasswordRequest);
        this.mResetPasswordRequest = ResetPasswordRequest;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A true result tells the base class the change matters and a rebind is needed; other
        // slots are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeResetPasswordRequest((com.renrivio.forgotPassword.models.ResetPasswordRequest) object, fieldId);
        }
        return false;
    }
    /**
     * Maps request property ids to dirty bits. Id 0 means all properties and sets 0x1, which every
     * field mask includes. Ids 14, 13 and 2 set 0x4, 0x8 and 0x10 for otp, newPassword and
     * confirmNewPassword, so only that one field is rewritten.
     */
    private boolean onChangeResetPasswordRequest(com.renrivio.forgotPassword.models.ResetPasswordRequest ResetPasswordRequest, int fieldId) {
        // all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // otp
        else if (fieldId == 14) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // newPassword
        else if (fieldId == 13) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // confirmNewPassword
        else if (fieldId == 2) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under the lock means a change that arrives mid-bind sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        com.renrivio.forgotPassword.activities.ResetPasswordActivity activity = mActivity;
        com.renrivio.forgotPassword.models.ResetPasswordRequest resetPasswordRequest = mResetPasswordRequest;
        java.lang.String resetPasswordRequestOtp = null;
        java.lang.String resetPasswordRequestConfirmNewPassword = null;
        java.lang.String resetPasswordRequestNewPassword = null;

        // 0x3d is every bit except 0x2. Example: the request reports otp (id 14), so 0x4 is set.
        // 0x4 & 0x25 is non-zero, so getOtp is read, while 0x31 and 0x29 give zero and the other
        // two strings stay null and untouched. With no request, all three stay null.
        if ((dirtyFlags & 0x3dL) != 0) {



                    // read resetPasswordRequest.otp
                    resetPasswordRequestOtp = (((dirtyFlags & 0x25L) != 0) && (resetPasswordRequest != null)) ? resetPasswordRequest.getOtp() : null;
                    // read resetPasswordRequest.confirmNewPassword
                    resetPasswordRequestConfirmNewPassword = (((dirtyFlags & 0x31L) != 0) && (resetPasswordRequest != null)) ? resetPasswordRequest.getConfirmNewPassword() : null;
                    // read resetPasswordRequest.newPassword
                    resetPasswordRequestNewPassword = (((dirtyFlags & 0x29L) != 0) && (resetPasswordRequest != null)) ? resetPasswordRequest.getNewPassword() : null;
        }
        // batch finished
        if ((dirtyFlags & 0x31L) != 0) {

            // TextViewBindingAdapter.setText skips the call when the text is unchanged, which
            // keeps inverse listener updates from looping back into the field.
            TextViewBindingAdapter.setText(this.confirmPassword, resetPasswordRequestConfirmNewPassword);
        }
        // Runs only after invalidateAll, so watchers and click listeners are attached once per
        // full invalidation rather than on each field change.
        if ((dirtyFlags & 0x20L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.confirmPassword, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, confirmPasswordandroidTextAttrChanged);
            this.mboundView6.setOnClickListener(mCallback28);
            TextViewBindingAdapter.setTextWatcher(this.newPassword, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, newPasswordandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.otp, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, otpandroidTextAttrChanged);
            this.resendOtp.setOnClickListener(mCallback26);
            this.resetBtn.setOnClickListener(mCallback27);
        }
        // 0x29 combines full invalidation, a replaced request and newPassword.
        if ((dirtyFlags & 0x29L) != 0) {

            TextViewBindingAdapter.setText(this.newPassword, resetPasswordRequestNewPassword);
        }
        // 0x25 combines full invalidation, a replaced request and otp.
        if ((dirtyFlags & 0x25L) != 0) {

            TextViewBindingAdapter.setText(this.otp, resetPasswordRequestOtp);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // activity
        com.renrivio.forgotPassword.activities.ResetPasswordActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;



        // Routes by the source id given at construction. A click while no activity is set, or with
        // an unknown id, does nothing.
        switch(sourceId) {
            case 3: {
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.goToLoginActivity();
                }
                break;
            }
            case 2: {
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.resetPassword();
                }
                break;
            }
            case 1: {
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.resendOTP();
                }
                break;
            }
        }
    }
}

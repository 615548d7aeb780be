/*
 * Keeps the sign-up screen's two text fields and a SignUpRequest model in sync in both directions,
 * and routes two clicks to the activity. Bits in mDirtyFlags record what changed: setters and the
 * model's property notifications set bits, then executeBindings takes and clears them under the
 * lock and updates only the affected views. Typing in the email or password field runs an inverse
 * listener that writes the text back into the current model. Click listeners are attached once, in
 * the first binding pass, and look up mActivity only when a click arrives, so the activity can be
 * set or replaced at any time.
 */
package com.renrivio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renrivio.R;

public class ActivitySignUpBindingImpl extends ActivitySignUpBinding implements com.renrivio.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views reached by id rather than by binding tag: header_image goes to slot 5 and
        // sign_up_message to slot 6, after the root and the tagged bound views in slots 0 to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header_image, 5);
        sViewsWithIds.put(R.id.sign_up_message, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback45;
    @Nullable
    private final android.view.View.OnClickListener mCallback44;
    // listeners
    private androidx.databinding.InverseBindingListener emailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs after each change to the email text: it reads the field's current text and stores
        // it in the model, and with no model set the text stays only in the view.
        @Override
        public void onChange() {
            // Inverse of signUpRequest.getEmail()
            String signUpRequestEmail = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(email);
            // signUpRequest.setEmail(signUpRequestEmail)
            com.renrivio.signup.models.SignUpRequest signUpRequest = mSignUpRequest;
            boolean signUpRequestJavaLangObjectNull = false;
            signUpRequestJavaLangObjectNull = (signUpRequest) != (null);
            if (signUpRequestJavaLangObjectNull) {
                // If the model then reports an email change (field id 6), onChangeSignUpRequest
                // sets bit 0x4 and the next pass writes this same text back through setText.
                signUpRequest.setEmail(((String) (signUpRequestEmail)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener passwordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same write-back as for email, for the password field and SignUpRequest.setPassword,
        // answered by field id 16 and bit 0x8.
        @Override
        public void onChange() {
            // Inverse of signUpRequest.getPassword()
            String signUpRequestPassword = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(password);
            // signUpRequest.setPassword(signUpRequestPassword)
            com.renrivio.signup.models.SignUpRequest signUpRequest = mSignUpRequest;
            boolean signUpRequestJavaLangObjectNull = false;
            signUpRequestJavaLangObjectNull = (signUpRequest) != (null);
            if (signUpRequestJavaLangObjectNull) {
                signUpRequest.setPassword(((String) (signUpRequestPassword)));
            }
        }
    };

    public ActivitySignUpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: root at 0, email 1, password 2, sign-up button 3, alreadyHaveAnAccount 4,
        // and the two id-only views at 5 and 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivitySignUpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, index 0, is reserved for observing the SignUpRequest.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (com.renrivio.customComponents.CustomEditText) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.renrivio.customComponents.CustomEditText) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.Button) bindings[3]
            );
        // Clears the marker tags used to locate these views once the bindings array is built,
        // leaving the views' tags free.
        this.alreadyHaveAnAccount.setTag(null);
        this.email.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.password.setTag(null);
        this.signupBtn.setTag(null);
        // Stores this binding on the root view so a later bind or DataBindingUtil.getBinding on
        // that view returns it instead of building another.
        setRootTag(root);
        // listeners
        mCallback45 = new com.renrivio.generated.callback.OnClickListener(this, 2);
        mCallback44 = new com.renrivio.generated.callback.OnClickListener(this, 1);
        // Runs after the field initializers, so it replaces the all-ones start value of
        // mDirtyFlags with just the first-pass bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x10 is set, but every mask in executeBindings includes it, so the next
                // pass refreshes both text fields and attaches all listeners.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change bit still waits for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 21 is the id this binding uses for signUpRequest, the same one setSignUpRequest reports,
        // and 1 for activity. Any other id returns false so the caller knows this layout lacks
        // that variable; a value of the wrong type throws ClassCastException in the cast.
        if (21 == variableId) {
            setSignUpRequest((com.renrivio.signup.models.SignUpRequest) variable);
        }
        else if (1 == variableId) {
            setActivity((com.renrivio.signup.activities.SignUpActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSignUpRequest(@Nullable com.renrivio.signup.models.SignUpRequest SignUpRequest) {
        // Moves the change listener in local slot 0 from the old model to the new one, or drops it
        // on null, so later property notifications from the new model reach onFieldChange.
        updateRegistration(0, SignUpRequest);
        this.mSignUpRequest = SignUpRequest;
        synchronized(this) {
            // Bit 0x1 is in both text masks, so the next pass rereads email and password; a null
            // request writes null to both fields.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable com.renrivio.signup.activities.SignUpActivity Activity) {
        // Bit 0x2 is in no mask of executeBindings, so no view changes now; the new activity takes
        // effect at the next click because the handlers read mActivity then.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0, the SignUpRequest, is the only observed field; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeSignUpRequest((com.renrivio.signup.models.SignUpRequest) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true tells the base class a rebind is needed; field ids other than 0, 6 and 16
     * return false and set no bit.
     */
    private boolean onChangeSignUpRequest(com.renrivio.signup.models.SignUpRequest SignUpRequest, int fieldId) {
        // whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // email changed
        else if (fieldId == 6) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // password changed
        else if (fieldId == 16) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a change that arrives while views are
        // being updated sets fresh bits and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String signUpRequestEmail = null;
        com.renrivio.signup.models.SignUpRequest signUpRequest = mSignUpRequest;
        com.renrivio.signup.activities.SignUpActivity activity = mActivity;
        java.lang.String signUpRequestPassword = null;

        // 0x1d combines request (0x1), email (0x4), password (0x8) and first pass (0x10); the
        // activity bit 0x2 is absent, so a change of activity alone reads nothing.
        if ((dirtyFlags & 0x1dL) != 0) {


            // Example: a password-only change leaves flags at 0x8, and 0x8 & 0x19 is non-zero so
            // the password is read, while 0x8 & 0x15 is zero so email stays null and its setText
            // below is skipped.
            if (((dirtyFlags & 0x19L) != 0)) {
                    if (signUpRequest != null) {
                        // read signUpRequest.password
                        signUpRequestPassword = signUpRequest.getPassword();
                    }
            }
            if (((dirtyFlags & 0x15L) != 0)) {
                    if (signUpRequest != null) {
                        // read signUpRequest.email
                        signUpRequestEmail = signUpRequest.getEmail();
                    }
            }
        }
        // Only the first pass after invalidateAll carries 0x10, so listeners and text watchers are
        // attached once rather than on every change.
        if ((dirtyFlags & 0x10L) != 0) {

            this.alreadyHaveAnAccount.setOnClickListener(mCallback45);
            // The watcher's only active hook is the inverse listener, which pushes user edits into
            // mSignUpRequest.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.email, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.password, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordandroidTextAttrChanged);
            this.signupBtn.setOnClickListener(mCallback44);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // TextViewBindingAdapter.setText leaves the field alone when its text already matches,
            // which stops the write-back from the inverse listener from looping.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.email, signUpRequestEmail);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.password, signUpRequestPassword);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Source id 2 comes from mCallback45 on alreadyHaveAnAccount.
            case 2: {
                // localize variables for thread safety
                // activity
                com.renrivio.signup.activities.SignUpActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                // A click before setActivity, or after it was set to null, does nothing.
                if (activityJavaLangObjectNull) {




                    activity.goBackToLogin();
                }
                break;
            }
            // Source id 1 comes from mCallback44 on the sign-up button.
            case 1: {
                // localize variables for thread safety
                // activity
                com.renrivio.signup.activities.SignUpActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.signUp();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): signUpRequest
        flag 1 (0x2L): activity
        flag 2 (0x4L): signUpRequest.email
        flag 3 (0x8L): signUpRequest.password
        flag 4 (0x10L): null
    flag mapping end*/
}

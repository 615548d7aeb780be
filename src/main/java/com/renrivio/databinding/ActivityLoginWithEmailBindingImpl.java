/*
 * Connects the email-login screen's views to a LoginRequest model and a LoginWithEmailActivity.
 * Setters and model property notifications record what changed as bits in mDirtyFlags and request
 * a rebind. executeBindings later takes and clears those bits, then copies emailId and password
 * into the two text fields, attaching listeners and text watchers only on a full refresh. Edits
 * typed into the fields flow back through the two inverse listeners into the current request. The
 * three clickable views forward clicks, tagged with a source id, through _internalCallbackOnClick
 * to the activity.
 */
package com.renrivio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renrivio.R;

/**
 * Implements Listener so each callback OnClickListener built in the constructor can hand its
 * click, with its source id, back to _internalCallbackOnClick.
 */
public class ActivityLoginWithEmailBindingImpl extends ActivityLoginWithEmailBinding implements com.renrivio.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the two views that have ids but no bindings to slots 6 and 7 of the bindings array,
        // after the six bound views in slots 0 to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.login_header, 6);
        sViewsWithIds.put(R.id.input_fields, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback29;
    @Nullable
    private final android.view.View.OnClickListener mCallback30;
    @Nullable
    private final android.view.View.OnClickListener mCallback31;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener emailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the email field's text changes and copies the current text into the request
        // held in mLoginRequest at that moment.
        @Override
        public void onChange() {
            // Inverse of loginRequest.emailId
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(email);
            // loginRequest != null
            boolean loginRequestJavaLangObjectNull = false;
            // loginRequest
            com.renrivio.login.models.LoginRequest loginRequest = mLoginRequest;

            loginRequestJavaLangObjectNull = (loginRequest) != (null);
            // With no request set there is nothing to write to, so the edit is kept only in the
            // field itself.
            if (loginRequestJavaLangObjectNull) {



                loginRequest.setEmailId(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Mirror of the email listener for the password field, writing the field text through
     * setPassword.
     */
    private androidx.databinding.InverseBindingListener passwordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of loginRequest.password
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(password);
            // loginRequest != null
            boolean loginRequestJavaLangObjectNull = false;
            // loginRequest
            com.renrivio.login.models.LoginRequest loginRequest = mLoginRequest;

            loginRequestJavaLangObjectNull = (loginRequest) != (null);
            if (loginRequestJavaLangObjectNull) {




                loginRequest.setPassword(((java.lang.String) callbackArg_0));
            }
        }
    };
    // Field id's
    private static final int LOGIN_REQUEST = 0;

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 0x10, the
     * full-refresh bit.
     */
    private long mDirtyFlags = -1L;
    public ActivityLoginWithEmailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for an 8-slot array: slots 0 to 5 are the bound views, and slots 6 and
        // 7 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityLoginWithEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, matching the single LOGIN_REQUEST
        // registration slot used by setLoginRequest.
        super(bindingComponent, root, 1
            , (com.renrivio.customComponents.CustomEditText) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.Button) bindings[3]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (com.renrivio.customComponents.CustomEditText) bindings[2]
            );
        // Clears the tag each bound view was located by once its reference is stored.
        this.email.setTag(null);
        this.forgotPassword.setTag(null);
        this.loginBtn.setTag(null);
        this.loginWithSocialMedia.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.password.setTag(null);
        setRootTag(root);
        // listeners
        mCallback29 = new com.renrivio.generated.callback.OnClickListener(this, 1);
        mCallback30 = new com.renrivio.generated.callback.OnClickListener(this, 2);
        mCallback31 = new com.renrivio.generated.callback.OnClickListener(this, 3);
        // Schedules the first full bind; until it runs no listener or text watcher is attached to
        // the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, since 0x10 is included in every mask executeBindings
                // tests (0x15, 0x19 and 0x10), so this bit alone refreshes everything.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a setter or model change has not yet been applied to the
            // views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returning false tells the caller this layout has no variable with that id.
        boolean variableSet = true;
        // loginRequest
        if (11 == variableId) {
            setLoginRequest((com.renrivio.login.models.LoginRequest) variable);
        }
        // activity
        else if (1 == variableId) {
            setActivity((com.renrivio.login.activities.LoginWithEmailActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLoginRequest(@Nullable com.renrivio.login.models.LoginRequest LoginRequest) {
        // Registers this binding as a listener on the new request under local id 0, dropping the
        // registration on the previous one, so later property changes reach onFieldChange.
        updateRegistration(LOGIN_REQUEST, LoginRequest);
        this.mLoginRequest = LoginRequest;
        synchronized(this) {
            // Bit 0x1 marks the whole request as replaced, and both text masks include it, so both
            // fields refresh.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public void setActivity(@Nullable com.renrivio.login.activities.LoginWithEmailActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x2 appears in no mask of executeBindings; the activity is read only when a
            // click arrives, so changing it alters no view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case LOGIN_REQUEST :
                // Only local id 0 is ever registered, so any other id falls through to false and
                // causes no rebind.
                return onChangeLoginRequest((com.renrivio.login.models.LoginRequest) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoginRequest(com.renrivio.login.models.LoginRequest LoginRequest, int fieldId) {
        // all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // emailId
        else if (fieldId == 7) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // password
        else if (fieldId == 16) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Returning false for an unrecognised property means no rebind is requested for it.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step, so a bit set by a setter while the views
        // update survives for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String loginRequestPassword = null;
        java.lang.String loginRequestEmailId = null;
        com.renrivio.login.models.LoginRequest loginRequest = mLoginRequest;
        com.renrivio.login.activities.LoginWithEmailActivity activity = mActivity;

        // 0x19 is 0x1 | 0x8 | 0x10: a new request, a password change or a full refresh. For
        // example a change with only bit 0x8 set fails the 0x15 test, so the email field is left
        // untouched.
        if ((dirtyFlags & 0x19L) != 0) {

                if (loginRequest != null) {
                    // read loginRequest.password
                    loginRequestPassword = loginRequest.getPassword();
                }
        }
        // 0x15 is 0x1 | 0x4 | 0x10, the same combination but with the emailId bit.
        if ((dirtyFlags & 0x15L) != 0) {

                if (loginRequest != null) {
                    // read loginRequest.emailId
                    loginRequestEmailId = loginRequest.getEmailId();
                }
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // When the request is null the value is still null here, so the field is set to empty
            // text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.email, loginRequestEmailId);
        }
        // The listeners and watchers depend on no variable, so they are attached only on a full
        // refresh.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.email, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailandroidTextAttrChanged);
            this.forgotPassword.setOnClickListener(mCallback30);
            this.loginBtn.setOnClickListener(mCallback29);
            this.loginWithSocialMedia.setOnClickListener(mCallback31);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.password, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.password, loginRequestPassword);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // activity
        com.renrivio.login.activities.LoginWithEmailActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;



        // mActivity is read at click time; if it is null the click does nothing.
        switch(sourceId) {
            case 2: {
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.forgotPassword();
                }
                break;
            }
            case 1: {
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.login();
                }
                break;
            }
            case 3: {
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.loginWithSocialMedia();
                }
                break;
            }
        }
    }
}

/*
 * Gives typed access to the sign-up screen layout through six view fields: the email and password
 * inputs, the sign-up button, a header and two text views. It also holds two bindable variables,
 * the sign-up request model and the screen's activity. The static inflate and bind factories pass
 * the fixed layout id to ViewDataBinding and cast the result to this type, so callers never supply
 * the layout themselves. The variable setters are abstract, so the concrete binding decides how a
 * new value marks views for refresh; the getters only return the protected fields.
 */
package com.renrivio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrivio.R;
import com.renrivio.customComponents.CustomEditText;
import com.renrivio.signup.activities.SignUpActivity;
import com.renrivio.signup.models.SignUpRequest;

public abstract class ActivitySignUpBinding extends ViewDataBinding {

    @NonNull
    public final TextView alreadyHaveAnAccount;

    @NonNull
    public final CustomEditText email;

    @NonNull
    public final RelativeLayout headerImage;

    @NonNull
    public final CustomEditText password;

    @NonNull
    public final TextView signUpMessage;

    @NonNull
    public final Button signupBtn;

    /**
     * Written only by the concrete setSignUpRequest, then read back by the view-update and
     * text-change code in the subclass.
     */
    @Bindable
    protected SignUpRequest mSignUpRequest;

    @Bindable
    protected SignUpActivity mActivity;

    /**
     * The view arguments arrive already found in the inflated tree; _localFieldCount tells
     * ViewDataBinding how many observable slots to reserve for change listeners.
     */
    protected ActivitySignUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView alreadyHaveAnAccount, CustomEditText email, RelativeLayout headerImage,
        CustomEditText password, TextView signUpMessage, Button signupBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.alreadyHaveAnAccount = alreadyHaveAnAccount;
        this.email = email;
        this.headerImage = headerImage;
        this.password = password;
        this.signUpMessage = signUpMessage;
        this.signupBtn = signupBtn;
    }

    public abstract void setSignUpRequest(@Nullable SignUpRequest signUpRequest);

    @Nullable
    public SignUpRequest getSignUpRequest() {
        return mSignUpRequest;
    }

    public abstract void setActivity(@Nullable SignUpActivity activity);

    @Nullable
    public SignUpActivity getActivity() {
        return mActivity;
    }

    @NonNull
    public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the app's default binding component and delegates to the four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds because inflating R.layout.activity_sign_up through the data-binding
        // library returns the binding class built for that layout.
        return (ActivitySignUpBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_sign_up, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false inflates a detached tree, so the caller must add
        // the root view itself, for example with setContentView.
        return (ActivitySignUpBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_sign_up, null, false, bindingComponent);
    }

    public static ActivitySignUpBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySignUpBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id is fixed here, so the view passed in must come from
        // R.layout.activity_sign_up.
        return (ActivitySignUpBinding)bind(bindingComponent, view, R.layout.activity_sign_up);
    }
}

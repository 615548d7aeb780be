/*
 * Email-and-password login screen. The layout is bound to this activity and to one LoginRequest.
 * The login click hides the keyboard, puts the stored device token and the login type on that
 * request, and hands it to a LoginPresenterImp created on first use. The presenter reports back
 * through the inherited view callbacks: onSuccess signs the user in on status 1002 and sends every
 * other status to the base error handling. onResume and onStop keep the application's
 * current-activity reference and visibility flag in step with this screen.
 */
package com.renrivio.login.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;

import androidx.databinding.DataBindingUtil;

import com.renrivio.R;
import com.renrivio.activities.BaseActivity;
import com.renrivio.application.RenriVioApplication;
import com.renrivio.constants.Constants;
import com.renrivio.databinding.ActivityLoginWithEmailBinding;
import com.renrivio.forgotPassword.activities.ForgotPasswordActivity;
import com.renrivio.login.models.LoginRequest;
import com.renrivio.login.models.LoginResponse;
import com.renrivio.login.presenters.LoginPresenter;
import com.renrivio.login.presenters.LoginPresenterImp;
import com.renrivio.utilities.CommonUtility;
import com.renrivio.utilities.DimensionsUtility;
import com.renrivio.utilities.SharedPreferencesUtility;
import com.renrivio.utilities.StringsUtility;
import com.renrivio.utilities.UserAlertUtility;
import com.renrivio.utilities.ValidationsUtility;

public class LoginWithEmailActivity extends BaseActivity {

    private ActivityLoginWithEmailBinding mBinding;

    /**
     * Created in the constructor so it exists before onCreate binds it to the layout. login()
     * sends this same object, so the values the binding sets on it are what get submitted.
     */
    private LoginRequest mRequest;

    private LoginPresenter mPresenter;

    public LoginWithEmailActivity() {
        mRequest = new LoginRequest();
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_login_with_email);
        mBinding.setActivity(this);
        mBinding.setLoginRequest(mRequest);
        initViews();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The flag is cleared only when the application still points at this screen. If another
        // activity has already registered itself in its own onResume, the flag belongs to that
        // activity and is left alone.
        if (RenriVioApplication.mCurrentInstance.getCurrentActivity() instanceof LoginWithEmailActivity) {
            RenriVioApplication.mIsActivityVisible = false;
        }
    }

    /**
     * Method to {@link #initViews()} init views, called from {@link #onCreate(Bundle)}
     */
    private void initViews() {
        SpannableStringBuilder strBuilder = new SpannableStringBuilder(getString(R.string.forgot_password));
        mBinding.forgotPassword.setText(StringsUtility.getFontMixedString(this, 5, 6, strBuilder, 16));

        strBuilder = new SpannableStringBuilder(getString(R.string.login_with_social_media));
        mBinding.loginWithSocialMedia.setText(StringsUtility.getFontMixedString(this, 5, 6, strBuilder, 32));

        mBinding.loginHeader.setLayoutParams(DimensionsUtility.getLayoutParamsForLoginImage(this));
        ValidationsUtility.setInputTypeEmailWithFont(mBinding.email, StringsUtility.getTypeface(this, 6));
        ValidationsUtility.setInputTypePasswordWithFont(mBinding.password, StringsUtility.getTypeface(this, 6));
        StringsUtility.setButtonFont(mBinding.loginBtn, StringsUtility.getTypeface(this, 0));
    }

    @Override
    protected void onResume() {
        super.onResume();
        RenriVioApplication.mCurrentInstance.setCurrentActivity(this);
    }


    /**
     * Method to {@link #initPresenter()} init LoginPresenter {@link #mPresenter}
     */
    private void initPresenter() {
        mPresenter = new LoginPresenterImp(this);
    }

    /**
     * Method to {@link #login()} make login network call
     */
    public void login() {
        CommonUtility.hideKeyboard(this);
        // The presenter is built on the first login click and reused afterwards.
        if (mPresenter == null) {
            initPresenter();
        }
        mRequest.setDeviceToken(SharedPreferencesUtility.getString(this, "deviceToken"));
        // Type 1 is the value the presenter checks before it reports validation errors, so email
        // login always has its fields checked.
        mRequest.setLoginType(1);
        mPresenter.login(mRequest);
    }


    /**
     * Forgot Password click
     */
    public void forgotPassword() {
        startActivity(new Intent(this, ForgotPasswordActivity.class));
    }

    /**
     * Handle Login with Social Media clicks
     */
    public void loginWithSocialMedia() {
        // Closes this screen through the inherited back handling instead of opening a new one.
        super.onBackPressed();
    }


    /**
     * Override to listen successful api calls
     *
     * @param successObject
     */
    @Override
    public void onSuccess(Object successObject) {
        // Responses of any other type are ignored here.
        if (successObject instanceof LoginResponse) {
            LoginResponse response = (LoginResponse) successObject;
            switch (response.getStatusCode()) {
                case 1002:
                    UserAlertUtility.showToast(response.getMessage(), this);
                    CommonUtility.handleLogin(response, this);
                    // finishAffinity closes this activity and those below it in the task, so Back
                    // cannot return to the login flow after signing in.
                    finishAffinity();
                    break;
                default:
                    super.onError(response.getMessage(), Constants.ErrorType.OTHER.getValue());
                    break;
            }
        }
    }
}

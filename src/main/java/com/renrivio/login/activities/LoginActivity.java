/*
 * Sets up the login presenter, the social sign-in kits and the layout binding, then hands itself
 * to the deep-link helper. The layout calls the public button methods. A social success travels
 * through SocialLogin into the presenter's login, and a link token goes into loginWithLink.
 * Presenter results return to onSuccess, where status 1002 stores the login and finishes the
 * task's screens. onAppLaunch skips this screen when the stored state says the user is logged in.
 */
package com.renrivio.login.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.renrivio.R;
import com.renrivio.activities.BaseActivity;
import com.renrivio.application.RenriVioApplication;
import com.renrivio.constants.Constants;
import com.renrivio.dashboard.activities.DashboardActivity;
import com.renrivio.dashboard.activities.WelcomeActivity;
import com.renrivio.databinding.ActivityLoginBinding;
import com.renrivio.login.models.LoginRequestWithLink;
import com.renrivio.login.models.LoginResponse;
import com.renrivio.login.presenters.LoginPresenter;
import com.renrivio.login.presenters.LoginPresenterImp;
import com.renrivio.login.social.SocialLogin;
import com.renrivio.signup.activities.SignUpActivity;
import com.renrivio.utilities.CommonUtility;
import com.renrivio.utilities.DeepLinkUtlity;
import com.renrivio.utilities.SharedPreferencesUtility;
import com.renrivio.utilities.UserAlertUtility;

/**
 * The launcher: e-mail and social sign-in, and the app's start with the link it was opened with.
 */
public class LoginActivity extends BaseActivity {

    private ActivityLoginBinding mBinding;
    private LoginPresenter mPresenter;
    private SocialLogin mSocialLogin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = new LoginPresenterImp(this);
        // Order matters: SocialLogin is created before setContentView inflates the Twitter button,
        // as it requires. Its handler is the presenter's login.
        mSocialLogin = new SocialLogin(this, this, mPresenter::login);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        // Lets the layout's click expressions call this activity's public methods.
        mBinding.setActivity(this);
        DeepLinkUtlity.getDeepLinkData(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        RenriVioApplication.mCurrentInstance.setCurrentActivity(this);
        // Takes the shared static kit listeners back, in case another screen's SocialLogin claimed
        // them while this one was paused.
        mSocialLogin.setListeners();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Visibility is cleared only while this screen is still the application's current
        // activity. A screen that already registered itself in its own onResume is therefore not
        // marked hidden.
        if (RenriVioApplication.mCurrentInstance.getCurrentActivity() instanceof LoginActivity)
            RenriVioApplication.mIsActivityVisible = false;
    }

    public void loginWithEmail() {
        startActivity(new Intent(this, LoginWithEmailActivity.class));
    }

    public void signUp() {
        startActivity(new Intent(this, SignUpActivity.class));
    }

    public void loginWithFacebook() {
        mSocialLogin.loginWithFacebook();
    }

    public void loginWithGoogle() {
        mSocialLogin.loginWithGoogle();
    }

    public void loginWithTwitter() {
        mSocialLogin.loginWithTwitter(mBinding.twitterLoginButton);
    }

    public void loginWithSnapChat() {
        mSocialLogin.loginWithSnapChat();
    }

    public void loginWithInstagram() {
        mSocialLogin.loginWithInstagram();
    }

    /**
     * Logs in with the token of a sign-in link
     */
    public void loginWithLink(String pToken) {
        // Pairs the link token with the device token stored under "deviceToken".
        mPresenter.loginWithLink(new LoginRequestWithLink(pToken, SharedPreferencesUtility.getString(this, "deviceToken")));
    }

    /**
     * The start, with the link's data if any: a referral code is kept for the next sign-up or
     * login; a logged-in user goes on to the dashboard, opening a linked pack, or to the welcome
     * screen until that is done.
     */
    public void onAppLaunch(@Nullable Bundle pData) {
        // The referral code is stored under referredBy even for a logged-in user, replacing any
        // earlier value.
        if (pData != null && pData.containsKey("referralCode"))
            SharedPreferencesUtility.putString(this, "referredBy", pData.getString("referralCode"));
        if (SharedPreferencesUtility.getBoolean(this, "isLoggedIn")) {
            // When showWelcomeScreen is true the dashboard opens; when it is false the welcome
            // screen opens instead.
            Intent intent = new Intent(this, SharedPreferencesUtility.getBoolean(this, "showWelcomeScreen") ? DashboardActivity.class : WelcomeActivity.class);
            // The pack id is forwarded as a string extra, exactly as the link data held it.
            if (pData != null && pData.containsKey("packId"))
                intent.putExtra("packId", pData.getString("packId"));
            startActivity(intent);
            // Finishing drops the login screen from the back stack. When the user is not logged
            // in, nothing happens here and the sign-in options stay on screen.
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes both to the social kits and to the Twitter button.
        mSocialLogin.onActivityResult(requestCode, resultCode, data);
        mBinding.twitterLoginButton.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onSuccess(Object successObject) {
        // Success objects of any other type are ignored.
        if (successObject instanceof LoginResponse) {
            LoginResponse response = (LoginResponse) successObject;
            // 1002 is the code treated as a successful login here. Any other code shows the
            // server's message as an error.
            if (response.getStatusCode() == 1002) {
                UserAlertUtility.showToast(response.getMessage(), this);
                CommonUtility.handleLogin(response, this);
                // finishAffinity also finishes the activities below this one in the task.
                finishAffinity();
            } else
                super.onError(response.getMessage(), Constants.ErrorType.OTHER.getValue());
        }
    }
}

/*
 * Hosts the e-mail sign-up screen. The layout is bound to this activity and to the single request
 * object that the sign-up action sends through a presenter created on first use. The presenter
 * reports back through onSuccess or onError. A registration result stores the session in shared
 * preferences and replaces the whole task with the welcome screen. A verification-mail result sets
 * a flag so that the next verificationEmailSent call returns to the previous screen. onResume and
 * onStop keep the application-wide current-activity and visibility fields in step with this
 * screen.
 */
package com.renrivio.signup.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.renrivio.R;
import com.renrivio.activities.BaseActivity;
import com.renrivio.application.RenriVioApplication;
import com.renrivio.constants.Constants;
import com.renrivio.dashboard.activities.WelcomeActivity;
import com.renrivio.databinding.ActivitySignUpBinding;
import com.renrivio.signup.models.SignUpRequest;
import com.renrivio.signup.models.SignUpResponse;
import com.renrivio.signup.presenters.SignUpPresenter;
import com.renrivio.signup.presenters.SignUpPresenterImp;
import com.renrivio.utilities.CommonUtility;
import com.renrivio.utilities.ConversionsUtility;
import com.renrivio.utilities.DimensionsUtility;
import com.renrivio.utilities.SharedPreferencesUtility;
import com.renrivio.utilities.StringsUtility;
import com.renrivio.utilities.UserAlertUtility;
import com.renrivio.utilities.ValidationsUtility;

public class SignUpActivity extends BaseActivity {

    /**
     * Set only when the server answers with the verification-mail status. verificationEmailSent
     * reads and clears it, so only the first call after that answer goes back.
     */
    private boolean mVerificationEmailSent = false;

    private ActivitySignUpBinding mBinding;
    /**
     * Created once and handed to the layout binding in onCreate. The same instance later gets the
     * device token and is passed to the presenter, so it must not be replaced after binding.
     */
    private SignUpRequest mRequest = new SignUpRequest();
    private SignUpPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before the setters below and before initText, because they all
        // reach views through it.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_sign_up);
        mBinding.setActivity(this);
        mBinding.setSignUpRequest(mRequest);
        mBinding.headerImage.setLayoutParams(DimensionsUtility.getLayoutParamsForLoginImage(this));
        initText();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Clears the visibility flag only if this screen is still the registered current activity.
        // If another activity has already registered itself in its onResume, the flag belongs to
        // that activity and is left alone.
        if (RenriVioApplication.mCurrentInstance.getCurrentActivity() instanceof SignUpActivity)
            RenriVioApplication.mIsActivityVisible = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registers this screen as the current activity, which onStop and
        // CommonUtility.isAppOnForeground read.
        RenriVioApplication.mCurrentInstance.setCurrentActivity(this);
    }

    private void initText() {
        mBinding.alreadyHaveAnAccount.setText(StringsUtility.getFontMixedString(this, 5, 6, new SpannableStringBuilder(getString(R.string.existing_account)), 24));
        ValidationsUtility.setInputTypeEmailWithFont(mBinding.email, StringsUtility.getTypeface(this, 6));
        ValidationsUtility.setInputTypePasswordWithFont(mBinding.password, StringsUtility.getTypeface(this, 6));
        StringsUtility.setButtonFont(mBinding.signupBtn, StringsUtility.getTypeface(this, 0));

        setSpannableText();
    }

    /**
     * Hides the keyboard and then sends the bound request. The device token saved in shared
     * preferences is copied into the request on every attempt, so a token stored after the first
     * try is still picked up.
     */
    public void signUp() {
        CommonUtility.hideKeyboard(this);
        // The presenter is built on first use and then reused, so its stored validation message
        // carries over between attempts.
        if (mPresenter == null) initPresenter();
        mRequest.setDeviceToken(SharedPreferencesUtility.getString(this, "deviceToken"));
        mPresenter.signUp(mRequest);
    }

    private void initPresenter() {
        mPresenter = new SignUpPresenterImp(this);
    }

    /**
     * Handles the presenter's successful reply and ignores anything that is not a SignUpResponse.
     * The server's status code decides the outcome; every branch except registration shows the
     * server message as an error.
     */
    @Override
    public void onSuccess(Object result) {
        if (result instanceof SignUpResponse) {
            SignUpResponse response = (SignUpResponse) result;
            switch (response.getStatusCode()) {
                // registered successfully
                case 1003:
                    UserAlertUtility.showToast(response.getMessage(), this);
                    // Clears the saved referral so a later sign-up does not resend it, since the
                    // presenter reads this key into every request.
                    SharedPreferencesUtility.putString(this, "referredBy", Constants.sEMPTY_STRING);
                    SharedPreferencesUtility.putString(this, "userDetails", ConversionsUtility.convertObjectToString(response.getUserData()));
                    SharedPreferencesUtility.putBoolean(this, "isLoggedIn", true);
                    SharedPreferencesUtility.putString(this, "sessionToken", response.getSessionToken());
                    startActivity(new Intent(this, WelcomeActivity.class));
                    // finishAffinity removes this screen and everything below it, so pressing back
                    // on the welcome screen does not return to sign-up or login.
                    finishAffinity();
                    break;
                // verification email sent
                case 1037:
                    onError(response.getMessage(), Constants.ErrorType.OTHER.getValue());
                    // Makes the next verificationEmailSent call leave this screen.
                    mVerificationEmailSent = true;
                    break;
                default:
                    onError(response.getMessage(), Constants.ErrorType.OTHER.getValue());
                    break;
            }
        }
    }

    /**
     * Leaves the screen the same way the back key would, through the superclass back handling.
     */
    public void goBackToLogin() {
        super.onBackPressed();
    }

    /**
     * Turns the sign-up message into two tappable, underlined, black links that open the
     * privacy-policy and terms pages in the in-app web view.
     */
    private void setSpannableText() {
        SpannableString spannableString = new SpannableString(getString(R.string.sign_up_message_text));
        ClickableSpan privacyPolicySpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                CommonUtility.openWebViewActivity("https://www.app-site.example/privacy-policy/", SignUpActivity.this);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Switches off the clickable span's default underline; underlining is left to the
                // separate UnderlineSpan set on the same range.
                ds.setUnderlineText(false);
            }
        };

        ClickableSpan termsOfUseSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                CommonUtility.openWebViewActivity("https://www.app-site.example/terms-of-use/", SignUpActivity.this);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);

            }
        };


        // fixed character ranges of the two links inside the message text
        spannableString.setSpan(privacyPolicySpan, 55, 69, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The terms link runs from offset 83 to one before the end of the text, so the last
        // character is never part of it. If the message string shrinks below 84 characters, the
        // end falls before the start and setSpan throws.
        spannableString.setSpan(termsOfUseSpan, 83, spannableString.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new UnderlineSpan(), 55, 69, 0);
        spannableString.setSpan(new UnderlineSpan(), 83, spannableString.length() - 1, 0);
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorBlack)), 55, 69, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorBlack)), 83, spannableString.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);


        mBinding.signUpMessage.setTypeface(StringsUtility.getTypeface(this, 5));
        mBinding.signUpMessage.setText(spannableString);
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpans.
        mBinding.signUpMessage.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Goes back only once per verification-mail reply and resets the flag either way, so repeat
     * calls do nothing.
     */
    public void verificationEmailSent() {
        if (mVerificationEmailSent) super.onBackPressed();
        mVerificationEmailSent = false;
    }
}

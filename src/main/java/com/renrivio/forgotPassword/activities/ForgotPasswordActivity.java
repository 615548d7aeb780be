/*
 * Runs the screen where a user enters an email to request account recovery. onCreate gives the
 * layout binding this activity and a ForgotPasswordRequest; recoverAccount lazily creates the
 * presenter and sends that request, and the reply returns through onSuccess. A reply with status
 * 5009 records the remaining time and opens ResetPasswordActivity with the trimmed email. Status
 * 1005 shows the message and keeps the success flag set, and any other status clears the flag and
 * shows the message as an error. The static weak reference lets ResetPasswordActivity finish this
 * screen later.
 */
package com.renrivio.forgotPassword.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.renrivio.R;
import com.renrivio.activities.BaseActivity;
import com.renrivio.application.RenriVioApplication;
import com.renrivio.constants.Constants;
import com.renrivio.databinding.ActivityForgotPasswordBinding;
import com.renrivio.forgotPassword.models.ForgotPasswordRequest;
import com.renrivio.forgotPassword.models.ForgotPasswordResponse;
import com.renrivio.forgotPassword.presenters.ForgotPasswordPresenter;
import com.renrivio.forgotPassword.presenters.ForgotPasswordPresenterImp;
import com.renrivio.utilities.CommonUtility;
import com.renrivio.utilities.DimensionsUtility;
import com.renrivio.utilities.StringsUtility;
import com.renrivio.utilities.ValidationsUtility;

import java.lang.ref.WeakReference;

public class ForgotPasswordActivity extends BaseActivity {

    private ActivityForgotPasswordBinding mBinding;
    /**
     * This object is shared with the binding in onCreate; recoverAccount sends this same object
     * and launchResetPasswordActivity reads its email.
     */
    private ForgotPasswordRequest mForgotPasswordRequest = new ForgotPasswordRequest();
    private ForgotPasswordPresenter mPresenter;
    /**
     * Gate for launchResetPasswordActivity: status 1005 or 5009 sets it, and every launch attempt
     * clears it, so each successful reply can open the reset screen at most once.
     */
    private boolean mIsForgotPasswordSuccess = false;
    /**
     * Static and weak so ResetPasswordActivity can finish this screen without keeping it in
     * memory; each onCreate replaces it with the newest instance.
     */
    public static WeakReference<ForgotPasswordActivity> mCurrentInstance;
    /**
     * Seconds left, from the last successful reply, passed on as the timeRemaining extra.
     */
    private int mTimeRemaining;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mCurrentInstance = new WeakReference<>(this);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_forgot_password);
        mBinding.setActivity(this);
        mBinding.setForgotPasswordRequest(mForgotPasswordRequest);
        initViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registers this screen as the current one; onStop checks this registration before
        // clearing the visibility flag.
        RenriVioApplication.mCurrentInstance.setCurrentActivity(ForgotPasswordActivity.this);
    }

    /**
     * To initialise the Views
     */
    private void initViews() {
        ValidationsUtility.setInputTypeEmailWithFont(mBinding.email, StringsUtility.getTypeface(this, 6));
        mBinding.forgotPasswordHint.setTypeface(StringsUtility.getTypeface(this, 5));
        StringsUtility.setButtonFont(mBinding.sendBtn, StringsUtility.getTypeface(this, 0));
        mBinding.headerImage.setLayoutParams(DimensionsUtility.getLayoutParamsForLoginImage(this));
    }

    /**
     * To go back to the Login Activity
     */
    public void goToLoginActivity() {
        super.onBackPressed();
    }

    /**
     * To request account recovery for the entered email
     */
    public void recoverAccount() {
        CommonUtility.hideKeyboard(this);
        // The presenter is built on the first request only and reused for later ones.
        if (mPresenter == null) {
            initPresenter();
        }
        mPresenter.recoverAccount(mForgotPasswordRequest);
    }

    /**
     * To initialise the presenter
     */
    private void initPresenter() {
        mPresenter = new ForgotPasswordPresenterImp(this);
    }

    @Override
    public void onSuccess(Object object) {
        if (object instanceof ForgotPasswordResponse) {
            ForgotPasswordResponse response = (ForgotPasswordResponse) object;
            switch (response.getStatusCode()) {
                case 1005:
                    mIsForgotPasswordSuccess = true;
                    // The message is shown through the inherited onError with type OTHER; the flag
                    // and time stay set so a later launchResetPasswordActivity call can open the
                    // reset screen.
                    super.onError(response.getMessage(), Constants.ErrorType.OTHER.getValue());
                    mTimeRemaining = response.getTimeRemaining();
                    break;

                case 5009:
                    mIsForgotPasswordSuccess = true;
                    mTimeRemaining = response.getTimeRemaining();
                    launchResetPasswordActivity();
                    break;

                default:
                    mIsForgotPasswordSuccess = false;
                    super.onError(response.getMessage(), Constants.ErrorType.OTHER.getValue());
            }
        }
    }

    /**
     * To launch Reset Password Activity
     */
    public void launchResetPasswordActivity() {
        if (mIsForgotPasswordSuccess) {
            Intent forgotPasswordIntent = new Intent(this, ResetPasswordActivity.class);
            // The extras use the keys email and timeRemaining, which ResetPasswordActivity reads
            // in onCreate; the email is trimmed before sending.
            startActivity(forgotPasswordIntent.putExtra("email", mForgotPasswordRequest.getEmail().trim()).putExtra("timeRemaining", mTimeRemaining));
        }
        // Cleared whether or not a launch happened, so a repeat call does nothing until the next
        // successful reply.
        mIsForgotPasswordSuccess = false;
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Clears the application's visibility flag only if no other activity has registered itself
        // since this one resumed.
        if (RenriVioApplication.mCurrentInstance.getCurrentActivity() instanceof ForgotPasswordActivity)
            RenriVioApplication.mIsActivityVisible = false;
    }
}

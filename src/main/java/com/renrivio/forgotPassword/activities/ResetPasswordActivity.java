/*
 * Runs the screen where the user enters the OTP and a new password, with a countdown before
 * another OTP can be requested. onCreate reads the email and remaining seconds from the intent,
 * puts the email into the ResetPasswordRequest shared with the binding, and starts the timer.
 * resetPassword and resendOTP both go through a lazily created presenter, and onSuccess handles
 * both reset replies and recovery replies. Status 1006 shows a toast and returns to login, while
 * recovery statuses 1005 and 5009 restart the countdown with the server's remaining time. The
 * resend flag is set when the timer finishes or a request fails, and cleared after each resend
 * tap.
 */
package com.renrivio.forgotPassword.activities;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.renrivio.R;
import com.renrivio.activities.BaseActivity;
import com.renrivio.application.RenriVioApplication;
import com.renrivio.constants.Constants;
import com.renrivio.databinding.ActivityResetPasswordBinding;
import com.renrivio.forgotPassword.models.ForgotPasswordRequest;
import com.renrivio.forgotPassword.models.ForgotPasswordResponse;
import com.renrivio.forgotPassword.models.ResetPasswordRequest;
import com.renrivio.forgotPassword.models.ResetPasswordResponse;
import com.renrivio.forgotPassword.presenters.ForgotPasswordPresenter;
import com.renrivio.forgotPassword.presenters.ForgotPasswordPresenterImp;
import com.renrivio.utilities.CommonUtility;
import com.renrivio.utilities.DimensionsUtility;
import com.renrivio.utilities.StringsUtility;
import com.renrivio.utilities.UserAlertUtility;
import com.renrivio.utilities.ValidationsUtility;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class ResetPasswordActivity extends BaseActivity {

    private ActivityResetPasswordBinding mBinding;
    private ResetPasswordRequest mRequest = new ResetPasswordRequest();
    private String mEmailAddress = Constants.sEMPTY_STRING;
    private ForgotPasswordPresenter mPresenter;
    /**
     * Gate for resendOTP; it starts false, so no resend is possible until the first countdown ends
     * or a request fails.
     */
    private boolean mIsResendOTPEnabled = false;
    /**
     * Held in seconds; it stays 0 when the intent carries no email, which makes the first
     * countdown finish at once and enable resend.
     */
    private int mRemainingTime;
    private CountDownTimer mCountDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_reset_password);
        mBinding.setActivity(this);
        mBinding.setResetPasswordRequest(mRequest);
        // Both values are read only if a non-empty email extra exists; otherwise the email stays
        // empty and the time stays 0.
        if (getIntent().getExtras() != null && !getIntent().getExtras().getString("email", Constants.sEMPTY_STRING).equals(Constants.sEMPTY_STRING)) {
            mEmailAddress = getIntent().getExtras().getString("email");
            // Falls back to Constants.sTIMER_FOR_RESET_PASSWORD_OTP when the sender left out
            // timeRemaining.
            mRemainingTime = getIntent().getExtras().getInt("timeRemaining", Constants.sTIMER_FOR_RESET_PASSWORD_OTP);
        }
        mRequest.setEmail(mEmailAddress);
        // Converts seconds to milliseconds with one-second ticks; for example, 90 seconds becomes
        // 90000 ms and the display starts near 01:30.
        startCountDownTimer(mRemainingTime * 1000, 1000);
        initViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        RenriVioApplication.mCurrentInstance.setCurrentActivity(ResetPasswordActivity.this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops pending ticks from writing into the binding after the activity is gone;
        // onCreate always creates the timer, so it is set here.
        mCountDownTimer.cancel();
    }

    /**
     * To initialise the Views
     */
    private void initViews() {
        ValidationsUtility.setInputTypePasswordWithFont(mBinding.newPassword, StringsUtility.getTypeface(this, 6));
        ValidationsUtility.setInputTypePasswordWithFont(mBinding.confirmPassword, StringsUtility.getTypeface(this, 6));
        ValidationsUtility.setInputTypeNumberWithFont(mBinding.otp, StringsUtility.getTypeface(this, 6));
        StringsUtility.setButtonFont(mBinding.resetBtn, StringsUtility.getTypeface(this, 0));
        mBinding.headerImage.setLayoutParams(DimensionsUtility.getLayoutParamsForLoginImage(this));
    }

    /**
     * To reset the password
     */
    public void resetPassword() {
        CommonUtility.hideKeyboard(this);
        if (mPresenter == null) {
            initPresenter();
        }
        mPresenter.resetPassword(mRequest);
    }

    /**
     * To initialise the presenter
     */
    private void initPresenter() {
        mPresenter = new ForgotPasswordPresenterImp(this);
    }

    @Override
    public void onSuccess(Object object) {
        if (object instanceof ResetPasswordResponse) {
            ResetPasswordResponse response = (ResetPasswordResponse) object;
            switch (response.getStatusCode()) {
                case 1006:
                    UserAlertUtility.showToast(response.getMessage(), this);
                    goToLoginActivity();
                    break;

                default:
                    // A failed reset also enables resend, but unlike enableResendOTP this leaves
                    // the timer text and link colour unchanged.
                    mIsResendOTPEnabled = true;
                    super.onError(response.getMessage(), Constants.ErrorType.OTHER.getValue());
            }
        }
        // This is a separate check, not an else-branch, because resend replies arrive here as
        // ForgotPasswordResponse; a reply of any other type is ignored.
        if (object instanceof ForgotPasswordResponse) {
            ForgotPasswordResponse response = (ForgotPasswordResponse) object;
            switch (response.getStatusCode()) {
                // Statuses 1005 and 5009 both restart the countdown from the server's seconds,
                // which keeps resend disabled until it finishes again.
                case 1005:
                    mBinding.timer.setVisibility(View.VISIBLE);
                    restartTimer(response.getTimeRemaining());
                    break;

                case 5009:
                    restartTimer(response.getTimeRemaining());
                    break;

                default:
                    // Any other status reopens resend right away so the user can try again.
                    enableResendOTP();
                    super.onError(response.getMessage(), Constants.ErrorType.OTHER.getValue());
                    break;

            }
        }
    }

    /**
     * To Start the count down timer
     *
     * @param millis total time in milliseconds
     * @param countDownInterval tick interval in milliseconds
     */
    public void startCountDownTimer(long millis, long countDownInterval) {
        // An earlier timer stops, so only the newest one shows and re-enables resend.
        if (mCountDownTimer != null)
            mCountDownTimer.cancel();
        mCountDownTimer = new CountDownTimer(millis, countDownInterval) {

            public void onTick(long millis) {
                // Shows minutes and seconds with hours dropped: 125000 ms gives 2 minutes and 125
                // - 120 = 5 seconds, so 02:05; 3725000 ms also shows 02:05, because 62 minutes
                // minus 60 leaves 2.
                String time = String.format(Locale.getDefault(), "%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(
                        millis) - TimeUnit.HOURS.toMinutes(
                        TimeUnit.MILLISECONDS.toHours(millis)), TimeUnit.MILLISECONDS.toSeconds(
                        millis) - TimeUnit.MINUTES.toSeconds(
                        TimeUnit.MILLISECONDS.toMinutes(millis)));
                mBinding.timer.setText(time);
            }

            public void onFinish() {
                // In the normal flow, reaching zero is what opens resend.
                enableResendOTP();
            }
        }.start();
    }

    /**
     * To Restart Timer and disable resend OTP button
     */
    private void restartTimer(int sec) {
        mBinding.timer.setVisibility(View.VISIBLE);
        startCountDownTimer(sec * 1000, 1000);
        // Grey marks the resend link as unavailable; enableResendOTP switches it back to the
        // primary colour.
        mBinding.resendOtp.setTextColor(ContextCompat.getColor(this, R.color.colorGrey));
    }

    /**
     * To request a new OTP
     */
    public void resendOTP() {
        // Taps while resend is disabled send nothing.
        if (mIsResendOTPEnabled) {
            if (mPresenter == null) {
                initPresenter();
            }
            // Sends a new ForgotPasswordRequest built from the stored email rather than the reset
            // request, so the reply arrives as a ForgotPasswordResponse.
            ForgotPasswordRequest request = new ForgotPasswordRequest(mEmailAddress.trim());
            mPresenter.recoverAccount(request);
        }
        // Cleared even after sending, so repeated taps produce one request until the timer or a
        // failed reply re-enables it.
        mIsResendOTPEnabled = false;
    }

    /**
     * To enable Resend OTP button
     */
    private void enableResendOTP() {
        mIsResendOTPEnabled = true;
        // Sets the display to 00:00 because CountDownTimer gives no tick at zero, so the last tick
        // leaves a higher value showing.
        mBinding.timer.setText("00:00");
        mBinding.resendOtp.setTextColor(ContextCompat.getColor(ResetPasswordActivity.this, R.color.colorPrimary));
    }

    /**
     * To return to the Login Activity
     */
    public void goToLoginActivity() {
        // Finishes the recovery screen through its weak reference if it still exists, so going
        // back skips the email form.
        if (ForgotPasswordActivity.mCurrentInstance != null && ForgotPasswordActivity.mCurrentInstance.get() != null)
            ForgotPasswordActivity.mCurrentInstance.get().finish();
        onBackPressed();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Clears the visibility flag only while this screen is still the registered current
        // activity.
        if (RenriVioApplication.mCurrentInstance.getCurrentActivity() instanceof ResetPasswordActivity)
            RenriVioApplication.mIsActivityVisible = false;
    }
}

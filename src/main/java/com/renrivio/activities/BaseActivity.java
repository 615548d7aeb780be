/*
 * Gives screens shared MVPView handling. Progress is shown and hidden through UserAlertUtility,
 * errors go to a snackbar or an alert dialog on the application's current foreground activity, and
 * a rating dialog is timed. onFailure hides progress and checks connectivity before passing the
 * message to onError. For the six screen types tested in onResume, a rating time stored in shared
 * preferences decides whether the rate dialog shows at once or is posted on mRatingHandler for
 * later.
 */
package com.renrivio.activities;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.renrivio.R;
import com.renrivio.application.RenriVioApplication;
import com.renrivio.constants.Constants;
import com.renrivio.dashboard.activities.DashboardActivity;
import com.renrivio.dashboard.activities.SettingsActivity;
import com.renrivio.dashboard.activities.StickersStatusScreen;
import com.renrivio.dashboard.activities.UploadProcessActivity;
import com.renrivio.dashboard.activities.WelcomeActivity;
import com.renrivio.purchase.activities.PurchaseActivity;
import com.renrivio.utilities.SharedPreferencesUtility;
import com.renrivio.utilities.UserAlertUtility;
import com.renrivio.views.MVPView;

import java.util.Calendar;
import java.util.Date;

/**
 * Base activity with common progress, error and rating dialog handling
 */
public class BaseActivity extends AppCompatActivity implements MVPView {

    /**
     * Holds this same object, so the instanceof tests in onResume see the runtime subclass.
     */
    private Activity mAct = this;
    /**
     * Posts the delayed rating dialog; its post is dropped when the screen pauses and made again
     * by the check on resume.
     */
    private final Handler mRatingHandler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base);

    }

    @Override
    public void showProgress(String pMessage) {
        UserAlertUtility.showProgress(this, pMessage, false);
    }

    @Override
    public void hideProgress() {
        UserAlertUtility.hideProgress();
    }

    @Override
    public void onSuccess(Object mObject) {

    }

    @Override
    public void onError(String pMessage, int pErrorType) {
        // Works on the activity the application records as current, which need not be this one,
        // and does nothing when none is recorded or it is finishing.
        if (RenriVioApplication.mCurrentInstance.getCurrentActivity() == null || RenriVioApplication.mCurrentInstance.getCurrentActivity().isFinishing())
            return;
        // Validation errors go to a snackbar on the content view, while OTHER and RESPONSE_FAILURE
        // both open an alert dialog. Any other type shows nothing.
        if (pErrorType == Constants.ErrorType.VALIDATION.getValue()) {
            UserAlertUtility.showSnackBar(pMessage, RenriVioApplication.mCurrentInstance.getCurrentActivity().getWindow().findViewById(android.R.id.content), RenriVioApplication.mCurrentInstance.getCurrentActivity());
        } else
        if (pErrorType == Constants.ErrorType.OTHER.getValue()) {
            UserAlertUtility.showAlertDialog(null, pMessage, RenriVioApplication.mCurrentInstance.getCurrentActivity(), null, null, null);
        } else
        if (pErrorType == Constants.ErrorType.RESPONSE_FAILURE.getValue()) {
            UserAlertUtility.showAlertDialog(null, pMessage, RenriVioApplication.mCurrentInstance.getCurrentActivity(), null, null, null);
        }
    }

    @Override
    public void onFailure(String pMessage, int pErrorType) {
        hideProgress();
        // isConnected shows its own no-internet toast and returns false when offline, so the error
        // itself is only shown while the network is up.
        if (RenriVioApplication.mCurrentInstance.isConnected())
            onError(pMessage, pErrorType);
    }


    @Override
    protected void onResume() {
        super.onResume();
        if (mAct instanceof DashboardActivity
                || mAct instanceof SettingsActivity
                || mAct instanceof StickersStatusScreen
                || mAct instanceof UploadProcessActivity
                || mAct instanceof WelcomeActivity
                || mAct instanceof PurchaseActivity) {
            checkIsDialogShowing();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // A null token removes every pending callback and message on this handler.
        mRatingHandler.removeCallbacksAndMessages(null);
    }

    private void checkIsDialogShowing() {
        String timeInmills = SharedPreferencesUtility.getString(RenriVioApplication.mCurrentInstance, "ratingTime");
        // An empty stored value means no rating time was saved, so nothing is shown or posted. A
        // value that isn't a number makes parseLong throw.
        if (!timeInmills.equals("")) {
            Calendar dateCalendar = Calendar.getInstance();
            dateCalendar.setTimeInMillis(Long.parseLong(timeInmills));
            dateCalendar.add(Calendar.MINUTE, 15);

            Date nextStampDate;
            Date currentDate = Calendar.getInstance().getTime();
            nextStampDate = dateCalendar.getTime();
            // Example: a time saved 5 minutes ago gives a due time 10 minutes ahead and a
            // difference of -600000 ms. Days and hours are 0 and min is -10, which is flipped to
            // 10.
            long difference = currentDate.getTime() - nextStampDate.getTime();
            long days = difference / (24 * 60 * 60 * 1000);
            difference = difference % (24 * 60 * 60 * 1000);
            long hours = difference / (60 * 60 * 1000);
            difference = difference % (60 * 60 * 1000);
            long min = difference / (60 * 1000);
            if (min < 0) {
                min = min * -1;
            }
            // A due time that has already passed shows the dialog now. Otherwise the dialog is
            // posted to fire after min minutes.
            if (nextStampDate.before(currentDate)) {
                UserAlertUtility.showRateDialog(mAct);
            } else {
                Log.e("TIMER", String.valueOf(min));
                mRatingHandler.postDelayed(() -> UserAlertUtility.showRateDialog(mAct), min * 60 * 1000);
            }
            Log.e("RATING", dateCalendar.getTimeInMillis() + " " + min + " " + min * 60 * 1000);
        }
    }

}

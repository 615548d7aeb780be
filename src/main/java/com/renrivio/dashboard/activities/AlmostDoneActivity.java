/*
 * Screen that helps the user turn on the app's keyboard and notifications, and closes itself once
 * both are on. The stored notification status, "0" or "1", is read once in onCreate.
 * checkNotificationStatus combines it with the system notification setting to set the card UI and
 * mNewNotificationsStatus. Before the user leaves for system settings a flag is set, so onResume
 * re-checks on return. Server replies arrive in onSuccess, which saves the new status and
 * refreshes the screen.
 */
package com.renrivio.dashboard.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.renrivio.R;
import com.renrivio.activities.BaseActivity;
import com.renrivio.application.RenriVioApplication;
import com.renrivio.constants.Constants;
import com.renrivio.dashboard.models.settings.SetNotificationsRequest;
import com.renrivio.dashboard.models.settings.SetNotificationsResponse;
import com.renrivio.dashboard.presenters.SettingsPresenter;
import com.renrivio.dashboard.presenters.SettingsPresenterImp;
import com.renrivio.databinding.ActivityAlmostDoneBinding;
import com.renrivio.models.User;
import com.renrivio.utilities.CommonUtility;
import com.renrivio.utilities.ConversionsUtility;
import com.renrivio.utilities.DimensionsUtility;
import com.renrivio.utilities.NotificationsUtility;
import com.renrivio.utilities.SharedPreferencesUtility;
import com.renrivio.utilities.UserAlertUtility;

public class AlmostDoneActivity extends BaseActivity {

    private ActivityAlmostDoneBinding mBinding;
    /**
     * Stays true until the first onResume ends, so the return-from-settings check does not run
     * when the screen first opens.
     */
    private boolean mIsStartUp = true;
    /**
     * Set before leaving for keyboard or notification settings. onResume uses these to tell a
     * return from settings apart from other resumes.
     */
    private boolean mKeyboardSettingsOpened = false;
    private boolean mNotificationsSettingsOpened = false;
    private SettingsPresenter mPresenter;
    private String mCurrentNotificationsStatus;
    /**
     * Always the opposite of what the card shows: "1" while the disabled UI is up, "0" once the
     * enabled UI is set.
     */
    private String mNewNotificationsStatus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_almost_done);
        mBinding.setActivity(this);
        mCurrentNotificationsStatus = SharedPreferencesUtility.getNotificationsStatus(this);
        initViews();
        initPresenter();
    }

    @Override
    protected void onResume() {

        super.onResume();
        RenriVioApplication.mCurrentInstance.setCurrentActivity(this);
        // On return from settings, the screen finishes when the stored status is "1", the keyboard
        // is enabled and system notifications are allowed. finish only schedules the close, so the
        // card is still refreshed below.
        if (!mIsStartUp && (mKeyboardSettingsOpened || mNotificationsSettingsOpened)) {
            if (mCurrentNotificationsStatus.equals("1") && CommonUtility.isKeyboardEnabled(AlmostDoneActivity.this) && NotificationsUtility.areAppNotificationsEnabled(AlmostDoneActivity.this)) {
                finish();
            }
            checkNotificationStatus();
        }


        // The keyboard flag is cleared after each resume. The screen then shows either the
        // all-enabled message or the keyboard prompt.
        mIsStartUp = false;
        mKeyboardSettingsOpened = false;
        if (CommonUtility.isKeyboardEnabled(AlmostDoneActivity.this) && mCurrentNotificationsStatus.equals("1") && NotificationsUtility.areAppNotificationsEnabled(AlmostDoneActivity.this)) {
            mBinding.accessDisabledTitle.setText(getString(R.string.keyboard_access_msg_enabled));
            mBinding.keyboardHintText.setVisibility(View.GONE);
            mBinding.settingsBtn.setVisibility(View.GONE);
            mBinding.learnMoreText.setVisibility(View.GONE);
            mBinding.allEnabledMessage.setVisibility(View.VISIBLE);

        } else {
            keyboardStatusUI(CommonUtility.isKeyboardEnabled(AlmostDoneActivity.this));
        }


    }

    /**
     * Shows the keyboard prompt, its hint and its settings button in both keyboard states and only
     * switches the title text. It also hides the all-enabled message that the other onResume
     * branch shows.
     */
    private void keyboardStatusUI(boolean isKeyboardEnabled) {
        if (isKeyboardEnabled)
            mBinding.accessDisabledTitle.setText(getString(R.string.keyboard_access_msg_enabled));
        else
            mBinding.accessDisabledTitle.setText(getString(R.string.keyboard_access_msg));
        mBinding.keyboardHintText.setVisibility(View.VISIBLE);
        mBinding.settingsBtn.setVisibility(View.VISIBLE);
        mBinding.learnMoreText.setVisibility(View.VISIBLE);
        mBinding.allEnabledMessage.setVisibility(View.GONE);
    }

    private void initViews() {
        // The title is replaced only when extras exist and showAlmostDone is false. With no
        // extras, the layout's title stays.
        if (getIntent().getExtras() != null && !getIntent().getExtras().getBoolean("showAlmostDone"))
            mBinding.titleText.setText(getString(R.string.permissions_text));

        checkNotificationStatus();
        mBinding.notificationsCard.setLayoutParams(DimensionsUtility.getLinearLayoutParams(this, 0.38f, 0, 0, 0, 0, 0, mBinding.notificationsCard, ViewGroup.LayoutParams.MATCH_PARENT));
        mBinding.keyboardCard.setLayoutParams(DimensionsUtility.getLinearLayoutParams(this, 0.5f, 0, Math.round(getResources().getDimension(R.dimen.margin_10)), (int) getResources().getDimension(R.dimen.margin_30), 0, 0, mBinding.keyboardCard, ViewGroup.LayoutParams.MATCH_PARENT));

    }

    private void initPresenter() {
        mPresenter = new SettingsPresenterImp(this);
    }


    public void openKeyboardSettings() {
        mKeyboardSettingsOpened = true;
        CommonUtility.openKeyboardSettings(this);
    }

    public void onBackPress() {
        super.onBackPressed();
    }

    private void checkNotificationStatus() {
        // Any value other than "1", "0" included, gets the disabled UI. "1" gets the enabled UI
        // only if the system also allows notifications, so a user who turned them off in system
        // settings sees the request again.
        switch (mCurrentNotificationsStatus) {
            case "0":
            default:
                setNotificationsDisabledUI();
                break;
            case "1":
                if (NotificationsUtility.areAppNotificationsEnabled(AlmostDoneActivity.this)) {
                    setNotificationsEnabledUI();
                    break;
                } else {
                    setNotificationsDisabledUI();

                }
        }
    }


    /**
     * Hides the notifications card and sets mNewNotificationsStatus to "0" for a later toggle.
     */
    private void setNotificationsEnabledUI() {
        mBinding.allowNotificationsBtn.setText(getString(R.string.disallow_notifications_text));
        mBinding.allowNotficationsTitle.setText(getString(R.string.notifications_enabled));
        mNewNotificationsStatus = "0";
        mBinding.notificationsCard.setVisibility(View.GONE);
    }

    public void setNotificationsDisabledUI() {
        mBinding.allowNotificationsBtn.setText(getString(R.string.allow_notifications_text));
        mBinding.allowNotficationsTitle.setText(getString(R.string.allow_notifications_request_text));
        mNewNotificationsStatus = "1";
        mBinding.notificationsCard.setVisibility(View.VISIBLE);
    }


    @Override
    public void onSuccess(Object object) {
        if (object instanceof SetNotificationsResponse) {
            SetNotificationsResponse response = (SetNotificationsResponse) object;
            switch (response.getStatusCode()) {
                // On 1030 the stored user JSON is read, its notification status is set to the new
                // value and written back. The in-memory status is then updated and onResume is
                // called directly to redraw the screen. If the stored value does not convert to a
                // User, nothing changes.
                case 1030:
                    Object storedUser = ConversionsUtility.convertStringToObject(SharedPreferencesUtility.getString(this, "userDetails"), new User());
                    if (storedUser instanceof User) {
                        User user = (User) storedUser;
                        user.setNotificationsStatus(mNewNotificationsStatus);

                        mCurrentNotificationsStatus = mNewNotificationsStatus;
                        SharedPreferencesUtility.putString(this, "userDetails", ConversionsUtility.convertObjectToString(user));
                        checkNotificationStatus();
                        onResume();
                    }
                    break;
                // On 5010 the server message is shown and then the user is logged out.
                case 5010:
                    UserAlertUtility.showToast(response.getMessage(), this);
                    CommonUtility.logOutUser(this);
                    break;
                default:
                    super.onError(response.getMessage(), Constants.ErrorType.OTHER.getValue());
            }

        }
    }

    public void changeNotificationStatus() {

        // With status "0", the server is asked for mNewNotificationsStatus, which the disabled UI
        // has set to "1". Otherwise the server already holds "1", so only the system setting is
        // left: its screen is opened and the flag makes onResume re-check on return.
        if (mCurrentNotificationsStatus.equals("0")) {
            SetNotificationsRequest request = new SetNotificationsRequest(mNewNotificationsStatus);
            mPresenter.setNotificationsStatus(request);
        } else {
            mNotificationsSettingsOpened = true;
            NotificationsUtility.openSettingsToChangeNotificationsStatus(this);

        }
    }

    public void openInstructionsScreen() {
        // This extra makes InstructionsActivity show its back-to-permissions label.
        Intent intent = new Intent(this, InstructionsActivity.class);
        intent.putExtra("isFromPermissions", true);
        startActivity(intent);
    }
}

/*
 * Settings hub. It shows the logout entry only when the user is logged in, and on each resume it
 * refreshes the permissions row and the token count from stored values. Handlers exposed to the
 * layout through setActivity open purchase, permissions, instructions, support, rating and
 * sharing. logout only shows a yes/no dialog, while settingPresenterLogout sends the request whose
 * LogoutResponse is handled in onSuccess.
 */
package com.renrivio.dashboard.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.renrivio.R;
import com.renrivio.activities.BaseActivity;
import com.renrivio.application.RenriVioApplication;
import com.renrivio.constants.Constants;
import com.renrivio.dashboard.models.settings.LogoutResponse;
import com.renrivio.dashboard.presenters.SettingsPresenter;
import com.renrivio.dashboard.presenters.SettingsPresenterImp;
import com.renrivio.databinding.ActivitySettingsBinding;
import com.renrivio.purchase.activities.PurchaseActivity;
import com.renrivio.utilities.CommonUtility;
import com.renrivio.utilities.DeepLinkUtlity;
import com.renrivio.utilities.NotificationsUtility;
import com.renrivio.utilities.SharedPreferencesUtility;
import com.renrivio.utilities.UserAlertUtility;

public class SettingsActivity extends BaseActivity {
    private ActivitySettingsBinding mBinding;
    private SettingsPresenter mSettingsPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_settings);
        mBinding.setActivity(this);

        // The logout row's visibility is set once here from the isLoggedIn flag and is not
        // refreshed on resume.
        if (SharedPreferencesUtility.getBoolean(this, "isLoggedIn"))
            mBinding.logoutText.setVisibility(View.VISIBLE);
        else
            mBinding.logoutText.setVisibility(View.GONE);
    }

    private void checkPermissions() {
        String notificationsStatus = SharedPreferencesUtility.getNotificationsStatus(this);
        // The row is hidden only when all three hold: keyboard enabled, stored status "1" and
        // system notifications allowed. Otherwise it stays visible with the alert icon.
        if (CommonUtility.isKeyboardEnabled(this) && notificationsStatus.equals("1") && NotificationsUtility.areAppNotificationsEnabled(this)) {
            mBinding.permissionsIcon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.permissions_icon));
            mBinding.permissionsLayout.setVisibility(View.GONE);
            mBinding.permissionsSeparator.setVisibility(View.GONE);
        } else {
            mBinding.permissionsLayout.setVisibility(View.VISIBLE);
            mBinding.permissionsSeparator.setVisibility(View.VISIBLE);
            mBinding.permissionsIcon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.alert_icon));

        }
    }

    @Override
    protected void onResume() {
        // Permissions and tokens are read again on every resume, so changes made while another
        // screen was on top, such as system settings, show on return.
        super.onResume();
        RenriVioApplication.mCurrentInstance.setCurrentActivity(this);
        checkPermissions();
        setTokensText();
    }

    public void purchaseTokens() {
        startActivity(new Intent(this, PurchaseActivity.class));
    }

    public void onBackPress() {
        super.onBackPressed();
    }

    public void logout() {
        UserAlertUtility.showAlertDialog(getResources().getString(R.string.logout_text), getResources().getString(R.string.logout_message), this
                , null, getResources().getString(R.string.yes_text), getResources().getString(R.string.no_text));
    }


    public void openPermissionsScreen() {
        CommonUtility.openPermissionsScreen(this, false);
    }

    public void openSupport() {
        CommonUtility.openWebViewActivity("https://support.example", this);

    }

    @Override
    public void onSuccess(Object object) {
        if (object instanceof LogoutResponse) {
            LogoutResponse response = (LogoutResponse) object;
            switch (response.getStatusCode()) {
                // Both 1031 and 5010 end in a local logout. Any other code is reported through
                // onError with the server message.
                case 1031:
                    CommonUtility.logOutUser(this);
                    break;
                case 5010:
                    CommonUtility.logOutUser(this);
                    break;
                default:
                    super.onError(response.getMessage(), Constants.ErrorType.OTHER.getValue());
            }
        }
    }

    public void settingPresenterLogout() {
        // A new presenter, bound to this activity, is created on each call.
        mSettingsPresenter = new SettingsPresenterImp(this);
        mSettingsPresenter.logout();
    }

    public void openInstructions() {
        startActivity(new Intent(this, KeyboardInstructionsActivity.class));
    }

    public void openRateUs() {
        UserAlertUtility.openPlayStoreForRating(this);

    }

    public void shareClicked() {
        Bundle bundle = new Bundle();
        // The stored referral code goes into a bundle that DeepLinkUtlity turns into a link, which
        // is then formatted into the share text.
        bundle.putString("referralCode", SharedPreferencesUtility.getReferralCode(this));
        CommonUtility.openShareIntent(this, String.format(getString(R.string.share_app_text), DeepLinkUtlity.createSharePackLink(bundle)), getString(R.string.referral_subject));
    }

    private void setTokensText() {
        String tokenText;
        // Counts 0 and 1 get their own strings. Any other count, a negative one included, reaches
        // the default branch: a count of 4, for example, is read a second time and concatenated
        // with Constants.sEMPTY_STRING to give the String that fills tokens_avlbl's placeholder.
        switch (SharedPreferencesUtility.getAvailableTokenCount(this)) {
            case 0:
                tokenText = getString(R.string.no_tokens_available);
                break;
            case 1:
                tokenText = getString(R.string.one_token_available);
                break;
            default:
                tokenText = String.format(getString(R.string.tokens_avlbl), SharedPreferencesUtility.getAvailableTokenCount(this) + Constants.sEMPTY_STRING);
                break;

        }
        mBinding.tokensAvailable.setText(tokenText);
    }
}

/*
 * Shows the keyboard setup instructions, with a handler that opens the system keyboard settings
 * and a back action.
 */
package com.renrivio.dashboard.activities;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.renrivio.R;
import com.renrivio.activities.BaseActivity;
import com.renrivio.databinding.ActivityInstructionsBinding;
import com.renrivio.utilities.CommonUtility;

public class InstructionsActivity extends BaseActivity {
    private ActivityInstructionsBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_instructions);
        mBinding.setActivity(this);
        // The back label changes only when the isFromPermissions extra is present and true, as
        // AlmostDoneActivity sends it. KeyboardInstructionsActivity opens this screen without
        // extras, so the layout's label stays.
        if (getIntent().getExtras() != null && getIntent().getExtras().get("isFromPermissions") != null && getIntent().getExtras().getBoolean("isFromPermissions")) {
            mBinding.backText.setText(getString(R.string.back_to_perm));

        }
    }

    public void openKeyboardSettings() {
        CommonUtility.openKeyboardSettings(this);
    }

    public void onBackPress() {
        super.onBackPressed();
    }
}

/*
 * Step-by-step keyboard setup screen. Each of its five instruction lines is built with
 * StringsUtility.getFontMixedString, so part of each line is regular and part bold. Handlers
 * exposed to the layout through setActivity open the system keyboard settings or
 * InstructionsActivity.
 */
package com.renrivio.dashboard.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;

import androidx.databinding.DataBindingUtil;

import com.renrivio.R;
import com.renrivio.activities.BaseActivity;
import com.renrivio.databinding.ActivityKeyboardInstructionsBinding;
import com.renrivio.utilities.CommonUtility;
import com.renrivio.utilities.StringsUtility;

public class KeyboardInstructionsActivity extends BaseActivity {
    private ActivityKeyboardInstructionsBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_keyboard_instructions);
        mBinding.setActivity(this);
        initViews();
    }

    /**
     * Opens InstructionsActivity without extras, so it keeps its default back label.
     */
    public void openInstructionsScreen() {
        startActivity(new Intent(this, InstructionsActivity.class));
    }

    public void openKeyboardSettings() {
        CommonUtility.openKeyboardSettings(this);
    }

    private void initViews() {
        // Regular (font 5) before the index given last, Bold (font 0) after it.
        mBinding.settingsText.setText(StringsUtility.getFontMixedString(this, 5, 0, new SpannableStringBuilder(getString(R.string.go_to_settings)), 5));
        // The font pair is the same on every line and only the split index changes (5, 3, 3, 7,
        // 7). Rewording a string resource moves which characters are bold, so the index may need
        // to change with it.
        mBinding.inputText.setText(StringsUtility.getFontMixedString(this, 5, 0, new SpannableStringBuilder(getString(R.string.tap_lang_input)), 3));
        mBinding.keyboardText.setText(StringsUtility.getFontMixedString(this, 5, 0, new SpannableStringBuilder(getString(R.string.tap_keyboard)), 3));
        mBinding.renrivioText.setText(StringsUtility.getFontMixedString(this, 5, 0, new SpannableStringBuilder(getString(R.string.turn_on_renrivio)), 7));
        mBinding.allowAccessText.setText(StringsUtility.getFontMixedString(this, 5, 0, new SpannableStringBuilder(getString(R.string.turn_on_full_access)), 7));
    }
}

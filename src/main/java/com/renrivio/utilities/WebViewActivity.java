/*
 * Full-screen web page viewer. The URL comes from the launching intent's "url" extra and is loaded
 * once in onCreate. Like the purchase screen, it registers itself as the application's current
 * activity on every resume.
 */
package com.renrivio.utilities;

import android.os.Bundle;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;

import com.renrivio.R;
import com.renrivio.activities.BaseActivity;
import com.renrivio.application.RenriVioApplication;
import com.renrivio.databinding.ActivityWebViewBinding;

/**
 * Shows the web page given in the "url" extra
 */
public class WebViewActivity extends BaseActivity {

    private ActivityWebViewBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_web_view);
        mBinding.setActivity(this);
        // Links stay inside this screen instead of opening a browser.
        mBinding.webView.setWebViewClient(new WebViewClient());
        // Loaded only at creation, so a recreated screen loads the page again from the same intent
        // extra.
        mBinding.webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    protected void onResume() {
        super.onResume();
        RenriVioApplication.mCurrentInstance.setCurrentActivity(this);
    }
}

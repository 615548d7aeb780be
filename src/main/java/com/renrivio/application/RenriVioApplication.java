/*
 * Keeps app-wide state. onCreate stores the instance in the static mCurrentInstance that other
 * classes read, installs the default font through ViewPump and Calligraphy, runs the billing
 * subscription check and initializes Firebase. Screens register themselves with
 * setCurrentActivity, and isConnected checks the network and toasts when it is down.
 */
package com.renrivio.application;

import android.app.Activity;

import androidx.multidex.MultiDexApplication;

import com.google.firebase.FirebaseApp;
import com.renrivio.R;
import com.renrivio.utilities.NetworkUtility;
import com.renrivio.utilities.UserAlertUtility;
import com.renrivio.utilities.billing.BillingUtility;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;
import io.github.inflationx.viewpump.ViewPump;

import java.lang.ref.WeakReference;

/**
 * Class to mange Application Level State
 */
public class RenriVioApplication extends MultiDexApplication {

    /**
     * Weak, so a finished activity can still be garbage collected, after which get() returns null.
     */
    private WeakReference<Activity> mCurrentActivity; //activity in foreground
    public static RenriVioApplication mCurrentInstance; //instance of the Application Class
    public static boolean mIsActivityVisible; //checks if activity is visible or not

    @Override
    public void onCreate() {
        super.onCreate();
        mCurrentInstance = this;
        ViewPump.init(ViewPump.builder()
                .addInterceptor(new CalligraphyInterceptor(
                        new CalligraphyConfig.Builder()
                                .setDefaultFontPath("fonts/Poppins-Regular.ttf")
                                .setFontAttrId(R.attr.fontPath)
                                .build()))
                .build());
        BillingUtility.isAnySubsCriptionActive();
        FirebaseApp.initializeApp(this);

    }


    public void setCurrentActivity(Activity pActivity) {
        mCurrentActivity = new WeakReference<Activity>(pActivity);
        mIsActivityVisible = true;
    }

    /**
     * Returns null before any activity has been set, or after the set one was collected.
     */
    public Activity getCurrentActivity() {
        if (mCurrentActivity != null)
            return mCurrentActivity.get();
        else
            return null;
    }

    public boolean isConnected() {
        // Has a side effect: the no-internet toast is shown every time this returns false.
        if (!NetworkUtility.isInternetAvailable(mCurrentInstance)) {
            UserAlertUtility.showToast(mCurrentInstance.getString(R.string.check_internet_connection), mCurrentInstance);
            return false;
        } else {
            return true;
        }
    }

}

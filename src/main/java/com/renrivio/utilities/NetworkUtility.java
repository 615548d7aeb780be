/*
 * Checks connectivity and manages a ConnectivityReceiver through that class's static fields.
 * registerConnectivityListner registers a new receiver only when no current instance is recorded.
 * unregisterReceiver unregisters the recorded instance and clears it. setCurrentListener sets the
 * static listener that the receiver reports to.
 */
package com.renrivio.utilities;

import android.app.Activity;
import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import com.renrivio.broadcastreceivers.ConnectivityReceiver;

public class NetworkUtility {


    public static boolean isInternetAvailable(Context context) {
        try {
            ConnectivityManager connMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            // The active network info is queried twice. No active network, or any exception,
            // yields false.
            return connMgr != null && connMgr.getActiveNetworkInfo() != null
                    && connMgr.getActiveNetworkInfo().isConnected();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }


    public static void registerConnectivityListner(Activity currentActivity) {
        // mCurrentInstance is read here but never assigned by this method.
        if (ConnectivityReceiver.mCurrentInstance == null) {
            IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
            ConnectivityReceiver connectivityReceiver = new ConnectivityReceiver();
            currentActivity.registerReceiver(connectivityReceiver, intentFilter);
        }
    }

    public static void unregisterReceiver(Activity activityToUnregisterListner) {
        try {
            if (ConnectivityReceiver.mCurrentInstance != null) {
                if (ConnectivityReceiver.mIsRegistered) {
                    // The activity passed in must be the one the receiver was registered with.
                    // Otherwise the platform throws, the catch below swallows it, and
                    // mCurrentInstance stays set.
                    activityToUnregisterListner.unregisterReceiver(ConnectivityReceiver.mCurrentInstance);
                    ConnectivityReceiver.mCurrentInstance = null;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setCurrentListener(ConnectivityReceiver.ConnectivityReceiverListener connectivityReceiverListener) {
        // Only one listener is held at a time, and each call replaces the previous one.
        ConnectivityReceiver.connectivityReceiverListener = connectivityReceiverListener;
    }
}

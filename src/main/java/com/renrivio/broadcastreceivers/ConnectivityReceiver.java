/*
 * Each connectivity broadcast is forwarded to a single static listener as one flag that says
 * whether the internet is available. The static fields also hold the most recently constructed
 * receiver and a registered flag that other code can read.
 */
package com.renrivio.broadcastreceivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.renrivio.utilities.NetworkUtility;

/**
 * Tells the current listener when the network connection changes
 */
public class ConnectivityReceiver extends BroadcastReceiver {

    public static ConnectivityReceiver mCurrentInstance;
    public static boolean mIsRegistered;
    public static ConnectivityReceiverListener connectivityReceiverListener;

    /**
     * Constructing a receiver makes it the current instance and sets the registered flag; neither
     * is cleared here.
     */
    public ConnectivityReceiver() {
        mCurrentInstance = this;
        mIsRegistered = true;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A broadcast that arrives with no listener set is dropped; otherwise the listener gets
        // NetworkUtility's answer for this context.
        if (connectivityReceiverListener != null)
            connectivityReceiverListener.onNetworkConnectionChanged(NetworkUtility.isInternetAvailable(context));
    }

    public interface ConnectivityReceiverListener {
        void onNetworkConnectionChanged(boolean isConnected);
    }
}

/*
 * Checks a single runtime permission and, when it is not yet granted, starts the system request
 * for it.
 */
package com.renrivio.utilities;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public class PermissionsUtility {


    /**
     * Returns true only when the permission is already granted. Otherwise the request is started
     * and false is returned. The user's answer arrives later in the activity's
     * onRequestPermissionsResult with the same requestCode.
     */
    public static boolean askForPermission(String permissionToAsk, int requestCode, Activity currentActivity) {
        if (ContextCompat.checkSelfPermission(currentActivity, permissionToAsk) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(currentActivity, permissionToAsk)) {
                ActivityCompat.requestPermissions(currentActivity, new String[]{permissionToAsk}, requestCode);
            } else {
                ActivityCompat.requestPermissions(currentActivity, new String[]{permissionToAsk}, requestCode);
            }
        } else {
            return true;
        }
        return false;
    }
}

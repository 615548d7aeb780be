/*
 * Receives Firebase Cloud Messaging events. A new registration token is saved under deviceToken,
 * where AddSubscriptionRequest reads it. An incoming data message is turned into a user
 * notification when it carries a type and a non-blank body.
 */
package com.renrivio.pushNotifications;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.renrivio.application.RenriVioApplication;
import com.renrivio.constants.Constants;
import com.renrivio.utilities.NotificationsUtility;
import com.renrivio.utilities.SharedPreferencesUtility;

public class MyFireBaseInstanceIDService extends FirebaseMessagingService {

    public MyFireBaseInstanceIDService() {
    }

    /**
     * Called when a new messaging token is generated; stores it as the device token.
     */
    @Override
    public void onNewToken(String s) {
        super.onNewToken(s);
        // Overwrites any earlier token, so requests built after this use the newest one.
        SharedPreferencesUtility.putString(RenriVioApplication.mCurrentInstance, "deviceToken", s);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);

        // "-1" marks a missing type.
        String notificationType = "-1";
        String notificationCategory = "-1";
        String dynamicMessage = Constants.sEMPTY_STRING;
        // Read type, category and body from the data payload
        if (remoteMessage.getData() != null) {
            if (remoteMessage.getData().containsKey("notificationType")) {
                notificationType = remoteMessage.getData().get("notificationType");
            }
            if (remoteMessage.getData().containsKey("notificationCategory")) {
                notificationCategory = remoteMessage.getData().get("notificationCategory");
            }
            if (remoteMessage.getData().containsKey("body")) {
                dynamicMessage = remoteMessage.getData().get("body");
            }
        }

        // A key present with a null value still yields null from the map, so these checks restore
        // the missing-type marker before equals is called.
        if (notificationType == null)
        {
            notificationType = "-1";
        }
        if (notificationCategory == null)
        {
            notificationCategory = "-1";
        }
        // The category may remain "-1" and still notify; only a missing type or a blank body, such
        // as one of only spaces, suppresses the notification.
        if (!notificationType.equals("-1") && dynamicMessage != null && !dynamicMessage.trim().isEmpty())
        {
            //Handle foreground notifications
            NotificationsUtility.notifyUser(dynamicMessage, notificationType, notificationCategory);
        }
    }

}

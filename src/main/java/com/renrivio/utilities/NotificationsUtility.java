/*
 * Shows local notifications and helps the user reach the app's notification settings. notifyUser
 * builds a notification that opens DashboardActivity when tapped, carrying the type and details as
 * extras. On Android O and later it registers a high-importance channel; on older versions it sets
 * priority, vibration and lights on the notification itself. It then posts the notification.
 * notifyUser and openSettingsToChangeNotificationsStatus both depend on
 * RenriVioApplication.mCurrentInstance being set.
 */
package com.renrivio.utilities;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.renrivio.R;
import com.renrivio.application.RenriVioApplication;
import com.renrivio.dashboard.activities.DashboardActivity;

public class NotificationsUtility {

    public static void notifyUser(String message, String notificationType, String notificationDetails) {
        // Requires RenriVioApplication.mCurrentInstance to be set, otherwise this throws. A null
        // notificationType also throws at the equals check.
        String channelName = RenriVioApplication.mCurrentInstance.getString(R.string.app_name);
        NotificationManager mNotificationManager = (NotificationManager) RenriVioApplication.mCurrentInstance.getSystemService(Context.NOTIFICATION_SERVICE);

        if(notificationType.equals("0")) {
            boolean isUserLoggedIn = SharedPreferencesUtility.getBoolean(RenriVioApplication.mCurrentInstance, "isLoggedIn");
        }

        // FLAG_ACTIVITY_CLEAR_TOP finishes any activities sitting above an existing
        // DashboardActivity in the task, rather than stacking a new copy on top.
        Intent notificationIntent = new Intent(RenriVioApplication.mCurrentInstance, DashboardActivity.class);
        notificationIntent.putExtra("notificationType", notificationType);
        notificationIntent.putExtra("notificationCategory", notificationDetails);
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Request code 0 is reused on every call, so FLAG_UPDATE_CURRENT overwrites the extras of
        // any outstanding pending intent with this call's values. FLAG_ONE_SHOT lets the intent
        // fire only once.
        PendingIntent intent = PendingIntent.getActivity(RenriVioApplication.mCurrentInstance, 0,
                notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_ONE_SHOT);

        // The builder and the channel created below use the same channel id. On O and later, a
        // notification posted to an id with no channel is not shown.
        NotificationCompat.Builder mBuilder =
                new NotificationCompat.Builder(RenriVioApplication.mCurrentInstance, "9000")
                        .setContentTitle(RenriVioApplication.mCurrentInstance.getString(R.string.app_name))
                        .setSmallIcon(R.drawable.notification_logo)
                        .setLargeIcon(BitmapFactory.decodeResource(RenriVioApplication.mCurrentInstance.getResources(),
                                R.drawable.notification_logo))
                        .setBadgeIconType(NotificationCompat.BADGE_ICON_SMALL)
                        .setContentIntent(intent)
                        .setContentText(message)
                        .setAutoCancel(true);

        int importance;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            importance = NotificationManager.IMPORTANCE_HIGH;
            // Creating a channel with an id that already exists does not change its importance or
            // vibration. Only the name and description are updated, so repeating this on each call
            // is harmless.
            NotificationChannel mChannel = new NotificationChannel("9000", "Sticker Alerts", importance);
            mChannel.setDescription("Sticker Alerts");
            mChannel.enableLights(true);
            mChannel.setLightColor(ContextCompat.getColor(RenriVioApplication.mCurrentInstance, R.color.colorPrimary));
            mChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
            mChannel.canShowBadge();
            mChannel.setShowBadge(true);
            mNotificationManager.createNotificationChannel(mChannel);
            mBuilder.setChannelId("9000");
            mBuilder.setColor(ContextCompat.getColor(RenriVioApplication.mCurrentInstance, R.color.colorPrimary));
        } else {
            // Before O there are no channels, so priority, vibration and lights are set on each
            // notification instead. The light blinks 500 ms on and 5000 ms off.
            mBuilder.setContentTitle(RenriVioApplication.mCurrentInstance.getString(R.string.app_name))
                    .setPriority(Notification.PRIORITY_HIGH)
                    .setColor(ContextCompat.getColor(RenriVioApplication.mCurrentInstance, R.color.colorPrimary))
                    .setVibrate(new long[]{100,250})
                    .setLights(ContextCompat.getColor(RenriVioApplication.mCurrentInstance, R.color.colorPrimary), 500, 5000)
                    .setAutoCancel(true);
        }

        mBuilder.setAutoCancel(true);
        // The fixed notification id 1 makes each new notification replace the previous one rather
        // than stack.
        mNotificationManager.notify(1, mBuilder.build());
    }

    public static boolean areAppNotificationsEnabled(Context applicationContext) {
        // Reflects the user's app-level switch, not any individual channel.
        return NotificationManagerCompat.from(applicationContext).areNotificationsEnabled();
    }

    public static void openSettingsToChangeNotificationsStatus(Activity appContext) {
        Intent settingsIntent = new Intent();
        settingsIntent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        // The package name is supplied under both "app_package" and the platform's APP_PACKAGE
        // extra, along with the app's uid. These values come from the application instance, not
        // from the activity that launches the screen.
        settingsIntent.putExtra("app_package", RenriVioApplication.mCurrentInstance.getPackageName());
        settingsIntent.putExtra("app_uid", RenriVioApplication.mCurrentInstance.getApplicationInfo().uid);
        settingsIntent.putExtra("android.provider.extra.APP_PACKAGE", RenriVioApplication.mCurrentInstance.getPackageName());
        appContext.startActivity(settingsIntent);
    }
}

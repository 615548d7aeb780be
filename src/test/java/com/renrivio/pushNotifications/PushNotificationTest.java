/*
 * Tests the messaging service against a local backend without FCM itself. A token handed to
 * onNewToken must reach the server with the next sign-up or login, and an incoming data message
 * must post a notification whose tap intent leads into the dashboard. receive builds the message
 * data, calls onMessageReceived, reads back notification id 1 and then cancels everything. Because
 * of that cancel, each call starts from an empty tray, and a message that posts nothing yields
 * null.
 */
package com.renrivio.pushNotifications;

import static com.renrivio.TestSupport.idleUntil;
import static com.renrivio.TestSupport.nextStarted;
import static com.renrivio.TestSupport.setText;
import static com.renrivio.TestSupport.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;
import com.renrivio.R;
import com.renrivio.TestSupport;
import com.renrivio.dashboard.activities.DashboardActivity;
import com.renrivio.dashboard.activities.StickersStatusScreen;
import com.renrivio.login.DeepLinkTest;
import com.renrivio.login.LoginWithEmailActivityTest;
import com.renrivio.signup.activities.SignUpActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;
/**
 * Push: the messaging token the app is given, and the notifications messages post. FCM's delivery
 * is not rebuilt: the tests hand the service what FCM would.
 */
@RunWith(RobolectricTestRunner.class)
public class PushNotificationTest {

    private BackendServer mServer;
    /**
     * Built once per test; onNewToken and onMessageReceived are called on it directly.
     */
    private MyFireBaseInstanceIDService mService;

    @Before
    public void setUp() throws Exception {
        mServer = TestSupport.startBackend();
        mService = Robolectric.buildService(MyFireBaseInstanceIDService.class).create().get();
    }

    @After
    public void tearDown() {
        mServer.stop();
    }

    private Notification receive(String pType, String pCategory, String pBody) {
        Bundle data = new Bundle();
        // A null type leaves the key out entirely, which is how the test sends a message that has
        // no type.
        if (pType != null) data.putString("notificationType", pType);
        data.putString("notificationCategory", pCategory);
        data.putString("body", pBody);
        mService.onMessageReceived(new RemoteMessage(data));
        NotificationManager manager = (NotificationManager) mService.getSystemService(Context.NOTIFICATION_SERVICE);
        // Only id 1 is read, and a null result means the service posted nothing.
        Notification notification = shadowOf(manager).getNotification(1);
        // Cleared so that a later call cannot return this notification again.
        manager.cancelAll();
        return notification;
    }

    @Test
    public void newTokenIsSentWithSignUpAndLogin() {
        // Set before sign-up, and expected on the server as soon as the sign-up screen has started
        // its next activity.
        mService.onNewToken("fcm-1");
        SignUpActivity signUp = Robolectric.buildActivity(SignUpActivity.class).setup().get();
        setText(signUp, R.id.email, "una@example.com");
        setText(signUp, R.id.password, "secret123");
        signUp.findViewById(R.id.signup_btn).performClick();
        nextStarted(signUp);
        assertEquals("fcm-1", mServer.deviceToken("una@example.com"));

        // A newer token replaces the stored one with the next login; login completes
        // asynchronously, so the server is polled for it.
        mService.onNewToken("fcm-2");
        LoginWithEmailActivityTest.login("una@example.com", "secret123");
        idleUntil(() -> "fcm-2".equals(mServer.deviceToken("una@example.com")));
    }

    @Test
    public void messagePostsNotificationThatOpensTheDashboard() {
        Notification notification = receive("1", "2", "Your stickers are ready");
        // Channel and text are read from the posted notification. The tap intent carries type and
        // category as extras and sets FLAG_ACTIVITY_CLEAR_TOP for the dashboard.
        assertEquals("9000", notification.getChannelId());
        assertEquals("Your stickers are ready", notification.extras.getString(Notification.EXTRA_TEXT));
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(DashboardActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals("1", tap.getStringExtra("notificationType"));
        assertEquals("2", tap.getStringExtra("notificationCategory"));
        assertTrue((tap.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);

        // A message with no type, or with a body of only blanks, posts no notification.
        assertNull(receive(null, "2", "No type"));
        assertNull(receive("1", "2", "  "));
    }

    @Test
    public void rejectionOpensTheRejectedTabOfTheStatusScreen() throws Exception {
        DeepLinkTest.logIn("rob@example.com");
        // The pet is rejected on the backend first, so the status screen has a rejected entry to
        // load.
        mServer.rejectPet(DeepLinkTest.namedPet("Rex").getId());

        // Category 3 is sent here; its tap intent opens the dashboard, whose status button then
        // leads on to the status screen.
        Intent tap = shadowOf(receive("1", "3", "Your photo of Rex was rejected").contentIntent).getSavedIntent();
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class, tap).setup().get();
        dashboard.findViewById(R.id.check_status).performClick();
        StickersStatusScreen status = Robolectric.buildActivity(StickersStatusScreen.class, nextStarted(dashboard)).setup().get();
        // The status list loads from the backend asynchronously, so the test polls until Rex
        // appears.
        idleUntil(() -> shows(status, "Rex"));
    }
}

package com.renrivio;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.renrivio.utilities.SharedPreferencesUtility;
import com.renrivio.utilities.UserAlertUtility;
import com.squareup.picasso.PicassoProvider;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.Map;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

/**
 * What the tests share: the backend stand-in, waiting for its replies, and reading the screen.
 */
public final class TestSupport {

    static {
        // Retrofit then hands replies to the main looper, as on a device.
        System.setProperty("java.vm.name", "Dalvik");
    }

    /**
     * Never called; all members are static.
     */
    private TestSupport() {
    }

    /**
     * Starts the backend stand-in and points the app at it. The app keeps its preferences and
     * its progress dialog in statics that outlive a test, so they are reset first; Picasso's
     * provider is started as the system starts the manifest's providers with the app.
     */
    public static BackendServer startBackend() throws Exception {
        // Cleared before the server starts, so the session keys a test wrote cannot log the next
        // test in.
        SharedPreferencesUtility.clearSharedPreferences(RuntimeEnvironment.getApplication());
        UserAlertUtility.hideProgress();
        Robolectric.setupContentProvider(PicassoProvider.class);
        // FileProvider keeps the files folder of the first test; each test has its own
        ((Map<?, ?>) ReflectionHelpers.getStaticField(FileProvider.class, "sCache")).clear();
        BackendServer server = BackendServer.start();
        // Set only after the server is up, because it needs the server's URL. Tests may point this
        // elsewhere for a while and put it back.
        System.setProperty("renrivio.server", server.url());
        return server;
    }

    /**
     * Runs the main looper until the condition holds, while the network replies arrive
     */
    public static void idleUntil(BooleanSupplier pCondition) {
        // Ten seconds of wall-clock time rather than looper time, because the replies come on
        // network threads that run in real time.
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            // Runs everything posted since the last pass, reply callbacks included, before the
            // condition is checked.
            shadowOf(Looper.getMainLooper()).idle();
            if (pCondition.getAsBoolean())
                return;
            try {
                // Gives the network threads time to post. At 20 ms this is about 500 polls before
                // the deadline.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Keeps the interrupt flag set and goes on polling until the deadline.
                Thread.currentThread().interrupt();
            }
        }
        // Fails instead of returning, so callers can count on the condition holding once this
        // returns.
        fail("timed out waiting");
    }

    public static void setText(Activity pActivity, int pId, String pText) {
        ((TextView) pActivity.findViewById(pId)).setText(pText);
    }

    /**
     * The next screen the activity started, waiting for it
     */
    public static Intent nextStarted(Activity pActivity) {
        Intent[] started = new Intent[1];
        // A lambda cannot assign a local, so the intent goes through a one-element array. A poll
        // takes an intent off the queue only when one is there.
        idleUntil(() -> (started[0] = shadowOf(pActivity).getNextStartedActivity()) != null);
        return started[0];
    }

    /**
     * The message of the alert dialog on top, or null
     */
    public static String dialogMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Only a showing AppCompat alert counts. A platform dialog or a dismissed one gives null,
        // so a caller can assert that no alert is up.
        if (!(dialog instanceof androidx.appcompat.app.AlertDialog) || !dialog.isShowing())
            return null;
        TextView message = dialog.findViewById(android.R.id.message);
        return message == null ? null : message.getText().toString();
    }

    /**
     * Presses the button of the dialog on top
     */
    public static void pressDialogButton(int pWhich) {
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(pWhich).performClick();
        // Runs what the click posted, such as the dismissal.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Whether a visible text view of the screen shows the text
     */
    public static boolean shows(Activity pActivity, String pText) {
        return shows(pActivity.getWindow().getDecorView(), pText);
    }

    private static boolean shows(View pView, String pText) {
        // A hidden or gone view hides its whole subtree, so the search stops there.
        if (pView.getVisibility() != View.VISIBLE)
            return false;
        // contentEquals compares characters, so styled text matches too.
        if (pView instanceof TextView && pText.contentEquals(((TextView) pView).getText()))
            return true;
        if (pView instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) pView).getChildCount(); i++)
                if (shows(((ViewGroup) pView).getChildAt(i), pText))
                    return true;
        return false;
    }
}

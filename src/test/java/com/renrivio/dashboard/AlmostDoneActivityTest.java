/*
 * Drives the screens shown after sign-in through Robolectric: the almost-done screen, the
 * instructions screen it opens and the keyboard instructions screen. Each test builds an activity,
 * clicks its views, then checks a preference, a view's visibility or the intent that the shadow
 * activity recorded as started next. Only the notification step waits on the main looper; the
 * other checks read the shadow at once. Each test runs against the server returned by
 * WelcomeActivityTest.loggedIn, which tearDown stops.
 */
package com.renrivio.dashboard;

import static com.renrivio.TestSupport.idleUntil;
import static com.renrivio.TestSupport.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import com.renrivio.R;
import com.renrivio.dashboard.activities.AlmostDoneActivity;
import com.renrivio.dashboard.activities.InstructionsActivity;
import com.renrivio.dashboard.activities.KeyboardInstructionsActivity;
import com.renrivio.utilities.SharedPreferencesUtility;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class AlmostDoneActivityTest {

    /**
     * Kept so tearDown can stop it; each test gets its own server.
     */
    private BackendServer mServer;

    @Before
    public void setUp() throws Exception {
        mServer = WelcomeActivityTest.loggedIn();
    }

    @After
    public void tearDown() {
        mServer.stop();
    }

    @Test
    public void allowsNotificationsAndLeadsToKeyboardSettingsAndInstructions() {
        AlmostDoneActivity activity = Robolectric.buildActivity(AlmostDoneActivity.class).setup().get();
        assertTrue(shows(activity, activity.getString(R.string.allow_notifications_text)));
        activity.findViewById(R.id.allow_notifications_btn).performClick();
        // The notification status is not written at the moment of the click, so the main looper is
        // idled until the preference reads "1". Only then is the card's visibility checked.
        idleUntil(() -> "1".equals(SharedPreferencesUtility.getNotificationsStatus(activity)));
        assertEquals(View.GONE, activity.findViewById(R.id.notifications_card).getVisibility());

        activity.findViewById(R.id.settings_btn).performClick();
        // getNextStartedActivity removes the intent it returns, so each later check sees only the
        // intent started by the click just before it.
        assertEquals(Settings.ACTION_INPUT_METHOD_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());

        activity.findViewById(R.id.learn_more_text).performClick();
        Intent learnMore = shadowOf(activity).getNextStartedActivity();
        assertEquals(InstructionsActivity.class.getName(), learnMore.getComponent().getClassName());
        // The instructions screen is built from the intent that the link started, so any extras in
        // that intent reach it as they would on a device.
        InstructionsActivity instructions = Robolectric.buildActivity(InstructionsActivity.class, learnMore).setup().get();
        assertTrue(shows(instructions, instructions.getString(R.string.back_to_perm)));
        instructions.findViewById(R.id.settings_btn).performClick();
        assertEquals(Settings.ACTION_INPUT_METHOD_SETTINGS, shadowOf(instructions).getNextStartedActivity().getAction());
        instructions.findViewById(R.id.back_text).performClick();
        // The back link finishes the screen instead of starting another one, so isFinishing is
        // checked in place of a started intent.
        assertTrue(instructions.isFinishing());
    }

    @Test
    public void keyboardInstructionsShowTheStepsAndOpenSettings() {
        KeyboardInstructionsActivity activity = Robolectric.buildActivity(KeyboardInstructionsActivity.class).setup().get();
        assertTrue(shows(activity, activity.getString(R.string.go_to_settings)));
        assertTrue(shows(activity, activity.getString(R.string.turn_on_full_access)));

        activity.findViewById(R.id.settings_btn).performClick();
        assertEquals(Settings.ACTION_INPUT_METHOD_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
        activity.findViewById(R.id.back_text).performClick();
        // Unlike the back link on the instructions screen, this one starts InstructionsActivity.
        assertEquals(InstructionsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}

package com.renrivio.dashboard;

import static com.renrivio.TestSupport.dialogMessage;
import static com.renrivio.TestSupport.idleUntil;
import static com.renrivio.TestSupport.nextStarted;
import static com.renrivio.TestSupport.pressDialogButton;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.renrivio.R;
import com.renrivio.TestSupport;
import com.renrivio.dashboard.activities.DashboardActivity;
import com.renrivio.dashboard.activities.UploadProcessActivity;
import com.renrivio.dashboard.activities.WelcomeActivity;
import com.renrivio.dashboard.models.stickers.Pack;
import com.renrivio.login.activities.LoginWithEmailActivity;
import com.renrivio.purchase.activities.PurchaseActivity;
import com.renrivio.signup.activities.SignUpActivity;
import com.renrivio.utilities.SharedPreferencesUtility;
import com.snapchat.kit.sdk.SnapLogin;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class DashboardActivityTest {

    /**
     * ALL and MY are the two list ids that count, text and sticker take as their list argument.
     */
    private static final int ALL = R.id.stickers_listing, MY = R.id.my_stickers_listing_view;

    private BackendServer mServer;
    /**
     * Set only by open, and read by every list helper.
     */
    private DashboardActivity mActivity;

    @Before
    public void setUp() throws Exception {
        mServer = TestSupport.startBackend();
    }

    @After
    public void tearDown() {
        mServer.stop();
    }

    private void open() {
        // setup takes the activity through create, start and resume, and makes it visible, so its
        // views can be clicked as soon as this returns.
        mActivity = Robolectric.buildActivity(DashboardActivity.class).setup().get();
    }

    private RecyclerView list(int pId) {
        return mActivity.findViewById(pId);
    }

    private int count(int pId) {
        // Counts the adapter's items, not the laid-out rows, so the number includes every page
        // loaded so far.
        return list(pId).getAdapter().getItemCount();
    }

    /** A row of a list, once laid out */
    private static View row(RecyclerView pList, int pPosition) {
        // A holder exists only after its row is laid out, so this idles the looper until it
        // appears. If it never does, idleUntil fails after ten seconds.
        idleUntil(() -> pList.findViewHolderForAdapterPosition(pPosition) != null);
        return pList.findViewHolderForAdapterPosition(pPosition).itemView;
    }

    private String text(int pList, int pPosition, int pId) {
        return ((TextView) row(list(pList), pPosition).findViewById(pId)).getText().toString();
    }

    /** A sticker of a pack row */
    private View sticker(int pList, int pPosition) {
        // Finds the pack's row, then the sticker list inside it, and returns that inner list's row
        // at position 0, which is always the pack's first sticker.
        return row(row(list(pList), pPosition).findViewById(R.id.sticker_recycler_view), 0);
    }

    /** Taps a tab and lets its animation end */
    private void tab(int pId) {
        mActivity.findViewById(pId).performClick();
        // Idling 500 ms of looper time lets the tab-switch animation finish before visibility is
        // checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /**
     * Pulls the list down. The layout calls its listener when its spinner animation ends, in a
     * draw pass that Robolectric's views do not run, so the test makes that call.
     */
    private void swipeToRefresh() throws Exception {
        SwipeRefreshLayout layout = mActivity.findViewById(R.id.swipe_refresh_layout);
        long t = SystemClock.uptimeMillis();
        // All events share the down time t. The finger starts at y 10 and makes ten moves of 40
        // pixels each: the last move is at t+100 and y 410, and the up comes at t+110. That drag
        // is long enough for the layout to start refreshing, which the isRefreshing assertion
        // confirms.
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 10, 0));
        for (int i = 1; i <= 10; i++)
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, 50, 10 + 40 * i, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 110, MotionEvent.ACTION_UP, 50, 410, 0));
        assertTrue(layout.isRefreshing());
        // mListener is a private field of SwipeRefreshLayout, so reflection reads it, and calling
        // onRefresh here does the job of the skipped draw pass.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
    }

    /** The view of the latest dialog showing the text */
    private static View dialogView(String pText) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Asserting that the dialog is showing keeps the search away from the views of a dismissed
        // dialog.
        assertTrue(dialog.isShowing());
        return find(dialog.getWindow().getDecorView(), pText);
    }

    private static View find(View pView, String pText) {
        // Unlike TestSupport.shows, this ignores visibility and returns the first matching view
        // found depth-first, or null if there is none.
        if (pView instanceof TextView && pText.contentEquals(((TextView) pView).getText()))
            return pView;
        if (pView instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) pView).getChildCount(); i++) {
                View found = find(((android.view.ViewGroup) pView).getChildAt(i), pText);
                if (found != null)
                    return found;
            }
        return null;
    }

    @Test
    public void tabsPageAndRefresh() throws Exception {
        // firstOwner and firstPet keep the very first pet made (user 0, pet 0), which is deleted
        // later to move Pet01 to the top.
        String firstOwner = null, firstPet = null;
        // Seven owners with three pets each give 21 packs; the user's own Rex makes 22. The first
        // load is expected to hold 20, and scrolling to the end brings the other 2.
        for (int user = 0; user < 7; user++) {
            String token = Packs.account("owner" + user + "@example.com");
            for (int pet = 0; pet < 3; pet++) {
                String id = Packs.pet(token, "Pet" + user + pet);
                if (firstPet == null) {
                    firstOwner = token;
                    firstPet = id;
                }
            }
        }
        Packs.pet(Packs.logIn("me@example.com"), "Rex");
        mServer.processPets();
        open();

        idleUntil(() -> count(ALL) == 20);
        assertEquals("Pet00", text(ALL, 0, R.id.title));
        int top = row(list(ALL), 0).getTop();
        list(ALL).scrollBy(0, 10);
        // Comparing the row's top before and after shows that scrollBy moved the list by exactly
        // 10 pixels.
        assertEquals("the list moves as far as it is scrolled", top - 10, row(list(ALL), 0).getTop());
        // Scrolling far past the end reaches the last row, and the checks expect that to load the
        // next page.
        list(ALL).scrollBy(0, 100000);
        idleUntil(() -> count(ALL) == 22);

        tab(R.id.my_paw_mojis);
        idleUntil(() -> count(MY) == 1);
        assertEquals(View.VISIBLE, mActivity.findViewById(R.id.myStickerRL).getVisibility());
        // The my-packs tab hides the refresh layout that holds the all list and shows myStickerRL
        // instead.
        assertEquals(View.GONE, mActivity.findViewById(R.id.swipe_refresh_layout).getVisibility());
        assertEquals("Rex", text(MY, 0, R.id.title));

        tab(R.id.all_paw_mojis);
        assertEquals(View.VISIBLE, mActivity.findViewById(R.id.swipe_refresh_layout).getVisibility());
        Packs.deletePet(firstOwner, firstPet);
        // The list is moved back to the top first, because SwipeRefreshLayout starts a pull only
        // when its child cannot scroll further up.
        list(ALL).scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idle();
        swipeToRefresh();
        // With Pet00 deleted, 21 packs remain; the refreshed first page again holds 20 of them and
        // now starts at Pet01.
        idleUntil(() -> count(ALL) == 20 && "Pet01".equals(text(ALL, 0, R.id.title)));
        // The spinner must have stopped once the refresh reply was handled.
        assertTrue(!((SwipeRefreshLayout) mActivity.findViewById(R.id.swipe_refresh_layout)).isRefreshing());
    }

    @Test
    public void addAPackAndRemovePacksAfterConfirming() throws Exception {
        // Bella belongs to another account and the checks expect it first, showing "Add pack". The
        // user's own Rex is expected second, already showing "Remove pack".
        Packs.pet(Packs.account("ann@example.com"), "Bella");
        Packs.pet(Packs.logIn("me@example.com"), "Rex");
        mServer.processPets();
        open();
        idleUntil(() -> count(ALL) == 2);
        assertEquals("Add pack", text(ALL, 0, R.id.add_pack));
        assertEquals("Remove pack", text(ALL, 1, R.id.add_pack));

        row(list(ALL), 0).findViewById(R.id.add_pack).performClick();
        // The button's label changes only after the add reply arrives, so the test waits for it.
        idleUntil(() -> "Remove pack".equals(text(ALL, 0, R.id.add_pack)));
        tab(R.id.my_paw_mojis);
        idleUntil(() -> count(MY) == 2);
        // The user's own Rex stays at position 0 of my packs, and the newly added Bella follows at
        // position 1.
        assertEquals("Bella", text(MY, 1, R.id.title));

        // One's own pack: long press, then its delete icon and the confirm dialog
        row(list(MY), 0).performLongClick();
        // The long press just before this reveals the delete icon. Clicking it raises a confirm
        // alert, which dialogMessage reads.
        row(list(MY), 0).findViewById(R.id.delete_icon).performClick();
        assertEquals(mActivity.getString(R.string.delete_pack_message), dialogMessage());
        pressDialogButton(DialogInterface.BUTTON_POSITIVE);
        idleUntil(() -> count(MY) == 1 && "Bella".equals(text(MY, 0, R.id.title)));
        // Bella is now the only row and is an added pack, and its delete icon stays hidden.
        assertEquals(View.GONE, row(list(MY), 0).findViewById(R.id.delete_icon).getVisibility());

        // An added pack: its remove button in All packs, refused and then confirmed
        tab(R.id.all_paw_mojis);
        // In the all list, the add_pack button of an added pack removes it, but only after a
        // confirm dialog.
        row(list(ALL), 0).findViewById(R.id.add_pack).performClick();
        assertEquals(mActivity.getString(R.string.remove_pack_message), dialogMessage());
        // The negative button leaves the pack added, so the same click has to raise the dialog
        // again before removal is confirmed.
        pressDialogButton(DialogInterface.BUTTON_NEGATIVE);
        row(list(ALL), 0).findViewById(R.id.add_pack).performClick();
        pressDialogButton(DialogInterface.BUTTON_POSITIVE);
        idleUntil(() -> "Add pack".equals(text(ALL, 0, R.id.add_pack)));
        tab(R.id.my_paw_mojis);
        // With no packs left, the list is empty and the no_packs message is shown.
        idleUntil(() -> count(MY) == 0 && mActivity.findViewById(R.id.no_packs).getVisibility() == View.VISIBLE);
        assertEquals(mActivity.getString(R.string.packs_added_will_appear), ((TextView) mActivity.findViewById(R.id.no_packs)).getText().toString());
    }

    @Test
    public void openAPackAddItAndClose() throws Exception {
        String ann = Packs.account("ann@example.com");
        // Two uploads by the same account under the same name are expected to make one pack of two
        // stickers, as the "2 stickers" check below shows.
        Packs.pet(ann, "Bella");
        Packs.pet(ann, "Bella");
        Packs.logIn("me@example.com");
        mServer.processPets();
        open();
        idleUntil(() -> count(ALL) == 1);

        // Tapping the row opens a dialog with the pack expanded; idling the looper lets it show.
        row(list(ALL), 0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(dialogView("Bella"));
        assertNotNull(dialogView("2 stickers"));
        Dialog pack = ShadowDialog.getLatestDialog();
        RecyclerView stickers = pack.findViewById(R.id.packExtendedRecycler);
        // Waits until both stickers are laid out in the expanded list.
        idleUntil(() -> stickers.getChildCount() == 2);
        // Adding from inside the dialog closes the dialog, and the row's button then changes once
        // the reply arrives.
        dialogView("Add pack").performClick();
        assertTrue(!pack.isShowing());
        idleUntil(() -> "Remove pack".equals(text(ALL, 0, R.id.add_pack)));

        sticker(ALL, 0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Tapping a sticker of an added pack opens a dialog that offers "Remove pack". The test
        // then clicks the parent view of the Close label to dismiss it.
        assertNotNull(dialogView("Remove pack"));
        ((View) dialogView("Close").getParent()).performClick();
        assertTrue(!ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void deleteAStickerFromOnesOwnPack() throws Exception {
        String me = Packs.logIn("me@example.com");
        // Two uploads named Rex by the logged-in user make one pack of two stickers in my packs.
        Packs.pet(me, "Rex");
        Packs.pet(me, "Rex");
        mServer.processPets();
        open();
        tab(R.id.my_paw_mojis);
        idleUntil(() -> count(MY) == 1);
        assertEquals("2 stickers", text(MY, 0, R.id.num_of_stickers));

        // A long press on a sticker in one's own pack asks, through an alert, to remove it.
        sticker(MY, 0).performLongClick();
        assertEquals(mActivity.getString(R.string.remove_sticker_message), dialogMessage());
        pressDialogButton(DialogInterface.BUTTON_POSITIVE);
        // The count label uses the singular at one sticker: "2 stickers" becomes "1 sticker".
        idleUntil(() -> "1 sticker".equals(text(MY, 0, R.id.num_of_stickers)));
    }

    @Test
    public void shareAStickerAndAPackLink() throws Exception {
        // Registers a share target with Robolectric's package manager: an activity labelled
        // Messenger that accepts ACTION_SEND for any image type. This gives the share sheet an app
        // to list.
        ComponentName messenger = new ComponentName("com.example.messenger", "com.example.messenger.Share");
        ActivityInfo info = shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(messenger);
        info.nonLocalizedLabel = "Messenger";
        IntentFilter filter = new IntentFilter(Intent.ACTION_SEND);
        filter.addDataType("image/*");
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(messenger, filter);
        Packs.pet(Packs.logIn("me@example.com"), "Rex");
        mServer.processPets();
        open();
        tab(R.id.my_paw_mojis);
        idleUntil(() -> count(MY) == 1);

        sticker(MY, 0).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        ImageView image = sheet.findViewById(R.id.renrivio);
        // Waits until the sheet's image is no longer the placeholder drawable, meaning the sticker
        // image has loaded.
        idleUntil(() -> shadowOf(image.getDrawable()).getCreatedFromResId() != R.drawable.pet_placeholder);
        dialogView("Messenger").performClick();
        Intent shared = nextStarted(mActivity);
        assertEquals(Intent.ACTION_SEND, shared.getAction());
        assertEquals("com.example.messenger", shared.getPackage());
        // The sticker goes out as EXTRA_STREAM; the test checks only that it is there.
        assertNotNull(shared.getParcelableExtra(Intent.EXTRA_STREAM));
        sheet.findViewById(R.id.cross_icon).performClick();
        assertTrue(!sheet.isShowing());

        row(list(MY), 0).findViewById(R.id.expand_icon).performClick();
        // The expand icon shares a link through a chooser, so the text sits in the EXTRA_TEXT of
        // the intent wrapped in EXTRA_INTENT.
        Intent chooser = nextStarted(mActivity);
        String text = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.startsWith("Check out the Rex stickers on RenriVio: https://"));
        assertTrue(text, text.contains("packId"));
    }

    @Test
    public void walletTokensAndProcessingCountWithTheirRule() throws Exception {
        // Rex uploaded twice and then processed makes one complete pack. Max is uploaded after
        // processing, so it stays in processing; the checks expect a coin balance of 0, a count of
        // 1 and the processing status.
        String me = Packs.logIn("me@example.com");
        Packs.pet(me, "Rex");
        Packs.pet(me, "Rex");
        mServer.processPets();
        Packs.pet(me, "Max");
        open();
        // Both the balance and the in-progress count come from backend replies, so the test waits
        // for both.
        idleUntil(() -> "0".contentEquals(((TextView) mActivity.findViewById(R.id.coin_balance)).getText())
                && "1".contentEquals(((TextView) mActivity.findViewById(R.id.num_stickers)).getText()));
        assertEquals(mActivity.getString(R.string.status_type_processing), ((TextView) mActivity.findViewById(R.id.status_text)).getText().toString());

        // No token left: a new photo asks for a purchase instead
        tab(R.id.my_paw_mojis);
        idleUntil(() -> count(MY) == 1);
        // With a balance of 0, add_icon raises a purchase prompt instead of the picker.
        row(list(MY), 0).findViewById(R.id.add_icon).performClick();
        assertEquals(mActivity.getString(R.string.purchase_subscription_message), dialogMessage());
        pressDialogButton(DialogInterface.BUTTON_POSITIVE);
        // Confirming the prompt starts PurchaseActivity.
        assertEquals(PurchaseActivity.class.getName(), nextStarted(mActivity).getComponent().getClassName());
    }

    @Test
    public void addANewPhotoToOnesPack() throws Exception {
        Packs.pet(Packs.logIn("me@example.com"), "Rex");
        mServer.processPets();
        open();
        tab(R.id.my_paw_mojis);
        idleUntil(() -> count(MY) == 1);

        // Unlike the test above, add_icon here opens the image picker dialog, which pickAndCrop
        // then works through.
        row(list(MY), 0).findViewById(R.id.add_icon).performClick();
        Packs.pickAndCrop(mActivity);
        Intent welcome = nextStarted(mActivity);
        assertEquals(WelcomeActivity.class.getName(), welcome.getComponent().getClassName());
        // The pack and the isAddToPack flag go to WelcomeActivity, which passes the pack's name on
        // to the upload screen as fixedPackName.
        assertTrue(welcome.getBooleanExtra("isAddToPack", false));
        assertEquals("Rex", ((Pack) welcome.getSerializableExtra("pack")).getName());
        WelcomeActivity upload = Robolectric.buildActivity(WelcomeActivity.class, welcome).setup().get();
        Intent next = nextStarted(upload);
        assertEquals(UploadProcessActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Rex", next.getStringExtra("fixedPackName"));
    }

    @Test
    public void rateDialogWaitsWhileTheScreenIsPaused() {
        // Due in two minutes less a moment, so posted for one minute
        SharedPreferencesUtility.putString(RuntimeEnvironment.getApplication(), "ratingTime",
                String.valueOf(System.currentTimeMillis() - Duration.ofMinutes(13).toMillis()));
        // Pausing right after setup means two minutes of idle time pass the rate prompt's due time
        // while the screen is not resumed, and no dialog shows.
        ActivityController<DashboardActivity> controller = Robolectric.buildActivity(DashboardActivity.class).setup();
        controller.pause();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(2));
        assertNull(dialogMessage());
        // After resume, another two minutes of idle time let the held prompt show.
        controller.resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(2));
        assertEquals(controller.get().getString(R.string.rate_us_message), dialogMessage());
    }

    @Test
    public void guestSignsUpOrLogsInFromTheAccountSheet() throws Exception {
        // No logIn has been done, so the dashboard opens for a guest.
        open();
        View sheet = mActivity.findViewById(R.id.accountBottomSheetLL);
        ((View) mActivity.findViewById(R.id.add_icon).getParent()).performClick();
        // For a guest, clicking the parent of add_icon opens the account sheet.
        assertEquals(View.VISIBLE, sheet.getVisibility());

        mActivity.findViewById(R.id.signup_btn).performClick();
        assertEquals(SignUpActivity.class.getName(), nextStarted(mActivity).getComponent().getClassName());
        // The sheet stays open after the signup button, so the login link can be clicked right
        // after it.
        mActivity.findViewById(R.id.already_have_an_account).performClick();
        assertEquals(LoginWithEmailActivity.class.getName(), nextStarted(mActivity).getComponent().getClassName());

        // cancelIV hides the sheet; it is then opened again for the Snap path.
        mActivity.findViewById(R.id.cancelIV).performClick();
        assertEquals(View.GONE, sheet.getVisibility());
        ((View) mActivity.findViewById(R.id.add_icon).getParent()).performClick();
        mActivity.findViewById(R.id.snapLL).performClick();
        // Grants the token directly through the Snap kit's token manager, so no Snap screen is
        // involved; the app then logs in as the user Snappy.
        SnapLogin.getAuthTokenManager(mActivity).onTokenGranted("snap-7", "Snappy");
        // The login completes later on the main looper, so the test waits for the isLoggedIn flag
        // before reading the next started screen.
        idleUntil(() -> SharedPreferencesUtility.getBoolean(mActivity, "isLoggedIn"));
        assertEquals(WelcomeActivity.class.getName(), nextStarted(mActivity).getComponent().getClassName());
        assertTrue(SharedPreferencesUtility.getString(mActivity, "userDetails").contains("Snappy"));
    }
}

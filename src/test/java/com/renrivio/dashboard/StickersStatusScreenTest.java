/*
 * Tests the sticker status screen, opened from the dashboard's check status button. It covers the
 * processing and rejected lists, paging, retrying after a failed page, pull to refresh, and
 * creating a new pet from the screen. Data is made through Packs and mServer before open. open
 * builds the dashboard, follows the intent it starts and builds the status screen from that
 * intent. Each test has its own backend, started in setUp and stopped in tearDown.
 */
package com.renrivio.dashboard;

import static com.renrivio.TestSupport.dialogMessage;
import static com.renrivio.TestSupport.idleUntil;
import static com.renrivio.TestSupport.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.renrivio.R;
import com.renrivio.TestSupport;
import com.renrivio.dashboard.activities.DashboardActivity;
import com.renrivio.dashboard.activities.StickersStatusScreen;
import com.renrivio.dashboard.activities.UploadProcessActivity;
import com.renrivio.dashboard.activities.WelcomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.net.ServerSocket;
import java.text.DateFormatSymbols;
import java.time.Duration;
import java.time.LocalDate;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class StickersStatusScreenTest {

    private BackendServer mServer;
    private StickersStatusScreen mActivity;

    @Before
    public void setUp() throws Exception {
        mServer = TestSupport.startBackend();
    }

    @After
    public void tearDown() {
        mServer.stop();
    }

    /** The status screen, opened by "check status" on the dashboard */
    private void open() {
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        dashboard.findViewById(R.id.check_status).performClick();
        Intent status = nextStarted(dashboard);
        assertEquals(StickersStatusScreen.class.getName(), status.getComponent().getClassName());
        mActivity = Robolectric.buildActivity(StickersStatusScreen.class, status).setup().get();
    }

    private RecyclerView list(int pId) {
        return mActivity.findViewById(pId);
    }

    private String text(int pList, int pPosition, int pId) {
        // Waits until the row at the position is laid out before reading a text in it.
        idleUntil(() -> list(pList).findViewHolderForAdapterPosition(pPosition) != null);
        return ((TextView) list(pList).findViewHolderForAdapterPosition(pPosition).itemView.findViewById(pId)).getText().toString();
    }

    @Test
    public void processingAndRejectedTabsPageWithTheirLabels() throws Exception {
        String me = Packs.logIn("me@example.com");
        Packs.pet(me, "Rex");
        mServer.processPets();
        Packs.pet(me, "Max");
        // The 19 deleted uploads plus Max and Rex make 21 processing items, so the first page is
        // expected to hold 20. Bo is rejected and goes to the other list.
        for (int i = 0; i < 19; i++)
            Packs.deletePet(me, Packs.pet(me, null));
        mServer.rejectPet(Packs.pet(me, "Bo"));
        LocalDate today = LocalDate.now();
        // Built the way the rows show a date: the full month name, then the day in two digits, for
        // example "March 05".
        String created = new DateFormatSymbols().getMonths()[today.getMonthValue() - 1] + " " + String.format("%02d", today.getDayOfMonth());
        open();

        int processing = R.id.processing_stickers_listing;
        idleUntil(() -> list(processing).getAdapter().getItemCount() == 20);
        assertEquals(mActivity.getString(R.string.status_type_dltd_by_user), text(processing, 0, R.id.status));
        assertEquals(created, text(processing, 0, R.id.date));
        // Deleted uploads were never named, so the row shows the N/A label.
        assertEquals(mActivity.getString(R.string.na_text), text(processing, 0, R.id.pet_name));
        // A next page that fails can be asked for again
        String server = System.getProperty("renrivio.server");
        // Port 0 gets a free port, and the socket closes at the end of the try block, so requests
        // to that address fail to connect.
        try (ServerSocket closed = new ServerSocket(0)) {
            System.setProperty("renrivio.server", "http://127.0.0.1:" + closed.getLocalPort());
        }
        list(processing).scrollBy(0, 100000);
        // The failed page raises an alert. Restoring the server address and scrolling again asks
        // for the same page once more.
        idleUntil(() -> dialogMessage() != null);
        System.setProperty("renrivio.server", server);
        list(processing).scrollBy(0, 100000);
        idleUntil(() -> list(processing).getAdapter().getItemCount() == 21);
        // All 21 items are loaded: the 19 deleted ones come first, then Max at position 19 and Rex
        // at position 20.
        list(processing).scrollToPosition(20);
        assertEquals("Max", text(processing, 19, R.id.pet_name));
        assertEquals(mActivity.getString(R.string.status_type_pending), text(processing, 19, R.id.status));
        assertEquals("Rex", text(processing, 20, R.id.pet_name));
        assertEquals(mActivity.getString(R.string.status_type_complete), text(processing, 20, R.id.status));
        // Pulled to refresh, the list can scroll before the first page comes back
        SwipeRefreshLayout refresh = mActivity.findViewById(R.id.swipe_refresh_layout);
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(refresh, "mListener")).onRefresh();
        // Scrolls up right after onRefresh, before the reply arrives; the list must still end with
        // a fresh first page of 20.
        list(processing).scrollBy(0, -100000);
        idleUntil(() -> list(processing).getAdapter().getItemCount() == 20);

        mActivity.findViewById(R.id.rejected_text_layout).performClick();
        // Idling 500 ms of looper time lets the tab switch finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        int rejected = R.id.rejected_stickers_listing;
        idleUntil(() -> list(rejected).getAdapter().getItemCount() == 1);
        // The rejected tab hides the processing list.
        assertEquals(View.GONE, list(processing).getVisibility());
        assertEquals("Bo", text(rejected, 0, R.id.pet_name));
        assertEquals(created, text(rejected, 0, R.id.date));
    }

    @Test
    public void createANewOneFromTheStatusScreen() throws Exception {
        Packs.logIn("me@example.com");
        open();

        // create_renri_vio opens the image picker dialog that pickAndCrop works through.
        mActivity.findViewById(R.id.create_renri_vio).performClick();
        Packs.pickAndCrop(mActivity);
        Intent welcome = nextStarted(mActivity);
        assertEquals(WelcomeActivity.class.getName(), welcome.getComponent().getClassName());
        WelcomeActivity upload = Robolectric.buildActivity(WelcomeActivity.class, welcome).setup().get();
        // After the crop, WelcomeActivity goes straight on to UploadProcessActivity.
        assertEquals(UploadProcessActivity.class.getName(), nextStarted(upload).getComponent().getClassName());
    }
}

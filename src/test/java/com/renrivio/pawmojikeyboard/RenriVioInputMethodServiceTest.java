/*
 * Exercises the sticker keyboard input method end to end. A chat activity's focused EditText
 * supplies the input connection; the service is created, bound and shown the way the system would
 * do it; and the tests touch keys, buttons and stickers in its window. Accounts, pets and sticker
 * packs are built through the app's own API clients against a backend server. mUrls keeps every
 * uploaded sticker url in upload order, so urls picks expected results by index. Some tests route
 * the app's requests through a local relay that records the answered paths, which the sharing and
 * search tests wait on or check.
 */
package com.renrivio.pawmojikeyboard;

import static com.renrivio.TestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.BitmapDrawable;
import android.inputmethodservice.Keyboard;
import android.net.Uri;
import android.os.Binder;
import android.os.IBinder;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethod;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.inputmethod.EditorInfoCompat;
import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.renrivio.R;
import com.renrivio.TestSupport;
import com.renrivio.dashboard.adapters.StickerExpandedAdapter;
import com.renrivio.dashboard.models.pets.Pet;
import com.renrivio.dashboard.models.pets.PetExpandedModel;
import com.renrivio.dashboard.models.upload.UploadImageResponse;
import com.renrivio.dashboard.networkApis.SettingsApis;
import com.renrivio.dashboard.networkApis.UploadApis;
import com.renrivio.dashboard.networkApis.WelcomeApis;
import com.renrivio.login.Accounts;
import com.renrivio.login.LoginWithEmailActivityTest;
import com.renrivio.login.activities.LoginActivity;
import com.renrivio.pawmojikeyboard.service.RenriVioInputMethodService;
import com.renrivio.pawmojikeyboard.view.MyKeyboardView;
import com.renrivio.purchase.models.AddSubscriptionRequest;
import com.renrivio.purchase.networkApis.PurchaseApis;
import com.renrivio.services.BaseService;
import com.renrivio.utilities.SharedPreferencesUtility;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.IOException;
import java.lang.reflect.Proxy;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Base64;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import backend.BackendServer;
import com.sun.net.httpserver.HttpServer;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

@RunWith(RobolectricTestRunner.class)
public class RenriVioInputMethodServiceTest {

    /**
     * Decoded once and uploaded as the photo of every pet that userWithStickers creates.
     */
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg==");
    /**
     * Package given to the editor info and used for the share target that chatTakesImages
     * registers, so a share can be checked to go to the app being typed into.
     */
    private static final String CHAT = "com.example.chat";

    private BackendServer mServer;
    private EditText mEditor;
    private RenriVioInputMethodService mService;
    private View mRoot;
    /** The sticker urls, in upload order */
    private final List<String> mUrls = new ArrayList<>();
    /**
     * Set only by the commit-content callback that open installs when mime types are given; it
     * stays null otherwise.
     */
    private InputContentInfoCompat mCommitted;
    private HttpServer mRelay;
    /** The paths the relay passed on */
    private final List<String> mPaths = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        mServer = TestSupport.startBackend();
        Activity chat = Robolectric.buildActivity(Activity.class).setup().get();
        mEditor = new EditText(chat);
        chat.setContentView(mEditor);
        mEditor.requestFocus();
    }

    @After
    public void tearDown() {
        if (mRelay != null)
            mRelay.stop(0);
        mServer.stop();
    }

    /**
     * Binds the keyboard to the editor of the chat app and shows it, as the system does
     */
    private void open(String... pMimeTypes) {
        EditorInfo info = new EditorInfo();
        // While creating its connection, the editor fills the EditorInfo with its input type and
        // IME options, such as Send.
        InputConnection connection = mEditor.onCreateInputConnection(info);
        info.packageName = CHAT;
        if (pMimeTypes.length > 0) {
            EditorInfoCompat.setContentMimeTypes(info, pMimeTypes);
            // With mime types, the connection is wrapped so that a commitContent call lands in
            // this callback, which records the content and reports it accepted; without them the
            // plain connection has no commit path.
            connection = InputConnectionCompat.createWrapper(connection, info, (content, flags, opts) -> {
                mCommitted = content;
                return true;
            });
        }
        mService = Robolectric.buildService(RenriVioInputMethodService.class).create().get();
        ((InputMethod) mService.onCreateInputMethodInterface()).startInput(connection, info);
        // The input window gets a window token before it is shown, which the system would
        // otherwise supply.
        ReflectionHelpers.callInstanceMethod(mService.getWindow(), "setToken", ClassParameter.from(IBinder.class, new Binder()));
        mService.showWindow(true);
        mRoot = mService.getWindow().getWindow().getDecorView();
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private <T extends View> T view(int pId) {
        return mRoot.findViewById(pId);
    }

    private void click(int pId) {
        view(pId).performClick();
        idle();
    }

    private boolean shown(int pId) {
        return view(pId).getVisibility() == View.VISIBLE;
    }

    private Keyboard.Key key(int pCode) {
        // Looks only at the keys of the layout now shown, matching each key's first code. A char
        // argument widens to its code, so key('q') finds the q key; null means that layout has no
        // such key.
        for (Keyboard.Key key : ((MyKeyboardView) view(R.id.keyboard)).getKeyboard().getKeys())
            if (key.codes[0] == pCode)
                return key;
        return null;
    }

    /**
     * Touches the key of that code on the keyboard view
     */
    private void tap(int pCode) {
        Keyboard.Key key = key(pCode);
        if (key == null)
            fail("no key " + pCode);
        MyKeyboardView keys = view(R.id.keyboard);
        // Keys are positioned inside the view's padding, so the padding is added to the key's
        // centre: a key at x 10 with width 40 and left padding 4 is touched at x 34.
        float x = key.x + key.width / 2f + keys.getPaddingLeft(), y = key.y + key.height / 2f + keys.getPaddingTop();
        long now = SystemClock.uptimeMillis();
        keys.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        keys.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    private void type(String pText) {
        for (char c : pText.toCharArray())
            tap(c);
    }

    /**
     * Signs up and names one pet per name; each becomes a sticker in the pack named as the pet
     */
    private void userWithStickers(String pEmail, String... pPetNames) throws Exception {
        // Each call registers a new account and uses its session token for the API calls below.
        BaseService api = new BaseService(Accounts.register(pEmail, "secret123").getSessionToken());
        // Three tokens come with the account; more are bought
        api.getClient().create(PurchaseApis.class).addSubscription(new AddSubscriptionRequest("Plan", pPetNames.length, "1", "0.99")).execute();
        for (String name : pPetNames) {
            // Each upload returns the new pet's id and file url. Naming the pet decides the pack
            // its sticker lands in, and the url is appended to mUrls in the same order. So Rex,
            // Rex, Tom give a Rex pack of urls 0 and 1 and a Tom pack of url 2.
            UploadImageResponse upload = api.getClient().create(UploadApis.class).uploadImage(MultipartBody.Part.createFormData(
                    "uploaded_photo", "pet.png", RequestBody.create(MediaType.parse("image/png"), PNG))).execute().body();
            Pet pet = new Pet(upload.getPetId(), upload.getFileUrl());
            pet.setName(name);
            api.getClient().create(WelcomeApis.class).editPetDetails(pet).execute();
            mUrls.add(upload.getFileUrl());
        }
        mServer.processPets();
    }

    private static void login(String pEmail) {
        LoginWithEmailActivityTest.login(pEmail, "secret123");
        // Login finishes only after the backend answers, so the helper waits for the flag the
        // login screen stores in the application's preferences.
        idleUntil(() -> SharedPreferencesUtility.getBoolean(RuntimeEnvironment.getApplication(), "isLoggedIn"));
    }

    private RecyclerView strip() {
        return view(R.id.pack_logo_recycler);
    }

    /**
     * The sticker urls of the sticker grid, row by row
     */
    private List<String> grid() {
        List<String> urls = new ArrayList<>();
        RecyclerView grid = view(R.id.bottom_recycler);
        // An unset adapter or a hidden grid gives an empty list, which the tests wait on to know
        // the stickers have loaded.
        if (grid.getAdapter() != null && shown(R.id.bottom_recycler))
            for (PetExpandedModel row : ((StickerExpandedAdapter) grid.getAdapter()).getAdapterListing())
                for (String url : new String[]{row.getImageOne(), row.getImageTwo(), row.getImageThree(), row.getImageFour()})
                    if (url != null)
                        urls.add(url);
        return urls;
    }

    private List<String> urls(int... pIndexes) {
        List<String> urls = new ArrayList<>();
        for (int index : pIndexes)
            urls.add(mUrls.get(index));
        return urls;
    }

    /**
     * Taps a sticker of the first row of the grid once it shows (Picasso's drawable replaces the
     * placeholder)
     */
    private void tapSticker(int pImageId) {
        // The first row's holder must already be laid out, otherwise this lookup returns null.
        ImageView image = ((RecyclerView) view(R.id.bottom_recycler)).findViewHolderForAdapterPosition(0).itemView.findViewById(pImageId);
        idleUntil(() -> {
            // Picasso hands its images over in batches every 200 ms of the clock
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            // The exact class is compared, so a plain BitmapDrawable keeps the loop waiting while
            // a subclass of it passes.
            return image.getDrawable() != null && image.getDrawable().getClass() != BitmapDrawable.class;
        });
        image.performClick();
        idle();
    }

    private Intent nextStarted() {
        Intent[] started = new Intent[1];
        // The one-element array lets the polling lambda hand back the intent it took from the
        // application's record of started activities.
        idleUntil(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return started[0];
    }

    /**
     * The chat app takes images shared to it
     */
    private void chatTakesImages() {
        ComponentName share = new ComponentName(CHAT, CHAT + ".ShareActivity");
        // Implicit activity starts only match filters that have the default category, so the
        // category is added to the send filter for images.
        IntentFilter filter = IntentFilter.create(Intent.ACTION_SEND, "image/*");
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(share);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(share, filter);
    }

    /**
     * Seven accounts of three packs each, named Rex1 to Rex21; logs in as the first
     */
    private void twentyOnePacks() throws Exception {
        // User u gets Rex(3u+1) to Rex(3u+3), so user 2 names Rex7, Rex8 and Rex9, and mUrls index
        // 20 ends up as Rex21's sticker.
        for (int user = 0; user < 7; user++)
            userWithStickers("user" + user + "@example.com", "Rex" + (3 * user + 1), "Rex" + (3 * user + 2), "Rex" + (3 * user + 3));
        // Only the first account's three packs are its own; the paging tests switch to all packs
        // or to search to reach all 21.
        login("user0@example.com");
    }

    /**
     * Sends the app's requests through a relay to the stand-in that notes the path of each answered
     * one
     */
    private void relay() throws IOException {
        mRelay = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        mRelay.createContext("/", exchange -> {
            // Each request is replayed on the backend with the same path and query, the same
            // method and body, and the first value of each header.
            HttpURLConnection connection = (HttpURLConnection) new URL(mServer.url() + exchange.getRequestURI()).openConnection();
            connection.setRequestMethod(exchange.getRequestMethod());
            exchange.getRequestHeaders().forEach((name, values) -> connection.setRequestProperty(name, values.get(0)));
            byte[] body = exchange.getRequestBody().readAllBytes();
            if (body.length > 0) {
                connection.setDoOutput(true);
                connection.getOutputStream().write(body);
            }
            byte[] answer = connection.getInputStream().readAllBytes();
            exchange.sendResponseHeaders(200, answer.length);
            exchange.getResponseBody().write(answer);
            exchange.close();
            // The path is recorded only after the answer has been sent, so a recorded path means
            // the app has its response; getPath drops the query.
            mPaths.add(exchange.getRequestURI().getPath());
        });
        mRelay.start();
        // The app's requests go to the address in this property, so requests made before relay is
        // called go straight to the backend.
        System.setProperty("renrivio.server", "http://127.0.0.1:" + mRelay.getAddress().getPort());
    }

    /**
     * Sends a sticker of the first row and waits until the stand-in has recorded that many shares
     */
    private void send(int pImageId, int pShares) {
        tapSticker(pImageId);
        // The count is cumulative over the test, so successive sends pass 1, 2 and 3, and each
        // waits for its own share to be recorded.
        idleUntil(() -> Collections.frequency(mPaths, "/webservices/v1/updateStickerShareStatus") == pShares);
    }

    private void scrollStripToTheEnd() {
        strip().scrollBy(100000, 0);
        idle();
    }

    private void touchSearchBar() {
        long now = SystemClock.uptimeMillis();
        // Touching the search bar just inside its corner moves typing from the editor into the
        // bar, as searchByAWord checks.
        view(R.id.etxt_search_bar).dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view(R.id.etxt_search_bar).dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 1, 1, 0));
        idle();
    }

    /**
     * Shows the letter keys, from the sticker panel the keyboard opens on
     */
    private void letters() {
        click(R.id.keyboard_text);
        assertTrue(shown(R.id.keyboard));
    }

    @Test
    public void lettersAndSpaceGoIntoTheEditor() {
        open();
        letters();
        type("hi yo");
        assertEquals("hi yo", mEditor.getText().toString());
    }

    @Test
    public void shiftTypesCapitalsUntilPressedAgain() {
        open();
        letters();
        tap(Keyboard.KEYCODE_SHIFT);
        // Shift turns the labels into capitals and stays on for every letter until it is tapped
        // again, giving AB and then c.
        assertEquals("Q", key('q').label.toString());
        type("ab");
        tap(Keyboard.KEYCODE_SHIFT);
        type("c");
        assertEquals("ABc", mEditor.getText().toString());
        assertEquals("q", key('q').label.toString());
    }

    @Test
    public void deleteRemovesTheLastLetterOrTheSelection() {
        open();
        letters();
        type("cats");
        tap(Keyboard.KEYCODE_DELETE);
        assertEquals("cat", mEditor.getText().toString());
        // With two letters selected, delete removes the selection instead of the letter before the
        // cursor: cat loses ca and keeps t.
        mEditor.setSelection(0, 2);
        tap(Keyboard.KEYCODE_DELETE);
        assertEquals("t", mEditor.getText().toString());
    }

    @Test
    public void doneRunsTheEditorsAction() {
        int[] action = {-1};
        mEditor.setSingleLine();
        mEditor.setImeOptions(EditorInfo.IME_ACTION_SEND);
        // The listener records the action only when no key event comes with it, which is the form
        // a performEditorAction call from an input method takes.
        mEditor.setOnEditorActionListener((v, actionId, event) -> {
            if (event == null)
                action[0] = actionId;
            return true;
        });
        open();
        letters();
        assertEquals("Send", key(Keyboard.KEYCODE_DONE).label.toString());
        tap(Keyboard.KEYCODE_DONE);
        assertEquals(EditorInfo.IME_ACTION_SEND, action[0]);
    }

    @Test
    public void symbolPagesAndBack() {
        open();
        letters();
        // The page-switching keys are tapped by code; the final text checks that each typed
        // character came from the page that was current at the time.
        tap(1001);
        type("1+");
        tap(2000);
        type("~");
        tap(3000);
        tap('2');
        tap(2001);
        tap('a');
        assertEquals("1+~2a", mEditor.getText().toString());
    }

    @Test
    public void globeKeyOpensTheKeyboardPicker() throws Exception {
        Class<?> invoker = Class.forName("android.view.inputmethod.IInputMethodManagerGlobalInvoker");
        Class<?> manager = Class.forName("com.android.internal.view.IInputMethodManager");
        Object real = ReflectionHelpers.callStaticMethod(invoker, "getService");
        List<String> calls = new ArrayList<>();
        // The input method manager's cached service is replaced with a proxy that records each
        // method name and forwards the call to the real service.
        ReflectionHelpers.setStaticField(invoker, "sServiceCache", Proxy.newProxyInstance(manager.getClassLoader(),
                new Class<?>[]{manager}, (proxy, method, args) -> {
                    calls.add(method.getName());
                    return method.invoke(real, args);
                }));
        try {
            open();
            letters();
            tap(1002);
        } finally {
            // The real service is restored even when a step fails, since the static cache would
            // otherwise carry the proxy into later tests.
            ReflectionHelpers.setStaticField(invoker, "sServiceCache", real);
        }
        assertTrue(calls.toString(), calls.contains("showInputMethodPickerFromClient"));
    }

    @Test
    public void myPacksThenAllPacks() throws Exception {
        // Bob's Rex, Rex and Tom make two packs, and ann's Kit makes a third that only shows under
        // all packs; the grid opens on Rex and stays on it.
        userWithStickers("bob@example.com", "Rex", "Rex", "Tom");
        userWithStickers("ann@example.com", "Kit");
        login("bob@example.com");
        open();
        idleUntil(() -> !grid().isEmpty());
        assertEquals(2, strip().getChildCount());
        assertEquals(urls(0, 1), grid());

        view(R.id.globe_icon).performClick();
        idleUntil(() -> strip().getChildCount() == 3);
        assertEquals(urls(0, 1), grid());
    }

    @Test
    public void choosingAPackFillsTheGrid() throws Exception {
        userWithStickers("bob@example.com", "Rex", "Tom", "Tom");
        login("bob@example.com");
        open();
        idleUntil(() -> !grid().isEmpty());
        // Strip child 1 is the Tom pack with urls 1 and 2, and child 0 is the Rex pack with url 0.
        strip().getChildAt(1).performClick();
        assertEquals(urls(1, 2), grid());
        strip().getChildAt(0).performClick();
        assertEquals(urls(0), grid());
    }

    @Test
    public void aShortLastRowOfTheGridShowsOnlyItsOwnSticker() throws Exception {
        String[] rex = new String[29];
        Arrays.fill(rex, "Rex");
        userWithStickers("bob@example.com", rex);
        login("bob@example.com");
        open();
        idleUntil(() -> grid().size() == 29);
        // The last row of one sticker takes a holder that showed a full row
        RecyclerView grid = view(R.id.bottom_recycler);
        // The 29 stickers fill rows 0 to 6 and leave one in row 7; scrolling to the bottom binds
        // row 7, whose second image must be empty.
        grid.scrollBy(0, 100000);
        idle();
        assertNull(((ImageView) grid.findViewHolderForAdapterPosition(7).itemView.findViewById(R.id.image_two)).getDrawable());
    }

    @Test
    public void scrollingThePackStripLoadsTheNextPage() throws Exception {
        twentyOnePacks();
        open();
        view(R.id.globe_icon).performClick();
        idleUntil(() -> strip().getAdapter().getItemCount() == 20);
        int left = strip().findViewHolderForAdapterPosition(0).itemView.getLeft();
        strip().scrollBy(10, 0);
        assertEquals("the strip moves as far as it is scrolled", left - 10, strip().findViewHolderForAdapterPosition(0).itemView.getLeft());
        scrollStripToTheEnd();
        idleUntil(() -> strip().getAdapter().getItemCount() == 21);
        scrollStripToTheEnd();
        // The second scroll brings position 20 into view so that its holder exists; its pack holds
        // url 20, Rex21's sticker.
        RecyclerView.ViewHolder last = strip().findViewHolderForAdapterPosition(20);
        last.itemView.performClick();
        assertEquals(urls(20), grid());
    }

    @Test
    public void searchResultsPageTwentyAtATime() throws Exception {
        twentyOnePacks();
        // The relay is set up after the accounts and the login, so only the keyboard's own
        // requests pass through it.
        relay();
        open();
        touchSearchBar();
        type("rex");
        tap(Keyboard.KEYCODE_DONE);
        idleUntil(() -> strip().getAdapter().getItemCount() == 20);
        scrollStripToTheEnd();
        idleUntil(() -> strip().getAdapter().getItemCount() == 21);
        assertTrue(mPaths.toString(), mPaths.contains("/webservices/v1/search/1/20"));
    }

    @Test
    public void trendingAndRecent() throws Exception {
        userWithStickers("bob@example.com", "Rex", "Rex");
        login("bob@example.com");
        relay();
        open();
        idleUntil(() -> !grid().isEmpty());
        // Bob's two Rex stickers share one row, with image_one as url 0 and image_two as url 1;
        // url 1 is sent twice, then url 0 once.
        send(R.id.image_two, 1);
        send(R.id.image_two, 2);
        send(R.id.image_one, 3);
        click(R.id.btn_recent);
        idleUntil(() -> !grid().isEmpty());
        // Recent puts the last sticker sent first, url 0 then url 1, while trending puts the most
        // sent first, url 1 then url 0.
        assertEquals(urls(0, 1), grid());
        click(R.id.btn_trending);
        idleUntil(() -> grid().equals(urls(1, 0)));
        click(R.id.btn_recent);
        assertEquals(urls(0, 1), grid());
        assertFalse(shown(R.id.progessBar));
    }

    @Test
    public void searchByAWord() throws Exception {
        userWithStickers("bob@example.com", "Rex", "Tom");
        userWithStickers("ann@example.com", "Big Rex");
        login("bob@example.com");
        open();
        idleUntil(() -> !grid().isEmpty());
        touchSearchBar();
        assertEquals("Search", key(Keyboard.KEYCODE_DONE).label.toString());
        tap(Keyboard.KEYCODE_DONE);
        assertEquals(mService.getString(R.string.enter_search_hint), ShadowToast.getTextOfLatestToast());

        type("rex");
        assertEquals("rex", ((TextView) view(R.id.etxt_search_bar)).getText().toString());
        assertEquals("", mEditor.getText().toString());
        tap(Keyboard.KEYCODE_DONE);
        // Searching for rex matches bob's Rex and ann's Big Rex but not Tom, so two packs show and
        // the grid opens on Rex with url 0.
        idleUntil(() -> strip().getChildCount() == 2);
        assertEquals(urls(0), grid());
    }

    @Test
    public void stickerIsCommittedIntoAnEditorThatTakesPng() throws Exception {
        userWithStickers("bob@example.com", "Rex");
        login("bob@example.com");
        open("image/png");
        idleUntil(() -> !grid().isEmpty());
        tapSticker(R.id.image_one);
        idleUntil(() -> mCommitted != null);
        assertEquals("content://com.renrivio.fileprovider/images/1.png", mCommitted.getContentUri().toString());
        assertTrue(mCommitted.getDescription().hasMimeType("image/png"));
    }

    @Test
    public void stickerIsSharedToTheEditorsAppAndRecorded() throws Exception {
        userWithStickers("bob@example.com", "Rex");
        login("bob@example.com");
        // This editor declares no content types, so the sticker goes out as an image share to the
        // editor's app, the one chatTakesImages registered.
        chatTakesImages();
        relay();
        open();
        idleUntil(() -> !grid().isEmpty());
        send(R.id.image_one, 1);
        Intent shared = nextStarted();
        assertEquals(Intent.ACTION_SEND, shared.getAction());
        assertEquals(CHAT, shared.getPackage());
        assertEquals(Uri.parse("content://com.renrivio.fileprovider/images/1.png"), shared.getParcelableExtra(Intent.EXTRA_STREAM));

        click(R.id.btn_recent);
        idleUntil(() -> !grid().isEmpty());
        assertEquals(urls(0), grid());
    }

    @Test
    public void loggedOutShowsTheLoginViewWhoseButtonOpensTheApp() {
        open();
        assertTrue(shown(R.id.login_view));
        assertFalse(shown(R.id.sticker_keyboard));
        click(R.id.login_btn);
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void expiredSessionShowsTheLoginView() throws Exception {
        Accounts.register("bob@example.com", "secret123");
        login("bob@example.com");
        String token = SharedPreferencesUtility.getString(RuntimeEnvironment.getApplication(), "sessionToken");
        // Logging out on the server with the stored token leaves the app's preferences still
        // marked as logged in, so the keyboard learns of it only from the server's answer.
        new BaseService(token).getClient().create(SettingsApis.class).logout().execute();
        open();
        idleUntil(() -> shown(R.id.login_view));
        assertFalse(shown(R.id.sticker_keyboard));
        assertFalse(SharedPreferencesUtility.getBoolean(RuntimeEnvironment.getApplication(), "isLoggedIn"));
        assertEquals(mService.getString(R.string.login_renrivio), ShadowToast.getTextOfLatestToast());
    }
}

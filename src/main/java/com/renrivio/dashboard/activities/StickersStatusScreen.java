/*
 * Shows a two-tab screen of the user's stickers, with one list for processing items and one for
 * rejected items, each paged 20 at a time through a presenter whose replies arrive in onSuccess,
 * onError or onFailure. Each tab keeps its own list, adapter, page index, loading flag and fetched
 * flag. Scrolling to the end asks for the next page and swipe refresh asks for the first. A
 * successful page is date-reformatted, appended, and then decides whether the list or its empty
 * view is visible. Switching tabs disables both tabs and runs a weight animation, and only the
 * other tab is re-enabled in onAnimationEnd. The screen also starts sticker creation: an image is
 * picked or captured, cropped, and its path is handed to the welcome screen.
 */
package com.renrivio.dashboard.activities;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.renrivio.R;
import com.renrivio.activities.BaseActivity;
import com.renrivio.animations.ViewWeightAnimationWrapper;
import com.renrivio.application.RenriVioApplication;
import com.renrivio.constants.Constants;
import com.renrivio.customComponents.CustomTextViewSemiBold;
import com.renrivio.dashboard.adapters.ProcessingStickersAdapter;
import com.renrivio.dashboard.adapters.RejectedStickersAdapter;
import com.renrivio.dashboard.models.ProcessingStickers;
import com.renrivio.dashboard.models.stickers.GetProcessingStickersResponse;
import com.renrivio.dashboard.models.stickers.GetRejectedStickersResponse;
import com.renrivio.dashboard.presenters.StatusPresenter;
import com.renrivio.dashboard.presenters.StatusPresenterImp;
import com.renrivio.databinding.ActivityStickersStatusScreenBinding;
import com.renrivio.purchase.activities.PurchaseActivity;
import com.renrivio.utilities.CommonUtility;
import com.renrivio.utilities.DateTimeUtility;
import com.renrivio.utilities.FilesUtility;
import com.renrivio.utilities.ListScrollListener;
import com.renrivio.utilities.PermissionsUtility;
import com.renrivio.utilities.UserAlertUtility;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

import pl.aprilapps.easyphotopicker.DefaultCallback;
import pl.aprilapps.easyphotopicker.EasyImage;

public class StickersStatusScreen extends BaseActivity {

    /**
     * Held weakly so other code can reach the current screen without keeping a finished activity
     * in memory; it is replaced on each onCreate, and get() can return null once the activity is
     * collected.
     */
    public static WeakReference<StickersStatusScreen> mCurrentInstance;
    private ActivityStickersStatusScreenBinding mBinding;
    private ProcessingStickersAdapter mProcessingStickersAdapter;
    private RejectedStickersAdapter mRejectedStickersAdapter;
    /**
     * Tap guards: a tab's show method acts only while its flag is true. The start values allow
     * only the rejected tab to be tapped, because the processing tab is shown first.
     */
    private boolean mIsFirstTabEnabled = false;
    private boolean mIsSecondTabEnabled = true;
    /**
     * Returned by isLoading so the scroll listener does not ask for another page while one is in
     * flight; set before each paged request and cleared by onSuccess and initComponents.
     */
    private boolean mAreProcessingStickersLoading = false;
    private boolean mAreRejectedStickersLoading = false;
    /**
     * Whether each tab's first page has been requested. Processing starts true because initViews
     * requests it, except when opened on the rejected tab, where the two flags are swapped.
     */
    private boolean mAreRejectedStickersFetched = false;
    private boolean mAreProcessingStickersFetched = true;
    /**
     * Layout weights the tab animation moves to: the selected tab grows to 13 and the other
     * shrinks to 10.
     */
    private final int mSmallTabWeight = 10;
    private final int mBigTabWeight = 13;
    private StatusPresenter mPresenter;
    /**
     * Next page to request per tab; it advances only when a non-empty page arrives and is reset to
     * 0 by swipe refresh.
     */
    private int mPageIndexProcessing = 0;
    private int mPageIndexRejected = 0;
    private ArrayList<ProcessingStickers> mProcessingStickersList = new ArrayList<>();
    private ArrayList<ProcessingStickers> mRejectedStickersList = new ArrayList<>();
    /**
     * Tells swipe refresh which tab to reload; it changes when a tab switch starts, not when its
     * animation ends.
     */
    private boolean mIsProcessingTabEnabled = true;
    private boolean mIsRejected = false;
    /**
     * Camera output path stored by uploadImageViaCamera and read when the camera result arrives.
     */
    private String mImageFilePath = Constants.sEMPTY_STRING;
    /**
     * Read in onAlertButtonPressed to decide whether the positive button opens the purchase
     * screen.
     */
    private boolean mAreTokensExpired = true;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // setActivity exposes this activity to the layout's bindings.
        mBinding = DataBindingUtil.setContentView(StickersStatusScreen.this, R.layout.activity_stickers_status_screen);
        mBinding.setActivity(this);
        mCurrentInstance = new WeakReference<>(this);

        // Only the extra notificationCategory holding exactly the string "3" opens the rejected
        // tab; a missing extra or any other value keeps the processing tab.
        if (getIntent().getExtras() != null) {
            if (getIntent().getExtras().containsKey("notificationCategory")) {
                String category = getIntent().getExtras().getString("notificationCategory");
                if (category != null && category.equals("3"))
                    mIsRejected = true;
            }
        }

        // initViews reads mIsRejected, so the extras must be parsed before it runs.
        initViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registers this screen with the application object each time it comes back to the
        // foreground.
        RenriVioApplication.mCurrentInstance.setCurrentActivity(this);
    }

    public void onBackPress() {
        super.onBackPressed();
    }

    /**
     * This method initializes all the view components and variables
     */
    private void initViews() {

        //Setting the hint text with spans
        setSpanableText();
        //Initializing the presenter
        mPresenter = new StatusPresenterImp(this);
        //Initializing the adapter for sticker status
        mProcessingStickersAdapter = new ProcessingStickersAdapter(StickersStatusScreen.this, mProcessingStickersList);
        //setting the recycler view and pagination
        mBinding.processingStickersListing.setLayoutManager(new ListScrollListener(StickersStatusScreen.this, false) {
            @Override
            protected void loadMoreItems() {
                // More is loaded only when the list size is a whole multiple of 20, that is, when
                // every page so far was full. Example: after two full pages the size is 40, so
                // page 2 is requested. If that page brings 13, the size is 53, 53 % 20 is 13, and
                // no further request is made. An empty list also passes, since 0 % 20 is 0.
                if ((mProcessingStickersList.size() % 20) == 0) {

                    mAreProcessingStickersLoading = true;
                    fetchProcessingStickers(mPageIndexProcessing, 20, false);
                }
            }

            @Override
            public boolean isLoading() {
                return mAreProcessingStickersLoading;
            }
        });

        mBinding.processingStickersListing.setAdapter(mProcessingStickersAdapter);

        mRejectedStickersAdapter = new RejectedStickersAdapter(StickersStatusScreen.this, mRejectedStickersList);
        mBinding.rejectedStickersListing.setLayoutManager(new ListScrollListener(StickersStatusScreen.this, false) {
            @Override
            protected void loadMoreItems() {
                // Same full-page rule as the processing list, using the rejected list's size and
                // page index.
                if ((mRejectedStickersList.size() % 20) == 0) {

                    // Cleared when the rejected response, an error or a failure arrives.
                    mAreRejectedStickersLoading = true;
                    fetchRejectedStickers(mPageIndexRejected, 20, false);
                }
            }

            @Override
            public boolean isLoading() {
                return mAreRejectedStickersLoading;
            }
        });

        mBinding.rejectedStickersListing.setAdapter(mRejectedStickersAdapter);

        // The fetched flags are set before showRejectedStickers so it does not request page 0 a
        // second time. Clearing the processing flag makes a later tap on that tab load its first
        // page. The starting mIsSecondTabEnabled value of true is what lets showRejectedStickers
        // run here.
        if (mIsRejected) {
            mPresenter.getRejectedStickers(0, 20, true);
            mAreRejectedStickersFetched = true;
            mAreProcessingStickersFetched = false;
            showRejectedStickers();
        } else
            mPresenter.getProcessingStickers(0, 20, true);

        //Handling the swipe refresh layout here
        mBinding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (mIsProcessingTabEnabled) {
                    // The list is cleared and the adapter notified before the new request so the
                    // view does not draw removed items. Paging then restarts at 0, and
                    // initComponents stops the refresh indicator when any reply arrives.
                    mProcessingStickersList.clear();
                    mProcessingStickersAdapter.notifyDataSetChanged();
                    mPageIndexProcessing = 0;
                    fetchProcessingStickers(mPageIndexProcessing, 20, true);
                } else {
                    mRejectedStickersList.clear();
                    mRejectedStickersAdapter.notifyDataSetChanged();
                    mPageIndexRejected = 0;
                    fetchRejectedStickers(mPageIndexRejected, 20, true);
                }


            }
        });

    }

    /**
     * Pass straight through to the presenter; the loading flags are set by the callers, not here.
     */
    private void fetchProcessingStickers(int pageIndex, int pageSize, boolean showLoader) {
        mPresenter.getProcessingStickers(pageIndex, pageSize, showLoader);
    }

    private void fetchRejectedStickers(int pageIndex, int pageSize, boolean showLoader) {
        mPresenter.getRejectedStickers(pageIndex, pageSize, showLoader);

    }

    /**
     * This method shows the processing stickers list
     */
    public void showProcessingStickers() {
        // Runs only while the processing tab is enabled. Both flags go false before the animation
        // starts, so repeated taps do nothing until onAnimationEnd re-enables the other tab.
        if (mIsFirstTabEnabled) {
            mIsProcessingTabEnabled = true;
            // The first page is requested only on the first visit; later visits reuse the list
            // already held and rely on swipe refresh to reload it.
            if (!mAreProcessingStickersFetched) {
                mPresenter.getProcessingStickers(0, 20, true);
                mAreProcessingStickersFetched = true;
            }
            mBinding.processingImage.setImageDrawable(ContextCompat.getDrawable(StickersStatusScreen.this, R.drawable.processing_selected));
            mBinding.rejectedImage.setImageDrawable(ContextCompat.getDrawable(StickersStatusScreen.this, R.drawable.rejected_unselected));

            setTabsUI(mBinding.processingTextLayout, mBinding.rejectedTextLayout, mBinding.processingText, mBinding.rejectedText);


            mIsFirstTabEnabled = false;
            mIsSecondTabEnabled = false;
            // The processing layout grows to mBigTabWeight while the rejected layout shrinks. This
            // activity is passed along so onAnimationEnd can switch the visible list.
            new ViewWeightAnimationWrapper(mBinding.processingTextLayout).performAnimation(mBinding.processingTextLayout, mBinding.rejectedTextLayout, mBigTabWeight, mSmallTabWeight, this);

        }

    }

    public void createRenriVio() {
        // Opens the window in which a positive alert press leads to the purchase screen;
        // onActivityResult and any alert press close it again.
        mAreTokensExpired = true;
        CommonUtility.checkTokensAvailabilityAndShowImagePicker(this);
    }

    public void uploadImageViaCamera(String mFilePath) {
        // Must be called before the camera returns with request code 1005, because that branch
        // crops whatever path is stored here.
        mImageFilePath = mFilePath;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any activity result closes the token alert window opened by createRenriVio.
        mAreTokensExpired = false;
        /**
         * Handling the callback of easy image library for selected image from device
         */
        EasyImage.handleActivityResult(requestCode, resultCode, data, StickersStatusScreen.this, new DefaultCallback() {
            // The picked file is cropped in place, since source and destination are the same file,
            // and the crop result comes back to this method under UCrop.REQUEST_CROP.
            @Override
            public void onImagePicked(File imageFile, EasyImage.ImageSource source, int type) {
                /**
                 * Launch the UCrop library for cropping the image selected from device
                 */
                UCrop.of(Uri.fromFile(imageFile), Uri.fromFile(imageFile)).start(StickersStatusScreen.this);
            }
        });

        /**
         * Handling the callback of ucrop library for getting the cropped image path
         */
        if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP) {

            // Reached only when a crop succeeded. The cropped file's path is forwarded to the
            // welcome screen, along with extras marking that it came from the dashboard status
            // screen.
            final Uri resultUri = UCrop.getOutput(data);
            Intent intent = new Intent(this, WelcomeActivity.class);
            intent.putExtra("isFromDashboard", true);
            intent.putExtra("isNewImageFromStatusScreen", true);
            intent.putExtra("uploadedImagePath",  new File(resultUri.getPath()).getPath());
            startActivity(intent);

        } else if (resultCode == UCrop.RESULT_ERROR) {
            UCrop.getError(data);
        }
        // Image captured with the camera
        if (requestCode == 1005 && resultCode == RESULT_OK) {

            try {
                // FilesUtility.getImageRotation is called on the captured file, which is then
                // cropped in place like a picked image, and the crop returns through the branch
                // above. Any exception is printed and no crop is started.
                FilesUtility.getImageRotation(mImageFilePath);

                UCrop.of(Uri.fromFile(new File(mImageFilePath)), Uri.fromFile(new File(mImageFilePath))).start(StickersStatusScreen.this);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

    }


    /**
     * Callback received when a permissions request has been completed.
     *
     * @param requestCode  The request code of the permission request
     * @param permissions  The requested permission
     * @param grantResults The grant results for the corresponding permissions
     */
    @Override

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Permission chain for the camera: 1002 is the camera grant, which then asks for storage
        // under 1004; that grant, or storage granted before, opens the camera dialog action.
        // 1003 is the gallery grant.
        switch (requestCode) {
            // Camera permission: ask for storage next
            case 1002:
                // An empty grantResults array means the request was interrupted; it is treated
                // like a denial and shows the toast.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (PermissionsUtility.askForPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            1004, StickersStatusScreen.this))
                        UserAlertUtility.performDialogClickViaCamera();
                } else {
                    UserAlertUtility.showToast(getString(R.string.enable_camera), StickersStatusScreen.this);
                }
                break;
            case 1003:
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    UserAlertUtility.performDialogClickViaGallery();
                } else {
                    UserAlertUtility.showToast(getString(R.string.enable_gallery), StickersStatusScreen.this);
                }
                break;
            case 1004:
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    UserAlertUtility.performDialogClickViaCamera();
                } else {
                    UserAlertUtility.showToast(getString(R.string.enable_storage), StickersStatusScreen.this);
                }
                break;
            default:
                break;
        }
    }


    /**
     * This method shows the rejected stickers list
     */
    public void showRejectedStickers() {
        // Mirror of showProcessingStickers: it runs only while the rejected tab is enabled,
        // requests page 0 only on the first visit, and disables both tabs until the animation
        // ends.
        if (mIsSecondTabEnabled) {
            mIsProcessingTabEnabled = false;
            if (!mAreRejectedStickersFetched) {
                mPresenter.getRejectedStickers(0, 20, true);
                mAreRejectedStickersFetched = true;
            }
            mBinding.processingImage.setImageDrawable(ContextCompat.getDrawable(StickersStatusScreen.this, R.drawable.processing_unselected));
            mBinding.rejectedImage.setImageDrawable(ContextCompat.getDrawable(StickersStatusScreen.this, R.drawable.rejected_selected));

            // The rejected layout and text are passed as the selected pair, so they get the
            // highlight.
            setTabsUI(mBinding.rejectedTextLayout, mBinding.processingTextLayout, mBinding.rejectedText, mBinding.processingText);

            mIsFirstTabEnabled = false;
            mIsSecondTabEnabled = false;
            new ViewWeightAnimationWrapper(mBinding.rejectedTextLayout).performAnimation(mBinding.rejectedTextLayout, mBinding.processingTextLayout, mBigTabWeight, mSmallTabWeight, this);

        }
    }

    /**
     * This method set the tabs UI according to current tab selected
     */
    private void setTabsUI(RelativeLayout selectedTab, RelativeLayout unSelectedTab, CustomTextViewSemiBold selectedText, CustomTextViewSemiBold unSelectedText) {
        // The selected tab gets a light grey background and the activated text colour; the other
        // tab gets white with dark grey text.
        selectedTab.setBackgroundColor(ContextCompat.getColor(StickersStatusScreen.this, R.color.colorLightestGrey));
        unSelectedTab.setBackgroundColor(ContextCompat.getColor(StickersStatusScreen.this, R.color.colorWhite));

        selectedText.setTextColor(ContextCompat.getColor(StickersStatusScreen.this, R.color.colorActivatedButton));
        unSelectedText.setTextColor(ContextCompat.getColor(StickersStatusScreen.this, R.color.color_grey_dark));
    }

    /**
     * This method performs proper actions on completion of animations
     */
    public void onAnimationEnd(RelativeLayout layout) {
        // The layout's id decides which tab is now selected, and only the other tab is re-enabled.
        // Example: after tapping rejected, this runs with the rejected layout. It sets
        // mIsFirstTabEnabled true, so only processing can be tapped next, hides the processing
        // list, and lets manageVisibilityForRejectedList choose between the list and its empty
        // view. A layout with neither id changes nothing.
        if (layout.getId() == (mBinding.processingTextLayout.getId())) {
            mIsFirstTabEnabled = false;
            mIsSecondTabEnabled = true;
            mBinding.rejectedStickersListing.setVisibility(View.GONE);
            manageVisibilityForProcessingList();

        } else if (layout.getId() == (mBinding.rejectedTextLayout.getId())) {
            mIsFirstTabEnabled = true;
            mIsSecondTabEnabled = false;
            mBinding.processingStickersListing.setVisibility(View.GONE);
            manageVisibilityForRejectedList();
        }
    }

    /**
     * Spans are placed at fixed character offsets into the status_screen_hint string. The range 87
     * to 90 is clickable, underlined and primary-coloured, and opens a terms-of-use address in a
     * web view; the range 38 to 49 is white. The offsets must match every translation of that
     * string, and setSpan throws IndexOutOfBoundsException if the text is shorter than 90
     * characters.
     */
    private void setSpanableText() {
        SpannableString ss = new SpannableString(getString(R.string.status_screen_hint));

        ClickableSpan clickableSpanTerms = new ClickableSpan() {
            @Override
            public void onClick(View textView) {
                CommonUtility.openWebViewActivity("https://www.stickerapp.example/terms-of-use/", StickersStatusScreen.this);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Turns off the clickable span's own underline; the separate UnderlineSpan draws
                // it instead.
                ds.setUnderlineText(false);
            }
        };

        ss.setSpan(clickableSpanTerms, 87, 90, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);


        ss.setSpan(new UnderlineSpan(), 87, 90, 0);
        ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorWhite)), 38, 49, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary)), 87, 90, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        mBinding.screenHint.setText(ss);
        // LinkMovementMethod is needed for the ClickableSpan to receive taps.
        mBinding.screenHint.setMovementMethod(LinkMovementMethod.getInstance());

    }

    /**
     * Callback received when a stickers list is received from the server.
     *
     * @param response object for the stickers list.
     */
    @Override
    public void onSuccess(Object response) {

        // Each branch first clears its own tab's loading flag. Status 1036 appends a non-empty
        // page, 5010 shows the message and logs the user out, and any other code goes to the base
        // class's error handling.
        if (response instanceof GetProcessingStickersResponse) {
            mAreProcessingStickersLoading = false;
            GetProcessingStickersResponse processingResponse = (GetProcessingStickersResponse) response;
            int statusCode = processingResponse.getStatusCode();
            switch (statusCode) {

                case 1036:

                    if (processingResponse.getPetsList() != null && !processingResponse.getPetsList().isEmpty()) {
                        // The page index advances only for a non-empty page, so an empty reply
                        // leaves the next request at the same page.
                        mPageIndexProcessing++;

                        mProcessingStickersList.addAll(getNewDateFormatList(processingResponse.getPetsList()));
                        mProcessingStickersAdapter.notifyDataSetChanged();

                    }

                    // Runs even for an empty page, so an empty first page shows the processing
                    // empty view.
                    manageVisibilityForProcessingList();
                    break;

                case 5010:
                    UserAlertUtility.showToast(processingResponse.getMessage(), StickersStatusScreen.this);
                    CommonUtility.logOutUser(StickersStatusScreen.this);
                    break;

                default:
                    // Calls the base class directly rather than this class's onError;
                    // initComponents at the end still resets the flags.
                    super.onError(processingResponse.getMessage(), Constants.ErrorType.OTHER.getValue());
                    break;

            }
        } else if (response instanceof GetRejectedStickersResponse) {
            mAreRejectedStickersLoading = false;
            GetRejectedStickersResponse rejectedResponse = (GetRejectedStickersResponse) response;
            int statusCode = rejectedResponse.getStatusCode();
            switch (statusCode) {

                case 1036:

                    if (rejectedResponse.getPetsList() != null && !rejectedResponse.getPetsList().isEmpty()) {
                        mPageIndexRejected++;

                        mRejectedStickersList.addAll(getNewDateFormatList(rejectedResponse.getPetsList()));
                        mRejectedStickersAdapter.notifyDataSetChanged();

                    }

                    manageVisibilityForRejectedList();
                    break;

                case 5010:
                    UserAlertUtility.showToast(rejectedResponse.getMessage(), StickersStatusScreen.this);
                    CommonUtility.logOutUser(StickersStatusScreen.this);
                    break;

                default:
                    super.onError(rejectedResponse.getMessage(), Constants.ErrorType.OTHER.getValue());
                    break;

            }
        }

        // Runs after every reply, including unknown types. It stops the refresh indicator and
        // clears both loading flags, including the flag for the other tab's request if that
        // request is still in flight.
        initComponents();
    }

    /**
     * Hides the rejected empty view first, since it may still be showing from the other tab, then
     * shows either the list or the processing empty view.
     */
    private void manageVisibilityForProcessingList() {

        mProcessingStickersAdapter.notifyDataSetChanged();
        mBinding.noPets.setVisibility(View.GONE);

        if (mProcessingStickersList == null || mProcessingStickersList.isEmpty()) {

            mBinding.noProcessingPets.setVisibility(View.VISIBLE);
            mBinding.processingStickersListing.setVisibility(View.GONE);
        } else {
            mBinding.noProcessingPets.setVisibility(View.GONE);
            mBinding.processingStickersListing.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Mirror of manageVisibilityForProcessingList: it hides the processing empty view, then shows
     * the rejected list or its own empty view.
     */
    private void manageVisibilityForRejectedList() {

        mBinding.noProcessingPets.setVisibility(View.GONE);
        mRejectedStickersAdapter.notifyDataSetChanged();

        if (mRejectedStickersList == null || mRejectedStickersList.isEmpty()) {

            mBinding.noPets.setVisibility(View.VISIBLE);
            mBinding.rejectedStickersListing.setVisibility(View.GONE);
        } else {
            mBinding.noPets.setVisibility(View.GONE);
            mBinding.rejectedStickersListing.setVisibility(View.VISIBLE);
        }
    }

    /**
     * This method reformats the date of every sticker in the list
     */
    private ArrayList<ProcessingStickers> getNewDateFormatList(ArrayList<ProcessingStickers> processingStickersList) {
        // Rewrites each item's date in place through DateTimeUtility.getDateFormat and collects
        // the same objects into a new list, so the response's items change too. An empty input
        // gives an empty list; both callers check for null before calling.
        ArrayList<ProcessingStickers> newList = new ArrayList<>();

        String newDate = Constants.sEMPTY_STRING;

        for (ProcessingStickers item : processingStickersList) {

            newDate = DateTimeUtility.getDateFormat(StickersStatusScreen.this, item.getDate());
            item.setDate(newDate);
            newList.add(item);
        }

        return newList;
    }

    /**
     * Callback received when an error occurs from the stickers list response from the server
     *
     * @param message is the error message received from the server.
     */
    @Override
    public void onError(String message, int errorType) {
        // Resets the refresh and loading state before the base class reports the error.
        initComponents();
        super.onError(message, errorType);
    }

    /**
     * Callback received when an error occurs from the stickers list response from the server
     *
     * @param message is the error message received from the server.
     */
    @Override
    public void onFailure(String message, int errorType) {
        // Same reset as onError, for a request that failed outright.
        initComponents();
        super.onFailure(message, errorType);
    }

    private void initComponents() {
        // Stops the swipe refresh indicator whether or not a refresh started the request.
        mBinding.swipeRefreshLayout.setRefreshing(false);
        // A failed page can be asked for again.
        mAreProcessingStickersLoading = false;
        mAreRejectedStickersLoading = false;
    }

    /**
     * Method invoked from a dialog button callback when tapped upon it.
     *
     * @param togglePositiveButton used for triggering the action of the positive button in the dialog box.
     */
    public void onAlertButtonPressed(boolean togglePositiveButton) {

        // Opens the purchase screen only for the positive button and only while the flag set by
        // createRenriVio is still on; the flag is cleared after any press.
        if (togglePositiveButton && mAreTokensExpired) {
            startActivity(new Intent(StickersStatusScreen.this, PurchaseActivity.class));
        }
        mAreTokensExpired = false;
    }
}

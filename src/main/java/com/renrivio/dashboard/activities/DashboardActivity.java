/*
 * User taps from the data-bound layout become calls on DashboardPresenterImp, and every answer
 * comes back through onSuccess or onError, where the status code selects the handling. Each tab
 * keeps its own list, next page index and loading flag, and its scroll listener reads these to ask
 * for further pages of 20. The pending-action fields are set before a confirm dialog opens, then
 * read and cleared in onAlertButtonPressed. A picked or captured photo is cropped with UCrop, and
 * the cropped file is passed on to WelcomeActivity.
 */
package com.renrivio.dashboard.activities;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.renrivio.R;
import com.renrivio.activities.BaseActivity;
import com.renrivio.animations.ViewWeightAnimationWrapper;
import com.renrivio.application.RenriVioApplication;
import com.renrivio.constants.Constants;
import com.renrivio.dashboard.adapters.MyStickerPackAdapter;
import com.renrivio.dashboard.adapters.StickersAdapter;
import com.renrivio.dashboard.adapters.StickersPackAdapter;
import com.renrivio.dashboard.models.payment.GetWalletDetailsResponse;
import com.renrivio.dashboard.models.stickers.AddPackRequest;
import com.renrivio.dashboard.models.stickers.DeleteStickerRequest;
import com.renrivio.dashboard.models.stickers.GetAllStickersApiResponse;
import com.renrivio.dashboard.models.stickers.GetMyStickersApiResponse;
import com.renrivio.dashboard.models.stickers.GetSinglePackDetailsResponse;
import com.renrivio.dashboard.models.stickers.Pack;
import com.renrivio.dashboard.models.stickers.ProcessingStickersResponse;
import com.renrivio.dashboard.models.stickers.Stickers;
import com.renrivio.dashboard.presenters.DashboardPresenter;
import com.renrivio.dashboard.presenters.DashboardPresenterImp;
import com.renrivio.databinding.ActivityDashboardBinding;
import com.renrivio.databinding.PackExpandedDialogLayoutBinding;
import com.renrivio.login.activities.LoginWithEmailActivity;
import com.renrivio.login.models.LoginResponse;
import com.renrivio.login.social.SocialLogin;
import com.renrivio.models.APIResponse;
import com.renrivio.models.User;
import com.renrivio.purchase.activities.PurchaseActivity;
import com.renrivio.signup.activities.SignUpActivity;
import com.renrivio.utilities.CommonUtility;
import com.renrivio.utilities.ConversionsUtility;
import com.renrivio.utilities.DeepLinkUtlity;
import com.renrivio.utilities.FilesUtility;
import com.renrivio.utilities.ListScrollListener;
import com.renrivio.utilities.PermissionsUtility;
import com.renrivio.utilities.SharedPreferencesUtility;
import com.renrivio.utilities.UserAlertUtility;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

import pl.aprilapps.easyphotopicker.DefaultCallback;
import pl.aprilapps.easyphotopicker.EasyImage;

/**
 * The sticker packs: all packs and the user's own, each paged; a pack opens in a dialog, can be
 * added, removed and shared; new photos go to the welcome screen for upload. A guest gets the
 * account sheet to sign up or log in.
 */
public class DashboardActivity extends BaseActivity {

    /**
     * Set in onCreate to the newest instance; the weak reference lets other code reach the
     * activity without keeping it from being collected.
     */
    public static WeakReference<DashboardActivity> mCurrentInstance;

    /**
     * What the confirm dialogs act on when they are answered
     */
    public Pack mMyPackToBeRemoved;
    /**
     * The pack a new photo goes into; uploadImage clears it, so the crop result then starts a new
     * image instead.
     */
    public Pack mSelectedPack;
    public Stickers mStickerToBeDeleted;
    public Pack mPackToBeRemoved;
    /**
     * When true, a yes answer removes mPackToBeRemoved before any other pending action is checked.
     */
    public boolean mIsRemovePackClicked = false;

    /**
     * Page size for both lists, also used to tell whether the last page that arrived was full.
     */
    private static final int sPAGE_SIZE = 20;
    /**
     * The animation moves the tapped tab to weight 13 and the other tab to weight 10.
     */
    private final int mSmallTabWeight = 10;
    private final int mBigTabWeight = 13;
    private ActivityDashboardBinding mBinding;
    private DashboardPresenter mPresenter;
    private SocialLogin mSocialLogin;
    private ArrayList<Pack> mAllPacks = new ArrayList<>();
    private ArrayList<Pack> mMyPacks = new ArrayList<>();
    private StickersPackAdapter mAllPacksAdapter;
    private MyStickerPackAdapter mMyPacksAdapter;
    /**
     * Index of the next page to request; it only rises when a page comes back with at least one
     * pack.
     */
    private int mAllPacksPage = 0;
    private int mMyPacksPage = 0;
    /**
     * True while a further page of all packs is pending; onSuccess or onError sets it back to
     * false.
     */
    private boolean mAreAllPacksLoading = false;
    private boolean mAreMyPacksLoading = false;
    /**
     * Whether my packs has requested its first page since the last reload.
     */
    private boolean mAreMyPacksFetched = false;
    private boolean mIsAllTabShown = true;
    /**
     * False while the tab animation runs, so further taps are ignored.
     */
    private boolean mIsTabSwitchEnabled = true;
    /**
     * Set before the token check, so a yes answer with no other pending action opens
     * PurchaseActivity. It is cleared when any dialog is answered or any activity result comes
     * back.
     */
    private boolean mAreTokensExpired = false;
    /**
     * The camera file path handed in by uploadImageViaCamera; it is cropped in place when result
     * 1005 comes back.
     */
    private String mImageFilePath = Constants.sEMPTY_STRING;
    private String mNotificationCategory;
    private Dialog mPackDialog;
    /**
     * The pack shown in the dialog, read by addPack() when the dialog's button is pressed.
     */
    private Pack mExpandedPack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The lambda reads mPresenter only when it runs, not here, so creating it before the
        // presenter is assigned below is fine.
        mSocialLogin = new SocialLogin(this, this, request -> mPresenter.login(request));
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_dashboard);
        mBinding.setActivity(this);
        mCurrentInstance = new WeakReference<>(this);
        mPresenter = new DashboardPresenterImp(this);
        // The adapters must exist before the first request, because onSuccess notifies them when
        // packs arrive.
        initLists();
        // The all tab is shown first, so only its first page is requested here; my packs waits
        // until that tab is opened.
        mPresenter.getAllStickers(0, sPAGE_SIZE, true);
        // The extras are handled last because a linked pack needs mPresenter to exist.
        handleExtras(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this newest intent rather than the one that
        // started the activity.
        setIntent(intent);
        handleExtras(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        RenriVioApplication.mCurrentInstance.setCurrentActivity(this);
        mSocialLogin.setListeners();
        // The balance comes from the stored user; it is shown again after the wallet answer (1044)
        // updates it.
        setTokensText();
        // A guest has no wallet or processing count, so neither is requested.
        if (isLoggedIn()) {
            mPresenter.getWalletDetails(false);
            mPresenter.getProcessingStickersCount(false);
        }
    }

    /**
     * A notification's category goes on to the status screen; a linked pack opens at once.
     */
    private void handleExtras(Intent pIntent) {
        if (pIntent.hasExtra("notificationCategory"))
            mNotificationCategory = pIntent.getStringExtra("notificationCategory");
        // The pack details come back with status 1043, which opens the pack dialog.
        if (pIntent.hasExtra("packId"))
            mPresenter.getSinglePackDetails(pIntent.getStringExtra("packId"));
    }

    private void initLists() {
        mAllPacksAdapter = new StickersPackAdapter(this, mAllPacks);
        // The list is paged through the two overrides below: loadMoreItems requests the next page,
        // and isLoading reports the flag that holds back further requests.
        mBinding.stickersListing.setLayoutManager(new ListScrollListener(this, false) {
            @Override
            protected void loadMoreItems() {
                // Only a full last page can have a next one.
                if (mAllPacks.size() % sPAGE_SIZE == 0) {
                    // Set before the request so a repeat call doesn't ask for the same page while
                    // the first is still pending.
                    mAreAllPacksLoading = true;
                    mPresenter.getAllStickers(mAllPacksPage, sPAGE_SIZE, false);
                }
            }

            @Override
            public boolean isLoading() {
                return mAreAllPacksLoading;
            }
        });
        mBinding.stickersListing.setAdapter(mAllPacksAdapter);

        mMyPacksAdapter = new MyStickerPackAdapter(this, mMyPacks);
        mBinding.myStickersListingView.setLayoutManager(new ListScrollListener(this, false) {
            @Override
            protected void loadMoreItems() {
                // Same rule as all packs: with 20 packs page 1 is requested, with 17 nothing is.
                // An empty list also passes (0 % 20 == 0) and requests the page held in
                // mMyPacksPage.
                if (mMyPacks.size() % sPAGE_SIZE == 0) {
                    mAreMyPacksLoading = true;
                    mPresenter.getMyStickers(mMyPacksPage, sPAGE_SIZE, false);
                }
            }

            @Override
            public boolean isLoading() {
                return mAreMyPacksLoading;
            }
        });
        mBinding.myStickersListingView.setAdapter(mMyPacksAdapter);
        // Pulling down reloads the shown tab through reloadPacks.
        mBinding.swipeRefreshLayout.setOnRefreshListener(this::reloadPacks);
    }

    /**
     * Loads the shown tab again from its first page; the other tab loads again when shown.
     */
    private void reloadPacks() {
        mAllPacks.clear();
        mAllPacksPage = 0;
        mMyPacks.clear();
        mMyPacksPage = 0;
        // Both adapters are notified at once, so neither list keeps showing packs that were just
        // cleared.
        mAllPacksAdapter.notifyDataSetChanged();
        mMyPacksAdapter.notifyDataSetChanged();
        // My packs counts as fetched only when this reload requests it; with the all tab shown,
        // opening my packs later requests its first page.
        mAreMyPacksFetched = !mIsAllTabShown;
        if (mIsAllTabShown)
            mPresenter.getAllStickers(0, sPAGE_SIZE, false);
        else
            mPresenter.getMyStickers(0, sPAGE_SIZE, false);
    }

    private boolean isLoggedIn() {
        // Reads the login flag stored in shared preferences; this makes no network call.
        return SharedPreferencesUtility.getBoolean(this, "isLoggedIn");
    }

    private void setTokensText() {
        // Shows the token count kept in preferences, so it can be behind the server until a wallet
        // answer arrives.
        mBinding.coinBalance.setText(String.valueOf(SharedPreferencesUtility.getAvailableTokenCount(this)));
    }

    public void purchaseMoreTokens() {
        startActivity(new Intent(this, PurchaseActivity.class));
    }

    public void goToSettingsScreen() {
        startActivity(new Intent(this, SettingsActivity.class));
    }

    public void showAllPawMojis() {
        switchTab(mBinding.allPawMojis, mBinding.myPawMojis);
    }

    public void showMyPawMojis() {
        switchTab(mBinding.myPawMojis, mBinding.allPawMojis);
    }

    /**
     * Grows the chosen tab; the lists swap once the animation ends. Taps on the shown tab or
     * during the animation do nothing.
     */
    private void switchTab(RelativeLayout pTab, RelativeLayout pOtherTab) {
        // The comparison is true when the tapped tab is already shown; for example, tapping all
        // while all is shown gives true == true.
        if (!mIsTabSwitchEnabled || (pTab == mBinding.allPawMojis) == mIsAllTabShown)
            return;
        // Stays false until onAnimationEnd runs.
        mIsTabSwitchEnabled = false;
        new ViewWeightAnimationWrapper(pTab).performAnimation(pTab, pOtherTab, mBigTabWeight, mSmallTabWeight, this);
    }

    public void onAnimationEnd(RelativeLayout pLayout) {
        mIsTabSwitchEnabled = true;
        // The id of the layout passed in decides the shown tab: the all tab's id shows all packs,
        // and any other id shows my packs.
        mIsAllTabShown = pLayout.getId() == R.id.all_paw_mojis;
        mBinding.swipeRefreshLayout.setVisibility(mIsAllTabShown ? View.VISIBLE : View.GONE);
        mBinding.myStickerRL.setVisibility(mIsAllTabShown ? View.GONE : View.VISIBLE);
        mBinding.allPawmojisText.setTextColor(ContextCompat.getColor(this, mIsAllTabShown ? R.color.colorPrimary : R.color.colorGrey));
        mBinding.myPawmojisText.setTextColor(ContextCompat.getColor(this, mIsAllTabShown ? R.color.colorGrey : R.color.colorPrimary));
        // An all list that is empty on return to that tab is loaded again from its first page.
        if (mIsAllTabShown && mAllPacks.isEmpty())
            mPresenter.getAllStickers(0, sPAGE_SIZE, true);
        // The flag is set before the request, so later switches back to this tab keep the list
        // instead of fetching it again.
        if (!mIsAllTabShown && !mAreMyPacksFetched) {
            mAreMyPacksFetched = true;
            mPresenter.getMyStickers(0, sPAGE_SIZE, true);
        }
        // Updates the empty message for the tab now shown.
        showNoPacks();
    }

    private void showNoPacks() {
        mBinding.noPacks.setText(mIsAllTabShown ? R.string.no_stickers_found : R.string.packs_added_will_appear);
        // The message shows only while the shown tab's list is empty, so it can appear until that
        // tab's first page arrives.
        mBinding.noPacks.setVisibility((mIsAllTabShown ? mAllPacks : mMyPacks).isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * A new photo, for a new pet or for the selected pack of one's own
     */
    public void uploadImage() {
        // With no pack selected, the crop result goes to the welcome screen as a new image rather
        // than into a pack.
        mSelectedPack = null;
        showCustomDialogToUploadImage();
    }

    public void addMore() {
        // A guest gets the account sheet instead of the welcome screen.
        if (isLoggedIn())
            startActivity(new Intent(this, WelcomeActivity.class).putExtra("isFromDashboard", true));
        else
            mBinding.accountBottomSheetLL.setVisibility(View.VISIBLE);
    }

    /**
     * Offers the camera or the gallery when a token is left, else the purchase
     */
    public void showCustomDialogToUploadImage() {
        if (!isLoggedIn()) {
            mBinding.accountBottomSheetLL.setVisibility(View.VISIBLE);
            return;
        }
        // Set first, so that if the token check ends in a confirm dialog, a yes answer opens the
        // purchase screen.
        mAreTokensExpired = true;
        CommonUtility.checkTokensAvailabilityAndShowImagePicker(this);
    }

    public void uploadImageViaCamera(String pFilePath) {
        // Only stores the path; the crop starts when result 1005 comes back.
        mImageFilePath = pFilePath;
    }

    public void checkStatus() {
        // The category is null unless a notification brought one.
        startActivity(new Intent(this, StickersStatusScreen.class).putExtra("notificationCategory", mNotificationCategory));
    }

    public void cancelAccountSheet() {
        mBinding.accountBottomSheetLL.setVisibility(View.GONE);
    }

    public void signUp() {
        startActivity(new Intent(this, SignUpActivity.class));
    }

    public void loginWithEmail() {
        startActivity(new Intent(this, LoginWithEmailActivity.class));
    }

    public void loginWithSnapChat() {
        mSocialLogin.loginWithSnapChat();
    }

    public void loginWithFacebook() {
        mSocialLogin.loginWithFacebook();
    }

    public void loginWithGoogle() {
        mSocialLogin.loginWithGoogle();
    }

    public void loginWithInstagram() {
        mSocialLogin.loginWithInstagram();
    }

    public void shareStickerPack(String pPackName, int pPackId) {
        Bundle bundle = new Bundle();
        bundle.putString("packId", String.valueOf(pPackId));
        // The pack name and a deep link carrying the pack id are filled into the share_pack_text
        // format.
        CommonUtility.openShareIntent(this, String.format(getString(R.string.share_pack_text), pPackName, DeepLinkUtlity.createSharePackLink(bundle)), pPackName);
    }

    /**
     * Shows the pack and its stickers in a dialog, where it can be added or removed
     */
    public void expandStickerPack(Pack pPack) {
        // Any open pack dialog is closed first, so only one shows and mPackDialog refers to it.
        closePackExpandedDialog();
        mExpandedPack = pPack;
        PackExpandedDialogLayoutBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.pack_expanded_dialog_layout, null, false);
        binding.setEventHandler(this);
        binding.setStickerPack(pPack);
        // Status "1" marks a pack linked to the user, so the button offers removal.
        binding.addPack.setText("1".equals(pPack.getStatus()) ? R.string.remove_pack_text : R.string.add_pack_text);
        // One sticker gets the singular text; any other count, 0 included, is filled into
        // num_stickers.
        binding.stickerCount.setText(pPack.getStickersList().size() == 1 ? getString(R.string.num_stickers_one)
                : String.format(getString(R.string.num_stickers), pPack.getStickersList().size() + Constants.sEMPTY_STRING));
        // The dialog shows its stickers in four columns.
        binding.packExtendedRecycler.setLayoutManager(new GridLayoutManager(this, 4));
        binding.packExtendedRecycler.setAdapter(new StickersAdapter(this, pPack, false, false));
        mPackDialog = new Dialog(this, R.style.CustomDialogStyle);
        mPackDialog.setContentView(binding.getRoot());
        mPackDialog.show();
    }

    public void closePackExpandedDialog() {
        if (mPackDialog != null && mPackDialog.isShowing())
            mPackDialog.dismiss();
    }

    /**
     * The dialog's add button: adds the pack, or asks before removing it
     */
    public void addPack() {
        // The dialog closes before either action, so the confirm dialog or the result is not shown
        // behind it.
        closePackExpandedDialog();
        // Removing a pack asks for confirmation first; adding sends the request at once with type
        // 0.
        if ("1".equals(mExpandedPack.getStatus())) {
            mPackToBeRemoved = mExpandedPack;
            mIsRemovePackClicked = true;
            UserAlertUtility.showAlertDialog(getString(R.string.remove_pack_text), getString(R.string.remove_pack_message), this, null, getString(R.string.yes_text), getString(R.string.no_text));
        } else
            addPack(mExpandedPack.getId(), mExpandedPack.getStatus(), 0);
    }

    /**
     * Links the pack to the user, or unlinks it when its status is "1"
     */
    public void addPack(int pPackId, String pPackLinkedStatus, int pType) {
        mPresenter.addPack(new AddPackRequest(pPackId, pPackLinkedStatus, pType));
    }

    /**
     * The answer of the confirm dialogs: remove a pack, delete a sticker, or buy tokens
     */
    public void onAlertButtonPressed(boolean pIsPositive) {
        // Only the first pending action is carried out, in this order: the pack from the dialog,
        // the pack from my list, the sticker, then the token purchase.
        if (pIsPositive) {
            if (mIsRemovePackClicked && mPackToBeRemoved != null)
                addPack(mPackToBeRemoved.getId(), mPackToBeRemoved.getStatus(), 0);
            else if (mMyPackToBeRemoved != null)
                addPack(mMyPackToBeRemoved.getId(), mMyPackToBeRemoved.getStatus(), 0);
            else if (mStickerToBeDeleted != null)
                mPresenter.deleteSticker(new DeleteStickerRequest(mStickerToBeDeleted.getId()));
            else if (mAreTokensExpired)
                startActivity(new Intent(this, PurchaseActivity.class));
        }
        // This runs on yes and no alike, so the selection in my packs is reset whatever the
        // answer.
        mMyPacksAdapter.removeSelection(mMyPacksAdapter.mSelectedPosition);
        mMyPacksAdapter.mSelectedPosition = -1;
        // Each pack that holds the pending sticker has its sticker selection removed.
        for (int position = 0; position < mMyPacks.size(); position++)
            if (mMyPacks.get(position).getStickersList().contains(mStickerToBeDeleted))
                mMyPacksAdapter.removeStickerSelection(position);
        // All pending fields are cleared, so the next dialog starts with no pending action.
        mPackToBeRemoved = null;
        mIsRemovePackClicked = false;
        mMyPackToBeRemoved = null;
        mStickerToBeDeleted = null;
        mAreTokensExpired = false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any returning activity ends the pending token-purchase state.
        mAreTokensExpired = false;
        mSocialLogin.onActivityResult(requestCode, resultCode, data);
        // A picked image is cropped in place, with the same file as UCrop's source and output, and
        // the crop result comes back here as REQUEST_CROP.
        EasyImage.handleActivityResult(requestCode, resultCode, data, this, new DefaultCallback() {
            @Override
            public void onImagePicked(File imageFile, EasyImage.ImageSource source, int type) {
                UCrop.of(Uri.fromFile(imageFile), Uri.fromFile(imageFile)).start(DashboardActivity.this);
            }
        });
        // The cropped photo is uploaded by the welcome screen, into the selected pack if any.
        if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            Intent intent = new Intent(this, WelcomeActivity.class)
                    .putExtra("isFromDashboard", true)
                    .putExtra("uploadedImagePath", UCrop.getOutput(data).getPath());
            if (mSelectedPack != null)
                intent.putExtra("isAddToPack", true).putExtra("pack", mSelectedPack);
            else
                intent.putExtra("isNewImageFromStatusScreen", true);
            startActivity(intent);
        }
        // An OK result for request 1005 crops the file at mImageFilePath in place; any exception
        // is only printed.
        if (requestCode == 1005 && resultCode == RESULT_OK) {
            try {
                FilesUtility.getImageRotation(mImageFilePath);
                UCrop.of(Uri.fromFile(new File(mImageFilePath)), Uri.fromFile(new File(mImageFilePath))).start(this);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * The camera needs the camera then the storage permission (1002, 1004), the gallery the
     * storage permission (1003).
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result, or a denial of the first permission, ends here.
        if (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED)
            return;
        // If askForPermission returns false, the camera pick waits for the 1004 result handled
        // below.
        if (requestCode == 1002 && PermissionsUtility.askForPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, 1004, this))
            UserAlertUtility.performDialogClickViaCamera();
        else if (requestCode == 1003)
            UserAlertUtility.performDialogClickViaGallery();
        else if (requestCode == 1004)
            UserAlertUtility.performDialogClickViaCamera();
    }

    /**
     * A failed page can be asked for again, and the refresh spinner stops.
     */
    @Override
    public void onError(String pMessage, int pErrorType) {
        mAreAllPacksLoading = false;
        mAreMyPacksLoading = false;
        mBinding.swipeRefreshLayout.setRefreshing(false);
        super.onError(pMessage, pErrorType);
    }

    @Override
    public void onSuccess(Object object) {
        // A login with status 1002 is stored through CommonUtility, then this activity and the
        // ones below it in the task are closed.
        if (object instanceof LoginResponse && ((LoginResponse) object).getStatusCode() == 1002) {
            CommonUtility.handleLogin(object, this);
            finishAffinity();
            return;
        }
        // Results that are not an APIResponse are ignored.
        if (!(object instanceof APIResponse))
            return;
        APIResponse response = (APIResponse) object;
        // Any API answer stops the refresh spinner and clears the loading flag of the matching
        // list type before the status code is checked.
        mBinding.swipeRefreshLayout.setRefreshing(false);
        if (object instanceof GetAllStickersApiResponse)
            mAreAllPacksLoading = false;
        if (object instanceof GetMyStickersApiResponse)
            mAreMyPacksLoading = false;
        switch (response.getStatusCode()) {
            case 1038:
                ArrayList<Pack> allPacks = ((GetAllStickersApiResponse) object).getPacksList();
                // A missing or empty page leaves the page index unchanged; for example, if page 3
                // comes back empty, mAllPacksPage stays 3.
                if (allPacks != null && !allPacks.isEmpty()) {
                    mAllPacks.addAll(allPacks);
                    mAllPacksPage++;
                }
                mAllPacksAdapter.notifyDataSetChanged();
                showNoPacks();
                break;
            case 1052:
                ArrayList<Pack> myPacks = ((GetMyStickersApiResponse) object).getPacksList();
                if (myPacks != null && !myPacks.isEmpty()) {
                    mMyPacks.addAll(myPacks);
                    mMyPacksPage++;
                }
                mMyPacksAdapter.notifyDataSetChanged();
                showNoPacks();
                break;
            case 1039:
                // Shows how many stickers are still processing and labels the status as
                // processing.
                mBinding.numStickers.setText(String.valueOf(((ProcessingStickersResponse) object).getStickersCount()));
                mBinding.statusText.setText(R.string.status_type_processing);
                break;
            case 1044:
                // The stored user is read, given the new token count and written back, so
                // setTokensText shows the new balance.
                User user = (User) ConversionsUtility.convertStringToObject(SharedPreferencesUtility.getString(this, "userDetails"), new User());
                user.setTokenCount(((GetWalletDetailsResponse) object).getTokenCount());
                SharedPreferencesUtility.putString(this, "userDetails", ConversionsUtility.convertObjectToString(user));
                setTokensText();
                break;
            case 1040:
            case 1042:
            // These statuses toast the server's message and reload the shown tab from page 0.
            case 2034:
                UserAlertUtility.showToast(response.getMessage(), this);
                reloadPacks();
                break;
            case 1043:
                // Opens the linked pack that handleExtras requested.
                expandStickerPack(((GetSinglePackDetailsResponse) object).getPack());
                break;
            case 5010:
                UserAlertUtility.showToast(response.getMessage(), this);
                // Status 5010 shows the message and then logs the user out.
                CommonUtility.logOutUser(this);
                break;
            default:
                // super.onError is called directly, so only the base error display runs; the
                // spinner and the loading flags were already reset above.
                super.onError(response.getMessage(), Constants.ErrorType.OTHER.getValue());
        }
    }
}

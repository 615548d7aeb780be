/*
 * Lets a user add pet photos from the camera or gallery, then crops each image with UCrop,
 * compresses it and uploads it as a multipart request, showing progress through the
 * FileUploadRetrofit callbacks. When the server accepts an upload, the result becomes a Pet at the
 * head of the list, opens UploadProcessActivity, and updates the cached user's pet and token
 * counts in shared preferences. The pet list is fetched through the presenter, whose replies
 * arrive in onSuccess, and the list decides which views show and whether Finish works. Every
 * confirmation dialog reports to alertButtonPressed, which acts on whichever flag was set before
 * that dialog opened.
 */
package com.renrivio.dashboard.activities;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.SpannableStringBuilder;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;

import com.google.gson.JsonObject;
import com.renrivio.R;
import com.renrivio.activities.BaseActivity;
import com.renrivio.application.RenriVioApplication;
import com.renrivio.asynctasks.FileUploadInterface;
import com.renrivio.asynctasks.FileUploadRetrofit;
import com.renrivio.constants.Constants;
import com.renrivio.dashboard.adapters.MyPawMojisAdapter;
import com.renrivio.dashboard.models.pets.DeletePetRequest;
import com.renrivio.dashboard.models.pets.DeletePetResponse;
import com.renrivio.dashboard.models.pets.GetPetsListResponse;
import com.renrivio.dashboard.models.pets.Pet;
import com.renrivio.dashboard.models.stickers.Pack;
import com.renrivio.dashboard.models.upload.UploadImageResponse;
import com.renrivio.dashboard.presenters.WelcomeScreenPresenter;
import com.renrivio.dashboard.presenters.WelcomeScreenPresenterImp;
import com.renrivio.databinding.ActivityWelcomeBinding;
import com.renrivio.databinding.ImagePickerDialogBinding;
import com.renrivio.models.User;
import com.renrivio.purchase.activities.PurchaseActivity;
import com.renrivio.services.BaseService;
import com.renrivio.utilities.CommonUtility;
import com.renrivio.utilities.ConversionsUtility;
import com.renrivio.utilities.DimensionsUtility;
import com.renrivio.utilities.FilesUtility;
import com.renrivio.utilities.PermissionsUtility;
import com.renrivio.utilities.SharedPreferencesUtility;
import com.renrivio.utilities.StringsUtility;
import com.renrivio.utilities.UserAlertUtility;
import com.yalantis.ucrop.UCrop;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

import okhttp3.MultipartBody;

import pl.aprilapps.easyphotopicker.DefaultCallback;
import pl.aprilapps.easyphotopicker.EasyImage;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WelcomeActivity extends BaseActivity implements FileUploadRetrofit.UploadCallbacks {
    private WelcomeScreenPresenter mWelcomePresenter;
    private Dialog mDialog;
    /**
     * Set in onCreate. Upload callbacks, handleResponseOfImage and onProgressUpdate call through
     * it, so they reach the most recently created instance rather than the one that started the
     * request.
     */
    public static WeakReference<WelcomeActivity> mCurrentInstance;
    /**
     * The adapter wraps this same list instance. It is changed in place (addAll, add at index 0,
     * remove), so the newest upload is at index 0 and the adapter sees every change.
     */
    private ArrayList<Pet> mPetsList = new ArrayList<>();
    private MyPawMojisAdapter mAdapter;
    /**
     * mIsUploadPhotoEnabled gates uploadImage and is cleared while a pick, crop or upload is in
     * flight; resetProgress sets it back. The skip, delete and token flags (with mTokensExpired)
     * record which dialog is open for alertButtonPressed.
     */
    private boolean mIsFinishEnabled = false, mIsUploadPhotoEnabled = true, mSkipCreatingRenriVio = false, mDeletePet = false,
            mIsFromDashboard = false;
    private ActivityWelcomeBinding mBinding;
    private ImagePickerDialogBinding mImagePickerDialogBinding;
    public Pack mPack;
    /**
     * Id of the pet waiting for delete confirmation. It goes into the delete request and is
     * removed from the list when the server confirms, then reset to empty.
     */
    private String mDeletedPetId = Constants.sEMPTY_STRING;
    /**
     * Set after the first pet is uploaded, so finishClicked also opens AlmostDoneActivity when the
     * keyboard is not enabled.
     */
    private boolean mShowSettingsScreen = false;
    private boolean mTokensExpired = false;
    /**
     * Camera output path. It must keep its value between uploadImageViaCamera and the
     * request-code-0 result in onActivityResult.
     */
    private String mImageFilePath = Constants.sEMPTY_STRING;
    /**
     * Taken from an intent extra. It opens the upload sheet at once, and also makes one click on
     * upload-next once the pet list arrives.
     */
    private boolean isClicked = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_welcome);
        // Hands this activity to the layout's data binding.
        mBinding.setActivity(this);
        // Made before any upload can start, because every upload callback reaches the activity
        // through this reference.
        mCurrentInstance = new WeakReference<WelcomeActivity>(this);
        // Order matters: initViews needs the binding, and the presenter must exist before
        // getPetsListing is called below.
        initViews();
        initRecyclerView();
        initPresenters();
        isClicked = getIntent().getBooleanExtra("isFromDashboardCLICKED",false);
        // Dashboard entry: shows the upload header, hides the welcome block and fetches pets from
        // the server. Any other entry just sets the views from the still-empty list.
        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("isFromDashboard") && getIntent().getExtras().
                getBoolean("isFromDashboard")) {
            mBinding.uploadImageTitleLayout.setVisibility(View.VISIBLE);
            mBinding.welcomeLayout.setVisibility(View.GONE);
            mBinding.welcomeHint.setText(getString(R.string.welcome_screen_upload_hint_text));
            mWelcomePresenter.getPetsListing();
            mIsFromDashboard = true;
            // Add-to-pack entry: the image path from the caller is uploaded at once and upload is
            // disabled meanwhile. The pack is kept so the next UploadProcessActivity gets its
            // fixed pack name; it is read only when uploadedImagePath is present.
            if (getIntent().getExtras().containsKey("isAddToPack") && getIntent().getExtras().getBoolean("isAddToPack")) {
                if (getIntent().getExtras().containsKey("uploadedImagePath")) {
                    String mImagePath = getIntent().getExtras().getString("uploadedImagePath");
                    if (mImagePath != null && !mImagePath.trim().isEmpty()) {
                        uploadFileUsingRetrofit(mImagePath);
                        mIsUploadPhotoEnabled = false;
                    }
                    if (getIntent().getExtras().containsKey("pack")) {
                        mPack = (Pack) getIntent().getExtras().getSerializable("pack");
                    }
                }
            } else if (getIntent().getExtras().containsKey("isNewImageFromStatusScreen") && getIntent().getExtras().getBoolean
                    ("isNewImageFromStatusScreen") && getIntent().getExtras().containsKey("uploadedImagePath")) {
                String mImagePath = getIntent().getExtras().getString("uploadedImagePath");
                if (mImagePath != null && !mImagePath.trim().isEmpty()) {
                    uploadFileUsingRetrofit(mImagePath);
                    mIsUploadPhotoEnabled = false;
                }
            }
        } else {
            manageVisibilityOfViews();
        }
        if (isClicked)
            uploadImage();
        //Setting value of tokens count from shared preferences
        setTokensText();
    }

    private void initViews() {
        //Handling image to handle dimensions
        RelativeLayout.LayoutParams mImageLayoutParams = DimensionsUtility.getRelativeLayoutParams(this, 0.28f, 0, 0, 0, 0, 0, mBinding.progressLayout, -1, RelativeLayout.CENTER_HORIZONTAL, -1);
        mImageLayoutParams.width = mImageLayoutParams.height;
        mBinding.progressLayout.setLayoutParams(mImageLayoutParams);
        // The card's params take half that square width (150 for the 300 px case) as one margin
        // and are laid out relative to progressLayout.
        mImageLayoutParams = DimensionsUtility.getRelativeLayoutParams(this, -1, 0, mImageLayoutParams.width / 2, 0, 0, 0, mBinding.progressLayout, -1, -1, -1);
        mBinding.cardLayout.setLayoutParams(mImageLayoutParams);
        // Puts the ring at zero, sets the prompt text and re-enables upload.
        resetProgress();
    }

    private void setTokensText() {
        // A positive count shows "N PHOTO REMAINING", for example 2 gives "2 PHOTO REMAINING".
        // Zero or a negative count hides the label.
        int mCount = SharedPreferencesUtility.getAvailableTokenCount(this);
        if (mCount > 0)
            mBinding.photosRemaining.setText(mCount + " PHOTO REMAINING");
        else
            mBinding.photosRemaining.setVisibility(View.GONE);
    }

    private void removeStatusScreenInstance() {
        // Finishes the status screen and dashboard if they are still alive. get() is checked
        // because a weak referent may already be collected.
        if (StickersStatusScreen.mCurrentInstance != null && StickersStatusScreen.mCurrentInstance.get() != null) {
            StickersStatusScreen.mCurrentInstance.get().finish();
        }
        if (DashboardActivity.mCurrentInstance != null && DashboardActivity.mCurrentInstance.get() != null) {
            DashboardActivity.mCurrentInstance.get().finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registers this as the current activity. uploadFileUsingRetrofit reads the session token
        // through that current activity.
        RenriVioApplication.mCurrentInstance.setCurrentActivity(this);
        // Rebuilding the adapter over the same list and refreshing the views shows changes made
        // while away, such as replacements by updatePetDetails, which does not notify the adapter
        // itself.
        initRecyclerView();
        manageVisibilityOfViews();
    }

    private void initPresenters() {
        mWelcomePresenter = new WelcomeScreenPresenterImp(this);
    }

    public void setUploadPhotoEnabled(boolean mIsClickable) {
        // Lets other code turn the upload action on or off.
        mIsUploadPhotoEnabled = mIsClickable;
    }

    private void showCustomDialogToUploadImage() {
        // Builds a new dialog only when none is showing, so repeated taps never stack dialogs. The
        // sizing from DimensionsUtility is applied after show().
        if (mDialog == null || !mDialog.isShowing()) {
            mDialog = new Dialog(this);
            mImagePickerDialogBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.image_picker_dialog, null, false);
            mImagePickerDialogBinding.getRoot().setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            mImagePickerDialogBinding.setActivity(this);
            mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            mDialog.setContentView(mImagePickerDialogBinding.getRoot());
            mDialog.show();
            DimensionsUtility.setImagePickerDialogParams(mDialog);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // EasyImage handles the gallery result. The picked file is both the crop source and the
        // destination, so the cropped image overwrites it, and the crop result comes back later as
        // REQUEST_CROP.
        EasyImage.handleActivityResult(requestCode, resultCode, data, this, new DefaultCallback() {
            @Override
            public void onImagePicked(File imageFile, EasyImage.ImageSource source, int type) {
                //Handle the image
                mIsUploadPhotoEnabled = false;
                UCrop.of(Uri.fromFile(imageFile), Uri.fromFile(imageFile)).start(WelcomeActivity.this);
            }
        });
        // A successful crop uploads the output path. Upload stays disabled until the upload result
        // calls resetProgress.
        if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            final Uri resultUri = UCrop.getOutput(data);
            mIsUploadPhotoEnabled = false;
            if (resultUri != null) {
                String mFilePath = resultUri.getPath();
                uploadFileUsingRetrofit(mFilePath);
            }
        } else if (resultCode == UCrop.RESULT_ERROR) {
            UCrop.getError(data);
            mIsUploadPhotoEnabled = true;
        } else {
            mIsUploadPhotoEnabled = true;
        }

        // Request code 0 matches the capture started in uploadImageViaCamera. The photo was
        // written to mImageFilePath and is cropped in place. Any exception, such as a missing
        // file, re-enables upload.
        if (requestCode == 0 && resultCode == RESULT_OK) {
            try {
                mIsUploadPhotoEnabled = false;
                FilesUtility.getImageRotation(mImageFilePath);
                //Crop the image
                UCrop.of(Uri.fromFile(new File(mImageFilePath)), Uri.fromFile(new File(mImageFilePath))).start(WelcomeActivity.this);
            } catch (Exception ex) {
                mIsUploadPhotoEnabled = true;
                ex.printStackTrace();
            }
        }
    }

    //To upload the image using retrofit
    private void uploadFileUsingRetrofit(final String pFilePath) {
        // A null path sends no request.
        if (pFilePath != null) {
            final File file = new File(pFilePath);
            File mCompressedFile;
            Log.d("file_data", "without Compress " + file.length());
            try {
                // If compression throws, the original file is sent uncompressed.
                mCompressedFile = new Compressor(this).compressToFile(file);
                Log.d("file_data", "with Compress " + mCompressedFile.length());
            } catch (Exception pE) {
                mCompressedFile = new File(pFilePath);
            }
            // Passing this as UploadCallbacks routes progress, errors and finish to
            // onProgressUpdate, onError and onFinish. The form field is "uploaded_photo", and the
            // file name always comes from the original file, even when the compressed copy is
            // sent.
            FileUploadRetrofit fileBody = new FileUploadRetrofit(mCompressedFile, "multipart/form-data", this);
            MultipartBody.Part part = MultipartBody.Part.createFormData("uploaded_photo", file.getName(), fileBody);
            // The session token is read through the application's current activity, which onResume
            // sets.
            String mToken = SharedPreferencesUtility.getString(RenriVioApplication.mCurrentInstance.getCurrentActivity(),
                    "sessionToken");
            BaseService service = new BaseService(mToken);
            FileUploadInterface fileUploadInterface = service.getClient().create(FileUploadInterface.class);
            // The call is asynchronous. The JsonObject body is turned back into a string and
            // parsed into UploadImageResponse.
            fileUploadInterface.uploadImage(part).enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    Log.d("file_upload", "" + response);
                    try {
                        // An empty body or a parse failure is an upload error, as a failed call is.
                        if(response.body() != null){
                            final UploadImageResponse mResponse = (UploadImageResponse) ConversionsUtility.convertStringToObject(response.body().toString(), new UploadImageResponse());
                            handleResponseOfImage(mResponse);
                        } else
                            onErrorWhileUploadingImage();
                    } catch (Exception pE) {
                        Log.d("file_upload", "" + pE.getMessage());
                        onErrorWhileUploadingImage();
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    // Network or transport failures take the same error path as a bad body.
                    Log.d("file_upload", "" + t.getMessage());
                    onErrorWhileUploadingImage();
                }
            });
        }
    }

    /**
     * To handle response of uploading image
     *
     * @param pResponse UploadImageResponse object
     */
    private void handleResponseOfImage(UploadImageResponse pResponse) {
        // A null parse result counts as an upload error. Both cases are routed to the live
        // instance through the weak reference.
        if(pResponse != null) {
            mCurrentInstance.get().imageUploadSuccess(pResponse);
        } else {
            mCurrentInstance.get().onErrorWhileUploadingImage();
        }
    }

    public Uri getImageUri(Context inContext, Bitmap inImage) {
        // Scales to exactly 1000x1000, so a 4000x3000 image is stretched and loses its aspect
        // ratio. It is then inserted into MediaStore with the title "Title", and the returned
        // string is parsed.
        Bitmap mBitmap = Bitmap.createScaledBitmap(inImage, 1000, 1000, true);
        String path = MediaStore.Images.Media.insertImage(inContext.getContentResolver(), mBitmap, "Title", null);
        return Uri.parse(path);
    }

    public String getRealPathFromURI(Uri uri) {
        if (getContentResolver() != null) {
            // Reads the DATA column of the first row. The cursor is closed in finally even when
            // reading throws. A missing resolver or a null cursor gives "".
            Cursor cursor = getContentResolver().query(uri, null, null, null, null);
            if (cursor != null) {
                try {
                    cursor.moveToFirst();
                    int idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                    return cursor.getString(idx);
                } finally {
                    cursor.close();
                }
            }
        }
        return "";
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // Camera needs storage too. When camera permission is granted (1002), storage is asked
            // for under 1004; that grant, or storage granted before, then opens the camera.
            case 1002:
                // askForPermission returning true means the permission is already held, so the
                // flow continues at once; otherwise the grant comes back here under that code.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (PermissionsUtility.askForPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, 1004, WelcomeActivity.this))
                        uploadImageViaCamera();
                } else
                    UserAlertUtility.showToast(getString(R.string.enable_camera), this);
                break;
            // Gallery request: a grant opens the gallery and a denial shows a toast.
            case 1003:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                    uploadImageViaGallery();
                else
                    UserAlertUtility.showToast(getString(R.string.enable_gallery), this);
                break;
            case 1004:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                    uploadImageViaCamera();
                else
                    UserAlertUtility.showToast(getString(R.string.enable_storage), this);
                break;
            default:
                break;
        }
    }

    @Override
    public void onSuccess(Object pData) {
        // Presenter replies arrive here. Delete and list responses are checked separately, and a
        // status code not listed falls through to onError with the server message.
        if (pData instanceof DeletePetResponse) {
            final DeletePetResponse mResponse = (DeletePetResponse) pData;
            switch (mResponse.getStatusCode()) {
                case 2033:
                    /*
                     * User is able to delete renrivio
                     * Removing it from the list
                     * */
                    UserAlertUtility.showToast(mResponse.getMessage(), this);
                    // Removes the stored id, then passes false to updatePetCount, which gives one
                    // token back.
                    removePetFromList(mDeletedPetId);
                    updatePetCount(mResponse.getTotalUploads(), false);
                    manageVisibilityOfViews();
                    break;
                case 5010:
                    /*
                     * User is unable to delete renrivio due to invalid token
                     * User will be logged out of the app
                     * */
                    UserAlertUtility.showToast(mResponse.getMessage(), this);
                    CommonUtility.logOutUser(this);
                    break;
                default:
                    onError(mResponse.getMessage(), Constants.ErrorType.OTHER.getValue());
                    break;
            }
        }

        // Appends the fetched pets to the shared list. A null list still refreshes the views.
        if (pData instanceof GetPetsListResponse) {
            final GetPetsListResponse mResponse = (GetPetsListResponse) pData;
            switch (mResponse.getStatusCode()) {
                case 1036:
                    /*
                     * Successfully received the list of pets
                     * */
                    if(mResponse.getPetsList() != null) {
                        mPetsList.addAll(mResponse.getPetsList());
                        mAdapter.notifyDataSetChanged();
                    }
                    manageVisibilityOfViews();
                    // The one-time click from isClicked happens only after the list has loaded,
                    // and clearing the flag stops it from repeating.
                    if (isClicked) {
                        isClicked = false;
                        mBinding.uploadNextPhoto.performClick();
                    }
                    break;
                case 5010:
                    /*
                     * User is unable to fetch the pets due to invalid token
                     * User will be logged out of the app
                     * */
                    UserAlertUtility.showToast(mResponse.getMessage(), this);
                    CommonUtility.logOutUser(this);
                    break;
                default:
                    onError(mResponse.getMessage(), Constants.ErrorType.OTHER.getValue());
                    break;
            }
        }
    }

    public void finishClicked() {
        // Does nothing while the list is empty. The dashboard is started first, so
        // AlmostDoneActivity, when started, opens above it.
        if (mIsFinishEnabled) {
            openDashboardScreen();
            if(mShowSettingsScreen) {
                if (!CommonUtility.isKeyboardEnabled(this)) {
                    startActivity(new Intent(this, AlmostDoneActivity.class));
                }
            }
        }
    }

    public void uploadImage() {
        // Offline or disabled does nothing. With tokens the bottom sheet opens; without them, a
        // purchase dialog is shown and mTokensExpired makes its positive answer open
        // PurchaseActivity.
        if (RenriVioApplication.mCurrentInstance.isConnected()) {
            if (mIsUploadPhotoEnabled) {
                if(SharedPreferencesUtility.getAvailableTokenCount(this) > 0) {
                    mBinding.bottomSheetLL.setVisibility(View.VISIBLE);
                } else {
                    mTokensExpired = true;
                    UserAlertUtility.showAlertDialog(getString(R.string.purchase_token_to_continue), getString(R.string.purchase_subscription_message), this, null, getString(R.string.make_a_purchase), getString(R.string.cancel_text));
                }
            }
        }
    }

    public void skip() {
        // The flag must be set before the dialog, because alertButtonPressed reads it.
        mSkipCreatingRenriVio = true;
        UserAlertUtility.showAlertDialog(getString(R.string.app_name), getString(R.string.skip_renrivio_confirmation), this, null, getString(R.string.skip_text), getString(R.string.cancel_text));
    }

    public void dismissBottomSheet() {
        mBinding.bottomSheetLL.setVisibility(View.GONE);
    }

    public void uploadImageViaCamera() {
        dismissDialog();
        // A fresh output file is made for each capture. The FileProvider authority is the package
        // name plus ".fileprovider", and request code 0 brings the result back to
        // onActivityResult.
        if (PermissionsUtility.askForPermission(Manifest.permission.CAMERA, 1002, WelcomeActivity.this)) {
            Intent intent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
            mImageFilePath = FilesUtility.getOutputMediaFile().getPath();
            intent.putExtra(android.provider.MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(getApplicationContext(),
                    getPackageName() + ".fileprovider",
                    new File(mImageFilePath)));
            startActivityForResult(intent, 0);
        }
    }

    public void uploadImageViaGallery() {
        dismissDialog();
        // 1003 is used both as the permission request code and as the EasyImage type.
        if (PermissionsUtility.askForPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, 1003, WelcomeActivity.this))
            EasyImage.openGallery(this, 1003);
    }

    private void dismissDialog() {
        // Hides both the bottom sheet and the dialog, so the camera and gallery paths close either
        // one.
        mBinding.bottomSheetLL.setVisibility(View.GONE);
        if (mDialog != null && mDialog.isShowing())
            mDialog.dismiss();
    }

    private void initRecyclerView() {
        // Wraps the same mPetsList instance, so list changes plus notifyDataSetChanged update the
        // view.
        mAdapter = new MyPawMojisAdapter(this, mPetsList);
        mBinding.stickersList.setAdapter(mAdapter);
    }

    private void manageVisibilityOfViews() {
        // With pets, the list shows and Finish turns black and works. One pet labels the button
        // with second_text and two with third_text, both placed into upload_photo_text; three or
        // more hide the upload-next row.
        if (mPetsList != null && !mPetsList.isEmpty()) {
            mBinding.noImagesLayout.setVisibility(View.GONE);
            mBinding.bottomSeparator.setVisibility(View.GONE);
            mBinding.listingLayout.setVisibility(View.VISIBLE);
            mBinding.skipText.setVisibility(View.GONE);
            String mTargetText;
            switch (mPetsList.size()) {
                case 1:
                    mTargetText = getString(R.string.second_text);
                    break;
                case 2:
                    mTargetText = getString(R.string.third_text);
                    break;
                default:
                    if (mPetsList.size() >= 3)
                        mTargetText = null;
                    else
                        mTargetText = "Next";
                    break;
            }
            if (mTargetText != null) {
                String mActualText = String.format(getString(R.string.upload_photo_text), mTargetText);
                mBinding.uploadNextPhoto.setText(mActualText);
                mBinding.uploadNextPhotoLayout.setVisibility(View.VISIBLE);
            } else {
                mBinding.uploadNextPhotoLayout.setVisibility(View.GONE);
            }
            mBinding.finish.setTextColor(ContextCompat.getColor(this, R.color.colorBlack));
            mIsFinishEnabled = true;
        } else {
            // With no pets, the empty layout and Skip show, and Finish turns grey and stops
            // working.
            mBinding.noImagesLayout.setVisibility(View.VISIBLE);
            mBinding.bottomSeparator.setVisibility(View.VISIBLE);
            mBinding.listingLayout.setVisibility(View.GONE);
            mBinding.finish.setTextColor(ContextCompat.getColor(this, R.color.colorGrey));
            mIsFinishEnabled = false;
            mBinding.skipText.setVisibility(View.VISIBLE);
        }
    }

    public void openUploadProcessedScreen(final Pet pPetDetails, final boolean pIsEdit) {
        Intent intent = new Intent(this, UploadProcessActivity.class);
        intent.putExtra("petDetails", pPetDetails);
        // In imageUploadSuccess this runs before the new pet is added, so isFirstUpload is true
        // while the list is still empty.
        intent.putExtra("isFirstUpload", mPetsList == null || mPetsList.isEmpty());
        intent.putExtra("isEdit", pIsEdit);
        if (mPack != null)
            intent.putExtra("fixedPackName", mPack.getName());
        // Cleared after use, so the fixed pack name applies to one upload only.
        mPack = null;
        startActivity(intent);
    }

    public void deleteRenrivio(final String pPetId) {
        // Only records the id and flag; the delete request is sent only on a positive answer.
        mDeletedPetId = pPetId;
        mDeletePet = true;
        UserAlertUtility.showAlertDialog(getString(R.string.app_name), getString(R.string.delete_renrivio_confirmation), this, null, getString(R.string.yes_text), getString(R.string.cancel_text));
    }

    public void openDashboardScreen() {
        // Finishes the old dashboard and status screen, marks showWelcomeScreen, then starts a
        // fresh dashboard and closes this screen.
        if (DashboardActivity.mCurrentInstance != null && DashboardActivity.mCurrentInstance.get() != null) {
            DashboardActivity.mCurrentInstance.get().finish();
        }
        removeStatusScreenInstance();
        SharedPreferencesUtility.putBoolean(this, "showWelcomeScreen", true);
        startActivity(new Intent(this, DashboardActivity.class));
        finish();
    }

    public void updateProgress(final int pProgress){
        // Posted to the UI thread because upload progress is reported from the upload, not from
        // the main thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Bold (font 0) before character 11 of the label, Regular (font 5) after it. At 100
                // percent, the label switches to the "uploaded" text.
                String mText = String.format(getString(R.string.uploading_percentage), pProgress + Constants.sEMPTY_STRING);
                // The ring's maximum is 100; for 45, the label shows the uploading_percentage text
                // formatted with "45".
                mBinding.circularProgress.setProgress(pProgress, 100);
                if (pProgress < 100) {
                    mBinding.uploadText.setText(StringsUtility.getFontMixedString(WelcomeActivity.this, 0, 5, new SpannableStringBuilder(mText), 11));
                } else {
                    mBinding.uploadText.setText(getString(R.string.uploaded_text));
                    mBinding.uploadText.setTypeface(StringsUtility.getTypeface(WelcomeActivity.this, 6));
                }
                mBinding.uploadText.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.uploading_active_arrow, 0, 0);
                mBinding.uploadText.setCompoundDrawablePadding(Math.round(getResources().getDimension(R.dimen.margin_5)));
            }
        });
    }

    public void resetProgress(){
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Re-enables upload. The prompt's font split is at character 17.
                mIsUploadPhotoEnabled = true;
                mBinding.circularProgress.setProgress(0, 100);
                mBinding.uploadText.setText(StringsUtility.getFontMixedString(WelcomeActivity.this, 0, 5, new SpannableStringBuilder(getString(R.string.upload_pet_photo_text)), 17));
                mBinding.uploadText.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.up_arrow_icon, 0, 0);
                mBinding.uploadText.setCompoundDrawablePadding(Math.round(getResources().getDimension(R.dimen.margin_5)));
            }
        });
    }

    public void imageUploadSuccess(final UploadImageResponse pResponse){
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The progress dialog is hidden first, and resetProgress runs at the end for every
                // status code.
                hideProgress();
                switch (pResponse.getStatusCode()) {
                    case 1049:
                        UserAlertUtility.showToast(pResponse.getMessage(), WelcomeActivity.this);

                        // Status 1049 is the branch that accepts the upload. The pet is built from
                        // the returned id and file URL.
                        final Pet mPet = new Pet(pResponse.getPetId(), pResponse.getFileUrl());
                        removeStatusScreenInstance();

                        openUploadProcessedScreen(mPet, false);
                        // Passing true takes one token from the cached count and refreshes the
                        // label. The stored count is then replaced by the server's token count
                        // below. For example, stored 3 and server 2: updatePetCount writes 2 and
                        // shows "2 PHOTO REMAINING", then 2 is stored again.
                        updatePetCount(pResponse.getTotalUploads(), true);

                        Object mUserDetails = ConversionsUtility.convertStringToObject(SharedPreferencesUtility.
                                getString(WelcomeActivity.this, "userDetails"), new User());
                        if(mUserDetails instanceof User) {
                            User mUser = (User) mUserDetails;
                            mUser.setTokenCount(pResponse.getTokenCount());
                            SharedPreferencesUtility.putString(WelcomeActivity.this, "userDetails", ConversionsUtility.
                                    convertObjectToString(mUser));
                        }
                        mPetsList.add(0, mPet);
                        manageVisibilityOfViews();
                        SharedPreferencesUtility.putBoolean(WelcomeActivity.this, "showWelcomeScreen", true);
                        // On the first pet, the rating time is stored and mShowSettingsScreen is
                        // set for finishClicked.
                        if(mPetsList.size() == 1) {
                            SharedPreferencesUtility.putString(RenriVioApplication.mCurrentInstance, "ratingTime", String.valueOf(System.currentTimeMillis()));
                            mShowSettingsScreen = true;
                        }
                        break;
                    case 5010:
                        /*
                         * User is unable to upload the image due to invalid token
                         * User will be logged out of the app
                         * */
                        UserAlertUtility.showToast(pResponse.getMessage(), WelcomeActivity.this);
                        CommonUtility.logOutUser(WelcomeActivity.this);
                        break;
                    default:
                        onError(pResponse.getMessage(), Constants.ErrorType.OTHER.getValue());
                        break;
                }
                resetProgress();
            }
        });
    }

    public void onErrorWhileUploadingImage(){
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Hides the dialog, re-enables upload and resets the ring before showing the
                // error.
                hideProgress();
                resetProgress();
                onError(getString(R.string.error_uploading_image), Constants.ErrorType.OTHER.getValue());
            }
        });
    }

    public void showProgressToUploadImage(){
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Reached from onFinish; shows the blocking progress with no message.
                showProgress(Constants.sEMPTY_STRING);
            }
        });
    }

    public void updatePetDetails(final Pet pPetDetails){
        // Replaces the first pet with a matching id at the same index. An unknown id leaves the
        // list unchanged.
        for(int i=0;i<mPetsList.size();i++){
            if(mPetsList.get(i).getId().equals(pPetDetails.getId())){
                mPetsList.remove(i);
                mPetsList.add(i,pPetDetails);
                break;
            }
        }
    }

    public void removePetFromList(final String pPetId){
        // Removes the first match only. The adapter is always notified and the pending delete id
        // is always cleared, even when nothing matched.
        for(int i=0;i<mPetsList.size();i++){
            if(mPetsList.get(i).getId().equals(pPetId)){
                mPetsList.remove(i);
                break;
            }
        }
        mAdapter.notifyDataSetChanged();
        mDeletedPetId = Constants.sEMPTY_STRING;
    }

    /**
     * A positive answer acts on the dialog that set its flag: skip, delete or purchase. Any answer
     * then clears all flags, so the next dialog starts fresh.
     */
    public void alertButtonPressed(boolean pIsPositive){
        if (pIsPositive) {
            // Checked in order: skip, then delete, then purchase.
            if(mSkipCreatingRenriVio)
                openPermissionsScreen();
            else if (mDeletePet) {
                DeletePetRequest mRequest = new DeletePetRequest(mDeletedPetId);
                mWelcomePresenter.deletePet(mRequest);
            } else if (mTokensExpired) {
                startActivity(new Intent(this, PurchaseActivity.class));
            }
        }
        mSkipCreatingRenriVio = false;
        mDeletePet = false;
        mTokensExpired = false;
    }

    public void onBackPress(){
        // Calls the parent's back handling directly.
        super.onBackPressed();
    }

    private void openPermissionsScreen() {
        // The same steps as finishClicked, without the list or first-upload checks.
        openDashboardScreen();
        if (!CommonUtility.isKeyboardEnabled(this)) {
            startActivity(new Intent(this, AlmostDoneActivity.class));
        }
    }

    void updatePetCount(final int pCount, final boolean pIsTokenUsed){
        // Sets the pet count to the server total. A delete (false) adds a token and an upload
        // (true) removes one: 3 tokens becomes 4 or 2. The result is written back and the label
        // refreshed.
        User mUserDetails = (User) ConversionsUtility.convertStringToObject(SharedPreferencesUtility.getString(this,
                "userDetails"), new User());
        mUserDetails.setPetCount(pCount);
        if (!pIsTokenUsed)
            mUserDetails.setTokenCount(mUserDetails.getTokenCount() + 1);
        else
            mUserDetails.setTokenCount(mUserDetails.getTokenCount() - 1);
        SharedPreferencesUtility.putString(this, "userDetails", ConversionsUtility.convertObjectToString(mUserDetails));

        setTokensText();
    }

    @Override
    public void onProgressUpdate(int percentage) {
        Log.d("file_upload", "" + percentage);
        // The next three methods are the upload callbacks. Each is routed through the weak
        // reference to the live instance.
        mCurrentInstance.get().updateProgress(percentage);
    }

    @Override
    public void onError() {
        mCurrentInstance.get().onErrorWhileUploadingImage();
    }

    @Override
    public void onFinish() {
        mCurrentInstance.get().showProgressToUploadImage();
    }
}

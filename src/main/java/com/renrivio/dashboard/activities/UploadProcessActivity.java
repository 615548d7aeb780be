/*
 * Shows a pet passed in the "petDetails" intent extra so the user can name and tag it, then saves
 * the edits or deletes the pet through the presenter. onCreate fills the fields from the intent
 * extras, loads the image with Picasso (this activity is the Picasso Callback that hides the
 * loader) and asks for the last uploaded pet, whose name may prefill and lock the name field.
 * onSuccess(Object) handles each response by its runtime type and pushes changes to
 * WelcomeActivity when it is still alive. mSavedPetName tracks the name known to be stored. A back
 * press while it is blank asks whether to discard the pet, and mIsDeletePet carries that question
 * to onAlertButtonPressed.
 */
package com.renrivio.dashboard.activities;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.renrivio.R;
import com.renrivio.activities.BaseActivity;
import com.renrivio.application.RenriVioApplication;
import com.renrivio.constants.Constants;
import com.renrivio.dashboard.models.pets.DeletePetRequest;
import com.renrivio.dashboard.models.pets.DeletePetResponse;
import com.renrivio.dashboard.models.pets.EditPetDetailsResponse;
import com.renrivio.dashboard.models.pets.GetLastUploadedPetDetailsResponse;
import com.renrivio.dashboard.models.pets.Pet;
import com.renrivio.dashboard.models.stickers.GetUserPacksResponse;
import com.renrivio.dashboard.models.stickers.Pack;
import com.renrivio.dashboard.presenters.WelcomeScreenPresenter;
import com.renrivio.dashboard.presenters.WelcomeScreenPresenterImp;
import com.renrivio.databinding.ActivityUploadProcessBinding;
import com.renrivio.utilities.CommonUtility;
import com.renrivio.utilities.DimensionsUtility;
import com.renrivio.utilities.UserAlertUtility;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import org.apache.commons.text.StringEscapeUtils;

/**
 * Lets the user name and tag an uploaded pet photo.
 */
public class UploadProcessActivity extends BaseActivity implements Callback {
    private ActivityUploadProcessBinding mBinding;
    private WelcomeScreenPresenter mPresenter;
    /**
     * Set only when the intent carries a petDetails extra; addSticker, the response handlers and
     * back navigation read it afterwards.
     */
    private Pet mPetDetails;
    /**
     * Each GetUserPacksResponse with a list appends to it with addAll, so repeated responses add
     * their packs again.
     */
    private ArrayList<Pack> mUserPacks = new ArrayList<>();
    /**
     * Non-null only when the fixedPackName extra was given; the name field then stays disabled and
     * the edit icon stays hidden.
     */
    private String mFixedPetName = null;
    /**
     * Starts empty, takes the incoming pet's non-blank name, and after a successful edit takes the
     * trimmed field text. onBackPressed uses it to decide whether to offer deletion.
     */
    private String mSavedPetName = Constants.sEMPTY_STRING;
    /**
     * Set just before the discard confirmation so onAlertButtonPressed can tell that prompt apart;
     * cleared after any button.
     */
    private boolean mIsDeletePet = false;
    private boolean mShowEditIconOnFocusChange = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_upload_process);
        mBinding.setActivity(this);
        mPresenter = new WelcomeScreenPresenterImp(this);
        initViews();
        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("petDetails")) {
            mPetDetails = (Pet) getIntent().getExtras().getSerializable("petDetails");
            String url = mPetDetails.getImage();
            if (url != null && !url.trim().isEmpty()) {
                // The activity is passed as the Callback, so onSuccess() or onError(Exception)
                // hides the image loader when Picasso finishes.
                Picasso.get()
                        .load(url)
                        .error(R.drawable.pet_placeholder)
                        .into(mBinding.petImage, this);
            }
            mBinding.setPetDetails(mPetDetails);

            // addSticker stores tags through escapeJava, so unescapeJava turns a stored
            // backslash-n pair back into a real line break for display.
            if (mPetDetails.getTags() != null && !mPetDetails.getTags().trim().isEmpty())
                mBinding.addTags.setText(StringEscapeUtils.unescapeJava(mPetDetails.getTags().trim()));

            // A blank or missing name leaves mSavedPetName empty, which later makes a back press
            // offer to delete the pet.
            if (mPetDetails.getName() != null && !mPetDetails.getName().trim().isEmpty()) {
                mSavedPetName = mPetDetails.getName();
                mBinding.petnameEt.setText(mPetDetails.getName());
            }

            // A missing isFirstUpload key counts the same as false, so the title changes unless
            // the key is present and true.
            if (!(getIntent().getExtras().containsKey("isFirstUpload") && getIntent().getExtras().getBoolean("isFirstUpload")))
                mBinding.title.setText(getString(R.string.upload_new_message));

            if (getIntent().getExtras().containsKey("isEdit") && getIntent().getExtras().getBoolean("isEdit"))
                mBinding.addBtn.setText(getString(R.string.update_text));

            // Runs after the name prefill above, so a fixed pack name replaces any incoming name
            // and locks the field.
            if (getIntent().getExtras().containsKey("fixedPackName") && getIntent().getExtras().getString("fixedPackName") != null) {
                mFixedPetName = getIntent().getExtras().getString("fixedPackName");
                setPetNameEnabledStatus(false);
                mBinding.petnameEt.setText(mFixedPetName);
            } else {
                setPetNameEnabledStatus(true);
            }
        }

        mBinding.petnameEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // No trimming here, so a name of only spaces still enables the button.
                if (s.toString().isEmpty()) {
                    setAddButtonStatus(false);
                } else
                    setAddButtonStatus(true);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // The watcher only reacts to later edits, and the setText calls above ran before it was
        // attached, so the starting empty state is set by hand.
        if (mBinding.petnameEt.getText().toString().isEmpty())
            setAddButtonStatus(false);

        // The response can prefill the name and lock the field, or unlock it when no earlier name
        // exists.
        mPresenter.getLastUploadedPetDetails();

        mBinding.petnameEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // && binds tighter than ||, so either an Enter key event or the Done action hides
                // the keyboard; returning false leaves the default editor handling in place.
                if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER || actionId == EditorInfo.IME_ACTION_DONE) {
                    CommonUtility.hideKeyboard(UploadProcessActivity.this);
                }
                return false;
            }
        });

        mBinding.addTags.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Moving into the tags field locks an editable name and shows the edit icon; a
                // fixed name is already locked and keeps the icon hidden.
                if (hasFocus) {
                    if (mFixedPetName == null) {
                        setPetNameEnabledStatus(false);
                        handleVisibilityOfEditIcon();
                    }
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        RenriVioApplication.mCurrentInstance.setCurrentActivity(this);
    }

    private void setAdapter() {
    }

    public void petNameClicked() {
        // Focus is requested even when the field is disabled, but the keyboard only opens for an
        // enabled field.
        mBinding.petnameEt.requestFocus();
        if (mBinding.petnameEt.isEnabled())
            CommonUtility.showKeyboard(this, mBinding.petnameEt);
    }

    private void initViews() {
        // The card gets a 0.77 factor and a padding of margin_20, rounded to whole pixels.
        RelativeLayout.LayoutParams params = DimensionsUtility.getRelativeLayoutParams(this, 0.77f, Math.round(getResources().getDimension(R.dimen.margin_20)), 0, 0, 0, 0, mBinding.cardLayout, -1, -1, -1);
        mBinding.cardLayout.setLayoutParams(params);

        // Keep the pet image area square, sized by its height
        mBinding.petImageLayout.getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // Both sides use the current height, so the image area comes out square.
                        // Once it is square, new params would only start another layout pass.
                        if (mBinding.petImageLayout.getWidth() == mBinding.petImageLayout.getHeight())
                            return;
                        // A new RelativeLayout.LayoutParams carries none of the rules or margins
                        // the view had before, only the two sizes.
                        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(mBinding.petImageLayout.getHeight(), mBinding.petImageLayout.getHeight());
                        mBinding.petImageLayout.setLayoutParams(layoutParams);
                    }
                });
    }

    /*
        *   Here we handle the response of APIs
        * */
    @Override
    public void onSuccess(Object response) {
        Log.d(UploadProcessActivity.class.getSimpleName(), " Response received" + response);
        // Responses of any other type are only logged.
        if (response instanceof EditPetDetailsResponse) {
            EditPetDetailsResponse editPetDetailsResponse = (EditPetDetailsResponse) response;
            switch (editPetDetailsResponse.getStatusCode()) {
                case 2032:
                    // The field text is trimmed here but was sent untrimmed by addSticker; for "
                    // Max " the request carried " Max " while mSavedPetName becomes "Max".
                    mSavedPetName = mBinding.petnameEt.getText().toString().trim();
                    UserAlertUtility.showToast(editPetDetailsResponse.getMessage(), this);
                    // WelcomeActivity receives mPetDetails here, before the saved name is written
                    // back into it below.
                    dataEditedSuccessfully();
                    break;
                case 5010:
                    UserAlertUtility.showToast(editPetDetailsResponse.getMessage(), this);
                    CommonUtility.logOutUser(this);
                    break;
                default:
                    super.onError(editPetDetailsResponse.getMessage(), Constants.ErrorType.OTHER.getValue());
                    break;
            }
            // Runs for every status, so after a failed edit mPetDetails goes back to the last
            // saved name instead of the unsaved field text.
            mPetDetails.setName(mSavedPetName);
        } else if (response instanceof GetUserPacksResponse) {
            GetUserPacksResponse responseBody = (GetUserPacksResponse) response;
            switch (responseBody.getStatusCode()) {
                case 1041:
                    if (responseBody.getPacksList() != null)
                        mUserPacks.addAll(responseBody.getPacksList());
                    break;
                case 5010:
                    UserAlertUtility.showToast(responseBody.getMessage(), this);
                    CommonUtility.logOutUser(this);
                    break;
                default:
                    super.onError(responseBody.getMessage(), Constants.ErrorType.OTHER.getValue());
                    break;
            }
        } else if (response instanceof DeletePetResponse) {
            DeletePetResponse deletePetResponse = (DeletePetResponse) response;
            switch (deletePetResponse.getStatusCode()) {
                case 2033:
                    UserAlertUtility.showToast(deletePetResponse.getMessage(), this);
                    // WelcomeActivity is reached through a weak-style reference, so it may already
                    // be gone. In that case its list and the refunded token are simply not updated.
                    if (WelcomeActivity.mCurrentInstance != null && WelcomeActivity.mCurrentInstance.get() != null) {
                        // The pet is removed by id before the count is refreshed from the server's
                        // total uploads.
                        WelcomeActivity.mCurrentInstance.get().removePetFromList(mPetDetails.getId());
                        WelcomeActivity.mCurrentInstance.get().updatePetCount(deletePetResponse.getTotalUploads(), false);
                    }
                    // Calling onBackPressed here would prompt again, because mSavedPetName is
                    // still blank for a pet that is being discarded.
                    goToPreviousScreen();
                    break;
                case 5010:
                    UserAlertUtility.showToast(deletePetResponse.getMessage(), this);
                    CommonUtility.logOutUser(this);
                    break;
                default:
                    super.onError(deletePetResponse.getMessage(), Constants.ErrorType.OTHER.getValue());
                    break;
            }
        } else if (response instanceof GetLastUploadedPetDetailsResponse) {
            GetLastUploadedPetDetailsResponse petDetailsResponse = (GetLastUploadedPetDetailsResponse) response;
            switch (petDetailsResponse.getStatusCode()) {
                case 1054:
                    // A non-blank name from the server fills the field only when no fixed name is
                    // set and the incoming pet has no name of its own; either way the field is
                    // locked and the edit icon is handled.
                    if (petDetailsResponse.getPet() != null && petDetailsResponse.getPet().getName() != null && !petDetailsResponse.getPet().getName().trim().isEmpty()) {
                        if (mFixedPetName == null && (mPetDetails.getName() == null || mPetDetails.getName().trim().isEmpty()))
                            mBinding.petnameEt.setText(petDetailsResponse.getPet().getName().trim());
                        setPetNameEnabledStatus(false);
                        handleVisibilityOfEditIcon();
                    } else {
                        mBinding.editName.setVisibility(View.GONE);
                        // A fixed pack name stays locked.
                        setPetNameEnabledStatus(mFixedPetName == null);
                    }
                    break;
                case 5010:
                    UserAlertUtility.showToast(petDetailsResponse.getMessage(), this);
                    CommonUtility.logOutUser(this);
                    break;
                default:
                    // The edit icon is shown (unless the name is fixed) before the error is
                    // reported.
                    handleVisibilityOfEditIcon();
                    super.onError(petDetailsResponse.getMessage(), Constants.ErrorType.OTHER.getValue());
                    break;
            }
        }
    }

    private void handleVisibilityOfEditIcon() {
        if (mFixedPetName == null)
            mBinding.editName.setVisibility(View.VISIBLE);
        else
            mBinding.editName.setVisibility(View.GONE);
    }

    public void setPetNameEnabledStatus(boolean isEnabled) {
        // Enabling moves the cursor to the trimmed length, so "Max  " puts it after "x"; it also
        // hides the edit icon, focuses the field and opens the keyboard. Both states set black
        // text.
        mBinding.petnameEt.setEnabled(isEnabled);
        if (isEnabled && !mBinding.petnameEt.getText().toString().trim().isEmpty())
            mBinding.petnameEt.setSelection(mBinding.petnameEt.getText().toString().trim().length());
        if (isEnabled) {
            mBinding.editName.setVisibility(View.GONE);
            mBinding.petnameEt.requestFocus();
            CommonUtility.showKeyboard(this, mBinding.petnameEt);
        }
        mBinding.petnameEt.setTextColor(ContextCompat.getColor(this, R.color.colorBlack));
    }

    public void addSticker() {
        // The field is copied into mPetDetails before the request, so the object already holds the
        // new values when the response arrives; the name is sent untrimmed and the tags trimmed
        // and escaped.
        mPetDetails.setName(mBinding.petnameEt.getText().toString());
        mPetDetails.setTags(StringEscapeUtils.escapeJava(mBinding.addTags.getText().toString().trim()));
        mPresenter.editPetDetails(mPetDetails);
    }

    public void closeWindow() {
        // Goes through onBackPressed, so a pet with no saved name still gets the discard
        // confirmation.
        onBackPressed();
    }

    /*
     *   If data has been edited successfully, then return to previous screen
     * */
    private void dataEditedSuccessfully() {
        // Skipped when WelcomeActivity is gone; the window closes either way.
        if (WelcomeActivity.mCurrentInstance != null && WelcomeActivity.mCurrentInstance.get() != null)
            WelcomeActivity.mCurrentInstance.get().updatePetDetails(mPetDetails);
        closeWindow();
    }

    @Override
    public void onSuccess() {
        mBinding.imageLoader.setVisibility(View.GONE);
    }

    @Override
    public void onError(Exception e) {
        mBinding.imageLoader.setVisibility(View.GONE);
    }

    private void setAddButtonStatus(boolean status) {
        // A disabled button also gets the disabled background so its look matches its state.
        if (status) {
            mBinding.addBtn.setEnabled(true);
            mBinding.addBtn.setBackground(ContextCompat.getDrawable(this, R.drawable.rounded_corner_button));
        } else {
            mBinding.addBtn.setEnabled(false);
            mBinding.addBtn.setBackground(ContextCompat.getDrawable(this, R.drawable.disabled_button_background));
        }
    }

    @Override
    public void onBackPressed() {
        // A null or blank saved name means the pet was never named on the server, so leaving
        // offers to delete it.
        if (mSavedPetName == null || mSavedPetName.trim().isEmpty()) {
            mIsDeletePet = true;
            UserAlertUtility.showAlertDialog(null, getString(R.string.dont_save_pet_confirmation), this, null, getString(R.string.yes_text), getString(R.string.no_text));
        } else
            goToPreviousScreen();
    }

    public void onAlertButtonPressed(boolean isPositiveButtonPressed) {
        // Only a positive answer to the discard prompt deletes; the result arrives in the
        // DeletePetResponse branch, which then leaves the screen.
        if (isPositiveButtonPressed && mIsDeletePet)
            mPresenter.deletePet(new DeletePetRequest(mPetDetails.getId()));
        mIsDeletePet = false;
    }

    private void goToPreviousScreen() {
        // Only the fixed-name flow switches photo upload back on in WelcomeActivity before
        // leaving.
        if (mFixedPetName != null) {
            if (WelcomeActivity.mCurrentInstance != null && WelcomeActivity.mCurrentInstance.get() != null)
                WelcomeActivity.mCurrentInstance.get().setUploadPhotoEnabled(true);
        }
        // Calls the superclass directly so the discard check in this class's onBackPressed is
        // skipped.
        super.onBackPressed();
    }

    private void showDropdownForAutocomplete() {
    }
}

/*
 * Concrete binding for the upload-process layout. It maps the view tree into a slot array, wires
 * four click listeners that forward to the UploadProcessActivity, and keeps the pet-name text
 * field in two-way sync with Pet.name. The long mDirtyFlags bitmask records what changed: setters
 * and field-change callbacks set bits and request a rebind. executeBindings then copies and clears
 * the mask and applies only the parts whose bits are set. Every read or write of the mask happens
 * under synchronized(this).
 */
package com.renrivio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renrivio.R;
import com.renrivio.customComponents.CustomEditTextRegular;
import com.renrivio.generated.callback.OnClickListener;

public class ActivityUploadProcessBindingImpl extends ActivityUploadProcessBinding implements com.renrivio.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 6 to 16 of the bindings array. Slots 0 to 5 are not listed here; they
     * are the six views whose tags the constructor resets.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_layout, 6);
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.pet_image_layout, 8);
        sViewsWithIds.put(R.id.pet_image, 9);
        sViewsWithIds.put(R.id.image_loader, 10);
        sViewsWithIds.put(R.id.introduce_text, 11);
        sViewsWithIds.put(R.id.pet_name, 12);
        sViewsWithIds.put(R.id.petname_et, 13);
        sViewsWithIds.put(R.id.separator, 14);
        sViewsWithIds.put(R.id.add_tags_hint, 15);
        sViewsWithIds.put(R.id.add_tags, 16);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final CustomEditTextRegular mboundView1;
    // listeners
    private final View.OnClickListener mCallback55;
    private final View.OnClickListener mCallback52;
    private final View.OnClickListener mCallback54;
    private final View.OnClickListener mCallback53;

    public ActivityUploadProcessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the array size, one entry for each slot from 0 to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityUploadProcessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of observed local fields: only the Pet, registered as field 0 in
        // setPetDetails. Each cast picks its view by slot, for example slot 4 becomes addBtn and
        // slot 2 becomes petnameEtParent.
        super(bindingComponent, root, 1
            , (com.renrivio.customComponents.CustomButton) bindings[4]
            , (com.renrivio.customComponents.CustomEditTextRegular) bindings[16]
            , (com.renrivio.customComponents.CustomTextViewRegular) bindings[15]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.agrawalsuneet.dotsloader.loaders.LazyLoader) bindings[10]
            , (com.renrivio.customComponents.CustomTextViewRegular) bindings[11]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.renrivio.customComponents.CustomTextViewSemiBold) bindings[12]
            , (com.renrivio.customComponents.CustomEditTextRegular) bindings[13]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.view.View) bindings[14]
            , (com.renrivio.customComponents.CustomTextViewSemiBold) bindings[7]
            );
        // Only the views in slots 0 to 5 get their tag reset to null once the array is built.
        this.addBtn.setTag(null);
        this.crossIcon.setTag(null);
        this.editName.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.renrivio.customComponents.CustomEditTextRegular) bindings[1];
        this.mboundView1.setTag(null);
        this.petnameEtParent.setTag(null);
        setRootTag(root);
        // listeners
        mCallback55 = new OnClickListener(this, 4);
        mCallback52 = new OnClickListener(this, 1);
        mCallback54 = new OnClickListener(this, 3);
        mCallback53 = new OnClickListener(this, 2);
        // Runs after the callbacks are assigned, so the first bind pass attaches non-null
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only flag 3. 0x8 & 0xd = 0x8 is non-zero, so a
                // full pass attaches the listeners and also sets the name text.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, from any setter or field change, means a bind pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 18: petDetails, 1: activity
        if (18 == variableId) {
            setPetDetails((com.renrivio.dashboard.models.pets.Pet) variable);
        }
        else if (1 == variableId) {
            setActivity((com.renrivio.dashboard.activities.UploadProcessActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPetDetails(@Nullable com.renrivio.dashboard.models.pets.Pet PetDetails) {
        // Registers the pet as observed local field 0, so its property changes arrive in
        // onFieldChange with localFieldId 0.
        updateRegistration(0, PetDetails);
        this.mPetDetails = PetDetails;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding itself that variable 18 changed.
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable com.renrivio.dashboard.activities.UploadProcessActivity Activity) {
        // The activity is not registered for changes. Flag 0x2 is never tested on its own in
        // executeBindings, so this rebind changes no view; the click handlers read mActivity when
        // the click happens.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells the superclass that a rebind is needed; unknown fields return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangePetDetails((com.renrivio.dashboard.models.pets.Pet) object, fieldId);
        }
        return false;
    }
    private boolean onChangePetDetails(com.renrivio.dashboard.models.pets.Pet PetDetails, int fieldId) {
        // 0: whole object, 12: name
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 12) {
            synchronized(this) {
                    // A name change sets only 0x4. Because 0x4 & 0xd is non-zero, the next pass
                    // rereads getName and re-sets the text. Any other fieldId returns false and
                    // schedules nothing.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means a change arriving mid-pass sets new bits for
        // the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String petDetailsName = null;
        // The fields are read once into locals so the whole pass works on one pet and one
        // activity.
        com.renrivio.dashboard.models.pets.Pet petDetails = mPetDetails;
        com.renrivio.dashboard.activities.UploadProcessActivity activity = mActivity;

        // 0xd covers bits 0, 2 and 3: a new pet, a name change, or a full pass. With a null pet,
        // petDetailsName stays null and the text field is set to null.
        if ((dirtyFlags & 0xdL) != 0) {
                    if (petDetails != null) {
                        // read petDetails.name
                        petDetailsName = petDetails.getName();
                    }
        }
        // Only a full pass sets bit 3, so the listeners are attached once and not on every name
        // change.
        if ((dirtyFlags & 0x8L) != 0) {
            this.addBtn.setOnClickListener(mCallback54);
            this.crossIcon.setOnClickListener(mCallback55);
            this.editName.setOnClickListener(mCallback53);
            // Only the after-change slot gets a listener: the inverse listener below, which copies
            // edited text back into the pet.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            this.petnameEtParent.setOnClickListener(mCallback52);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Uses the same 0xd mask as the read above, so the text is set exactly when the name
            // was reread.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, petDetailsName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.renrivio.dashboard.activities.UploadProcessActivity activity2 = mActivity;
                boolean activity2JavaLangObjectNull = false;
                activity2JavaLangObjectNull = (activity2) != (null);
                if (activity2JavaLangObjectNull) {
                    activity2.petNameClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.renrivio.dashboard.activities.UploadProcessActivity activity1 = mActivity;
                boolean activity1JavaLangObjectNull = false;
                activity1JavaLangObjectNull = (activity1) != (null);
                if (activity1JavaLangObjectNull) {
                    activity1.setPetNameEnabledStatus(true);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.renrivio.dashboard.activities.UploadProcessActivity activity3 = mActivity;
                boolean activity3JavaLangObjectNull = false;
                activity3JavaLangObjectNull = (activity3) != (null);
                if (activity3JavaLangObjectNull) {
                    activity3.addSticker();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.renrivio.dashboard.activities.UploadProcessActivity activity = mActivity;
                boolean activityJavaLangObjectNull = false;
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.closeWindow();
                }
                break;
            }
        }
    }
    /**
     * Reads the field's current text as a String and writes it into the pet with setName. With no
     * pet set, edits are dropped.
     */
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of petDetails.name
            //         is petDetails.setName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            com.renrivio.dashboard.models.pets.Pet petDetails = mPetDetails;
            boolean petDetailsJavaLangObjectNull = false;

            petDetailsJavaLangObjectNull = (petDetails) != (null);
            if (petDetailsJavaLangObjectNull) {
                petDetails.setName(((java.lang.String) callbackArg_0));
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): petDetails
        flag 1 (0x2L): activity
        flag 2 (0x4L): petDetails.name
        flag 3 (0x8L): null
    flag mapping end*/
}

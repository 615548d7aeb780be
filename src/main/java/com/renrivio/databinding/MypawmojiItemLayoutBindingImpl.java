/*
 * Concrete binding for the pet item layout: maps nine view slots from the inflated tree by id,
 * passes eight of them to the base class and keeps the root for itself. The Pet variable is
 * accepted through setVariable under id 17 and stored by setRenrivio; no view is written from it.
 * A dirty-flag word tracks pending work: invalidateAll sets 0x2, a change reported for local field
 * 0 with field id 0 sets 0x1, and executeBindings only clears the word, which is what
 * hasPendingBindings reads.
 */
package com.renrivio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renrivio.R;

@SuppressWarnings("unchecked")
public class MypawmojiItemLayoutBindingImpl extends MypawmojiItemLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids map to slots 1 through 8; slot 0 is the root view, which mapBindings fills without
        // this table.
        sViewsWithIds.put(R.id.pet_image_layout, 1);
        sViewsWithIds.put(R.id.pet_image, 2);
        sViewsWithIds.put(R.id.image_loader, 3);
        sViewsWithIds.put(R.id.name, 4);
        sViewsWithIds.put(R.id.about, 5);
        sViewsWithIds.put(R.id.icon_layout, 6);
        sViewsWithIds.put(R.id.edit_icon, 7);
        sViewsWithIds.put(R.id.delete_icon, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    private long mDirtyFlags = -1L;
    public MypawmojiItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the slot count: the root plus the eight id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private MypawmojiItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared, matching the single case handled in onFieldChange.
        super(bindingComponent, root, 1
            , (com.renrivio.customComponents.CustomTextViewRegular) bindings[5]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (com.agrawalsuneet.dotsloader.loaders.LazyLoader) bindings[3]
            , (com.renrivio.customComponents.CustomTextViewSemiBold) bindings[4]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any bit set earlier, including 0x1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 17 is the id of the renrivio variable.
        if (17 == variableId) {
            setRenrivio((com.renrivio.dashboard.models.pets.Pet) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRenrivio(@Nullable com.renrivio.dashboard.models.pets.Pet Renrivio) {
        // Only stores the Pet: no dirty bit is set and no rebind is requested, so
        // hasPendingBindings is unaffected by this call.
        this.mRenrivio = Renrivio;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only one handled; any other id reports no change.
                return onChangeRenrivio((com.renrivio.dashboard.models.pets.Pet) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRenrivio(com.renrivio.dashboard.models.pets.Pet Renrivio, int fieldId) {
        // Only field id 0 marks the binding dirty and returns true; every other field id leaves
        // the flags as they are.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the word is the whole pass, so hasPendingBindings returns false afterward
            // until something sets a bit again.
            mDirtyFlags = 0;
        }
    }
}

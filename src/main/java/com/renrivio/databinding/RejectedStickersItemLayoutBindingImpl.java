/*
 * Finds the six views of a rejected-sticker row and holds a ProcessingStickers variable under id
 * 23. mapBindings fills a six-slot array with the root layout in slot 0 and slots 1 to 5 from
 * sViewsWithIds. One observable local field is declared, and its changes reach onChangeSticker,
 * which sets dirty bit 0x1. executeBindings only clears the flags and applies no values.
 */
package com.renrivio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renrivio.R;

public class RejectedStickersItemLayoutBindingImpl extends RejectedStickersItemLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_layout, 1);
        sViewsWithIds.put(R.id.image, 2);
        sViewsWithIds.put(R.id.image_loader, 3);
        sViewsWithIds.put(R.id.pet_name, 4);
        sViewsWithIds.put(R.id.date, 5);
    }

    public RejectedStickersItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the array length: the root plus five id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RejectedStickersItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1. The casts take slots 5, 2, 1, 3, 4 and 0 in the order of the
        // superclass parameters.
        super(bindingComponent, root, 1
            , (com.renrivio.customComponents.CustomTextViewRegular) bindings[5]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.agrawalsuneet.dotsloader.loaders.LazyLoader) bindings[3]
            , (com.renrivio.customComponents.CustomTextViewSemiBold) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x2, the full-invalidate bit.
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
        // 23 is the sticker id. Any other id returns false.
        if (23 == variableId) {
            setSticker((com.renrivio.dashboard.models.ProcessingStickers) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSticker(@Nullable com.renrivio.dashboard.models.ProcessingStickers Sticker) {
        // Only the reference is assigned; no flag is set here.
        this.mSticker = Sticker;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the sticker; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeSticker((com.renrivio.dashboard.models.ProcessingStickers) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSticker(com.renrivio.dashboard.models.ProcessingStickers Sticker, int fieldId) {
        // A change with fieldId 0 sets bit 0x1 and returns true; other property ids return false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears all pending bits; no view receives a value.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sticker
        flag 1 (0x2L): null
    flag mapping end*/
}

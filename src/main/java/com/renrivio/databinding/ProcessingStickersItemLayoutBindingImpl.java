/*
 * Finds the eight views of a processing-sticker row and holds a ProcessingStickers variable under
 * id 23. mapBindings fills an eight-slot array with the root layout in slot 0 and the other views
 * from sViewsWithIds. The constructor declares one observable local field, and onFieldChange sends
 * changes of local field 0 to onChangeSticker, which sets dirty bit 0x1. executeBindings only
 * clears the flags and writes no values to the views.
 */
package com.renrivio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renrivio.R;

public class ProcessingStickersItemLayoutBindingImpl extends ProcessingStickersItemLayoutBinding  {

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
        sViewsWithIds.put(R.id.status, 6);
        sViewsWithIds.put(R.id.complete_icon, 7);
    }

    public ProcessingStickersItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array length: the root plus the seven id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ProcessingStickersItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves one observable slot. The casts take slots 7, 5, 2, 1, 3, 4,
        // 0 and 6 in the order of the superclass parameters.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[7]
            , (com.renrivio.customComponents.CustomTextViewRegular) bindings[5]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.agrawalsuneet.dotsloader.loaders.LazyLoader) bindings[3]
            , (com.renrivio.customComponents.CustomTextViewSemiBold) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.renrivio.customComponents.CustomTextViewRegular) bindings[6]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full invalidate and replaces any pending bits.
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
        // 23 is the sticker's variable id. Other ids return false and leave the binding unchanged.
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
        // Only the reference is stored here; the flags are not touched.
        this.mSticker = Sticker;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the sticker, is handled; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeSticker((com.renrivio.dashboard.models.ProcessingStickers) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSticker(com.renrivio.dashboard.models.ProcessingStickers Sticker, int fieldId) {
        // fieldId 0 sets bit 0x1 and returns true; any other property id returns false.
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
        // Clears every pending bit without applying any value to the views.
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

/*
 * Binds a Pack to a row layout in both directions: executeBindings copies pack.getName() into the
 * title text view, and a text-change listener writes edits in title back through pack.setName.
 * mapBindings fills a six-slot view array from the root, the title and the ids in sViewsWithIds,
 * and the private constructor hands those views to the superclass. Dirty bits in mDirtyFlags
 * record what must be redrawn: setPack sets 0x1, invalidateAll sets 0x2, and executeBindings takes
 * a snapshot, clears the bits and acts on the snapshot. The text watcher is attached only when bit
 * 0x2 is set, which happens on the first bind and after each invalidateAll.
 */
package com.renrivio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renrivio.R;
import com.renrivio.dashboard.models.stickers.Pack;

public class PackItemLayoutBindingImpl extends PackItemLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 0 and 1 are not listed here; they
        // are the root and the title, whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_layout, 2);
        sViewsWithIds.put(R.id.num_of_stickers, 3);
        sViewsWithIds.put(R.id.add_pack, 4);
        sViewsWithIds.put(R.id.sticker_recycler_view, 5);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener titleandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of pack.name
            String innerpackName = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(title);
            // pack != null
            boolean packjavaLangObjectNull = false;
            // pack
            Pack pack = mPack;

            // With no Pack bound, the edit is dropped instead of causing a null dereference.
            packjavaLangObjectNull = (pack) != (null);
            if (packjavaLangObjectNull) {
                pack.setName(((java.lang.String) (innerpackName)));
            }
        }
    };
    // End Inverse Binding Event Handlers

    public PackItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the length of the bindings array: the root, the title and the four id-mapped views
        // in slots 2 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PackItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable object is registered. The casts take slots 4, 3,
        // 5, 1 and 2 in the order the superclass constructor expects its views.
        super(bindingComponent, root, 0
            , (com.renrivio.customComponents.CustomTextViewSemiBold) bindings[4]
            , (com.renrivio.customComponents.CustomTextViewRegular) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.renrivio.customComponents.CustomTextViewRegular) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tags that mapBindings used to find the root and title.
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x2 set, so the first executeBindings both sets the text and installs
        // the watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags instead of ORing into them, so a pending 0x1 is absorbed.
                // That is harmless because 0x2 alone still passes the 0x3 mask that guards the
                // title text.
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
        // 15 is the same id that setPack passes to notifyPropertyChanged. Any other id returns
        // false and changes nothing.
        if (15 == variableId) {
            setPack((com.renrivio.dashboard.models.stickers.Pack) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPack(@Nullable com.renrivio.dashboard.models.stickers.Pack Pack) {
        // The field is assigned before the dirty bit is set, so the rebind that follows reads the
        // new Pack.
        this.mPack = Pack;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a flag set while binding runs is kept for
            // a later pass rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renrivio.dashboard.models.stickers.Pack pack = mPack;
        java.lang.String packName = null;
        // Mask 0x3 covers a new Pack (0x1) and a full invalidate (0x2). For example, after setPack
        // alone dirtyFlags is 0x1, so the text is updated but the watcher is not added again. A
        // null Pack leaves packName null, and that null is still passed to setText.
        if ((dirtyFlags & 0x3L) != 0) {
                if (pack != null) {
                    // read pack.name
                    packName = pack.getName();
                }
        }
            if ((dirtyFlags & 0x3L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, packName);
            }
        // Only a full invalidate (0x2) reinstalls the inverse listener; the three plain text
        // callbacks are passed as null.
        if ((dirtyFlags & 0x2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.title, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, titleandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pack
        flag 1 (0x2L): null
    flag mapping end*/
}

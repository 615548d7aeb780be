/*
 * Binds a Pack to a list-item layout: the pack's name is written into the title text view, and
 * text typed into title is written back to the pack through an inverse-binding listener.
 * Construction maps the inflated tree into ten view slots, passes them to the base class, and
 * marks everything dirty. setPack sets bit 0x1 and invalidateAll sets bit 0x2; executeBindings
 * snapshots and clears those bits under the object's lock, updates the text when either is set,
 * and installs the text watcher only on a full invalidation.
 */
package com.renrivio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renrivio.R;

@SuppressWarnings("unchecked")
public class MypackItemLayoutBindingImpl extends MypackItemLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The second number is the slot in the bindings array that mapBindings fills. Slots 0 and
        // 1 are absent from this table; the constructor reads them as the root RelativeLayout and
        // the title and clears their tags.
        sViewsWithIds.put(R.id.selection_background, 2);
        sViewsWithIds.put(R.id.top_layout, 3);
        sViewsWithIds.put(R.id.num_of_stickers, 4);
        sViewsWithIds.put(R.id.add_icon, 5);
        sViewsWithIds.put(R.id.actions_layout, 6);
        sViewsWithIds.put(R.id.expand_icon, 7);
        sViewsWithIds.put(R.id.delete_icon, 8);
        sViewsWithIds.put(R.id.sticker_recycler_view, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener titleandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of pack.name
            //         is pack.setName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(title);
            // localize variables for thread safety
            com.renrivio.dashboard.models.stickers.Pack pack = mPack;
            // pack != null
            boolean packJavaLangObjectNull = false;
            // With no pack bound, the typed text is dropped rather than stored anywhere.
            packJavaLangObjectNull = (pack) != (null);
            if (packJavaLangObjectNull) {
                pack.setName(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    /**
     * Starting at -1L marks every bit dirty until the constructor's invalidateAll narrows the word
     * to 0x2; bit 0x1 means the pack changed, bit 0x2 means a full rebind.
     */
    private long mDirtyFlags = -1L;
    public MypackItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the slot count: root, title, and the eight id-mapped views in slots 2 through 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private MypackItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are observed, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[6]
            , (com.renrivio.customComponents.CustomTextViewRegular) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (com.renrivio.customComponents.CustomTextViewRegular) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.renrivio.customComponents.CustomTextViewRegular) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass so the title and its text watcher are set up.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending pack bit, but 0x2 alone still passes the
                // 0x3 mask in executeBindings, so the text is rewritten anyway.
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
        // 15 is the variable id for pack, the same id setPack reports through
        // notifyPropertyChanged; any other id leaves state unchanged and returns false.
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
        this.mPack = Pack;
        synchronized(this) {
            // OR keeps a pending full invalidation from being lost.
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
            // Reading and zeroing under the lock means a change made while binding sets fresh bits
            // and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.renrivio.dashboard.models.stickers.Pack pack = mPack;
        // pack.name
        java.lang.String packName = null;
        // pack != null
        boolean packJavaLangObjectNull = false;

        // Mask 0x3 covers both bits: after setPack alone (0x1) the text is refreshed but the
        // watcher is not touched; after invalidateAll (0x2) both branches run. A null pack leaves
        // packName null, so the title is set to null.
        if ((dirtyFlags & 0x3L) != 0) {
            packJavaLangObjectNull = (pack) != (null);
            if (packJavaLangObjectNull) {
                packName = pack.getName();
            }

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, packName);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Installed only on full invalidation so repeated pack changes do not re-register it;
            // the listener pushes the title's text into whatever mPack holds at that moment.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.title, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, titleandroidTextAttrChanged);
        }
    }
}

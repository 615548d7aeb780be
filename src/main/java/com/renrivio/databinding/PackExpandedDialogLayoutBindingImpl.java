/*
 * Concrete binding for the expanded pack dialog: two-way binds the pack name to the text view in
 * slot 1 and routes clicks on the add button and the LinearLayout in slot 3 to the event handler.
 * Construction maps eight slots, gives five to the base class, keeps the root, slot 1 and slot 3,
 * creates two click callbacks with source ids 1 and 2 that report back to this object, and marks
 * everything dirty. Dirty bits are 0x1 for the handler, 0x2 for the pack and 0x4 for a full
 * rebind. Clicks read mEventHandler at click time, so a new handler takes effect without touching
 * any view.
 */
package com.renrivio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renrivio.R;

@SuppressWarnings("unchecked")
public class PackExpandedDialogLayoutBindingImpl extends PackExpandedDialogLayoutBinding implements com.renrivio.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids map to slots 4 through 7; slots 0 to 3 are the root, the name text, the add button
        // and the clickable LinearLayout, read by the constructor without this table.
        sViewsWithIds.put(R.id.dialog_card_layout, 4);
        sViewsWithIds.put(R.id.sticker_count, 5);
        sViewsWithIds.put(R.id.stickers_grid_view, 6);
        sViewsWithIds.put(R.id.packExtendedRecycler, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final com.renrivio.customComponents.CustomTextViewSemiBold mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback25;
    /**
     * Source id 1; attached to the add button and dispatched to addPack.
     */
    private final android.view.View.OnClickListener mCallback24;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of stickerPack.name
            //         is stickerPack.setName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            com.renrivio.dashboard.models.stickers.Pack stickerPack = mStickerPack;
            // stickerPack != null
            boolean stickerPackJavaLangObjectNull = false;
            // With no pack bound, the typed name is dropped.
            stickerPackJavaLangObjectNull = (stickerPack) != (null);
            if (stickerPackJavaLangObjectNull) {
                stickerPack.setName(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    private long mDirtyFlags = -1L;
    public PackExpandedDialogLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the slot count: four views without ids plus four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PackExpandedDialogLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are observed, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.renrivio.customComponents.CustomButtonSemiBold) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.renrivio.customComponents.CustomTextViewSemiBold) bindings[5]
            , (android.widget.GridView) bindings[6]
            );
        this.addPack.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.renrivio.customComponents.CustomTextViewSemiBold) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback25 = new com.renrivio.generated.callback.OnClickListener(this, 2);
        mCallback24 = new com.renrivio.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending handler or pack bit; 0x4 alone passes both
                // masks in executeBindings.
                mDirtyFlags = 0x4L;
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
        // 8 selects the event handler and 24 the sticker pack, the same ids the setters report
        // through notifyPropertyChanged; any other id returns false.
        if (8 == variableId) {
            setEventHandler((com.renrivio.dashboard.activities.DashboardActivity) variable);
        }
        else if (24 == variableId) {
            setStickerPack((com.renrivio.dashboard.models.stickers.Pack) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEventHandler(@Nullable com.renrivio.dashboard.activities.DashboardActivity EventHandler) {
        this.mEventHandler = EventHandler;
        synchronized(this) {
            // Bit 0x1 is not in either mask executeBindings tests (0x6, 0x4), so a handler change
            // alone writes nothing to the views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setStickerPack(@Nullable com.renrivio.dashboard.models.stickers.Pack StickerPack) {
        this.mStickerPack = StickerPack;
        synchronized(this) {
            // OR keeps any pending full-rebind bit.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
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
            // Snapshot and clear under the lock so changes made during this pass set fresh bits
            // and schedule another.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.renrivio.dashboard.models.stickers.Pack stickerPack = mStickerPack;
        // stickerPack.name
        java.lang.String stickerPackName = null;
        // stickerPack != null
        boolean stickerPackJavaLangObjectNull = false;

        // Mask 0x6 covers pack and full rebind. Example: flags 0x1 after setEventHandler skip this
        // and the text update; flags 0x2 after setStickerPack read the name and rewrite the text.
        if ((dirtyFlags & 0x6L) != 0) {
            stickerPackJavaLangObjectNull = (stickerPack) != (null);
            if (stickerPackJavaLangObjectNull) {
                stickerPackName = stickerPack.getName();
            }
        }
        // Runs only on full invalidation, so click listeners and the text watcher are installed
        // once rather than on every pack change.
        if ((dirtyFlags & 0x4L) != 0) {
            this.addPack.setOnClickListener(mCallback24);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            this.mboundView3.setOnClickListener(mCallback25);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null pack leaves stickerPackName null, so the text is set to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, stickerPackName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // eventHandler != null
        boolean eventHandlerJavaLangObjectNull = false;
        com.renrivio.dashboard.activities.DashboardActivity eventHandler = mEventHandler;

        // The handler is read once per click; when it is null the click is ignored.
        eventHandlerJavaLangObjectNull = (eventHandler) != (null);
        switch(sourceId) {
            case 2: {
                // eventHandler != null
                if (eventHandlerJavaLangObjectNull) {
                    // Source id 2 comes from the callback on the slot-3 layout.
                    eventHandler.closePackExpandedDialog();
                }
                break;
            }
            case 1: {
                // eventHandler != null
                if (eventHandlerJavaLangObjectNull) {
                    // Source id 1 comes from the callback on the add button.
                    eventHandler.addPack();
                }
                break;
            }
        }
    }
}

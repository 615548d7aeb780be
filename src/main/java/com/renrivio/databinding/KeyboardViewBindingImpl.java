/*
 * Wires seven click listeners of the keyboard_view layout to an event handler service and drives
 * the included paw toggle binding. The constructor maps 22 view slots, including the paw_toggle
 * include nested in slot 1. It then creates listener objects with source ids 1 to 7 and calls
 * invalidateAll. The first executeBindings sees bit 0x4 and attaches the listeners. Each click
 * enters _internalCallbackOnClick, which looks up mEventHandler at that moment and dispatches by
 * source id. Every read or write of the dirty bits is done under synchronized(this).
 */
package com.renrivio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renrivio.R;

public class KeyboardViewBindingImpl extends KeyboardViewBinding implements com.renrivio.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array is sized for 22 slots. setIncludes says the view in slot 1, the search bar,
        // contains the include named paw_toggle, whose binding goes to slot 9 with layout
        // R.layout.paw_toggle.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(1
            , new String[] {"paw_toggle"}
            , new int[] {9}
            , new int[] {R.layout.paw_toggle});
        // Slots 10 to 21 are views found by id. Slot 9 comes from the include above, and slots 0
        // to 8 are the views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.etxt_search_bar, 10);
        sViewsWithIds.put(R.id.keyboard_layout, 11);
        sViewsWithIds.put(R.id.keyboard, 12);
        sViewsWithIds.put(R.id.login_view, 13);
        sViewsWithIds.put(R.id.login_hint, 14);
        sViewsWithIds.put(R.id.sticker_keyboard, 15);
        sViewsWithIds.put(R.id.mid_section, 16);
        sViewsWithIds.put(R.id.pack_logo_recycler, 17);
        sViewsWithIds.put(R.id.progessBar, 18);
        sViewsWithIds.put(R.id.no_stickers, 19);
        sViewsWithIds.put(R.id.bottom_recycler, 20);
        sViewsWithIds.put(R.id.bottom_layout, 21);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Slot 6 has no public field; it receives mCallback60, so a click calls openApp.
     */
    @NonNull
    private final android.widget.ImageView mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback59;
    @Nullable
    private final android.view.View.OnClickListener mCallback57;
    @Nullable
    private final android.view.View.OnClickListener mCallback62;
    @Nullable
    private final android.view.View.OnClickListener mCallback60;
    @Nullable
    private final android.view.View.OnClickListener mCallback58;
    @Nullable
    private final android.view.View.OnClickListener mCallback56;
    @Nullable
    private final android.view.View.OnClickListener mCallback61;

    public KeyboardViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private KeyboardViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers the paw toggle binding, watched as local field id 0 in
        // onFieldChange. Each cast takes a fixed slot, for example bindings[9] becomes pawToggle
        // and bindings[1] becomes searchBar.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (com.renrivio.customComponents.CustomEditTextRegular) bindings[10]
            , (com.renrivio.pawmojikeyboard.view.MyKeyboardView) bindings[12]
            , (android.widget.RelativeLayout) bindings[11]
            , (com.renrivio.customComponents.CustomTextViewSemiBold) bindings[7]
            , (android.widget.Button) bindings[3]
            , (com.renrivio.customComponents.CustomTextViewRegular) bindings[14]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[16]
            , (com.renrivio.customComponents.CustomTextViewBold) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (com.renrivio.databinding.PawToggleBinding) bindings[9]
            , (android.widget.ProgressBar) bindings[18]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.ImageView) bindings[8]
            );
        this.btnRecent.setTag(null);
        this.btnTrending.setTag(null);
        this.crossIcon.setTag(null);
        this.keyboardText.setTag(null);
        this.loginBtn.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        // Makes this binding the container of pawToggle, so the include is treated as a child of
        // this one.
        setContainedBinding(this.pawToggle);
        this.searchBar.setTag(null);
        this.stickerKeyboardText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback59 = new com.renrivio.generated.callback.OnClickListener(this, 4);
        mCallback57 = new com.renrivio.generated.callback.OnClickListener(this, 2);
        mCallback62 = new com.renrivio.generated.callback.OnClickListener(this, 7);
        mCallback60 = new com.renrivio.generated.callback.OnClickListener(this, 5);
        mCallback58 = new com.renrivio.generated.callback.OnClickListener(this, 3);
        mCallback56 = new com.renrivio.generated.callback.OnClickListener(this, 1);
        mCallback61 = new com.renrivio.generated.callback.OnClickListener(this, 6);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x4, which is the only bit executeBindings tests before
                // attaching listeners.
                mDirtyFlags = 0x4L;
        }
        // Forwarded so the include also rebinds on the next pass.
        pawToggle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either this binding or the include counts as pending.
        if (pawToggle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 is the variable id of eventHandler
        if (8 == variableId) {
            setEventHandler((com.renrivio.pawmojikeyboard.service.RenriVioInputMethodService) variable);
        }
        else {
            // Any other id returns false, telling the caller this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEventHandler(@Nullable com.renrivio.pawmojikeyboard.service.RenriVioInputMethodService EventHandler) {
        this.mEventHandler = EventHandler;
        synchronized(this) {
            // Bit 0x2 is not tested in executeBindings. Listeners read mEventHandler when a click
            // arrives, so a new handler takes effect on the next click without rebinding.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include must share the lifecycle owner, or its own observers would not follow this
        // binding's owner.
        pawToggle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePawToggle((com.renrivio.databinding.PawToggleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePawToggle(com.renrivio.databinding.PawToggleBinding ViewModel, int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true; any other field id is ignored and returns
        // false.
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
        // Flags are copied and cleared under the lock, then applied outside it. A change arriving
        // mid-update sets fresh bits and is handled in the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renrivio.pawmojikeyboard.service.RenriVioInputMethodService eventHandler = mEventHandler;
        // Example: after the constructor the flags are 0x4, so all seven listeners attach. A later
        // setEventHandler leaves only 0x2, so this block is skipped while the include still
        // executes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnRecent.setOnClickListener(mCallback58);
            this.btnTrending.setOnClickListener(mCallback59);
            this.crossIcon.setOnClickListener(mCallback56);
            this.keyboardText.setOnClickListener(mCallback61);
            this.loginBtn.setOnClickListener(mCallback57);
            this.mboundView6.setOnClickListener(mCallback60);
            this.stickerKeyboardText.setOnClickListener(mCallback62);
        }
        // Runs on every pass, whichever bits were set.
        executeBindingsOn(pawToggle);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean eventHandlerJavaLangObjectNull = false;
        com.renrivio.pawmojikeyboard.service.RenriVioInputMethodService eventHandler = mEventHandler;



        eventHandlerJavaLangObjectNull = (eventHandler) != (null);
        // With no handler set, every click is silently ignored.
        if (eventHandlerJavaLangObjectNull) {



            // Sources 3 and 4 call getTrendingOrRecents with the clicked view and true. Sources 2
            // and 5 call openApp, sources 6 and 7 call switchKeyboardFromLayout, and source 1
            // calls removeFocusFromSearchBar.
            switch(sourceId) {
                case 4: {
                    eventHandler.getTrendingOrRecents(callbackArg_0, true);
                    break;
                }
                case 2: {
                    eventHandler.openApp();
                    break;
                }
                case 7: {
                    eventHandler.switchKeyboardFromLayout();
                    break;
                }
                case 5: {
                    eventHandler.openApp();
                    break;
                }
                case 3: {
                    eventHandler.getTrendingOrRecents(callbackArg_0, true);
                    break;
                }
                case 1: {
                    eventHandler.removeFocusFromSearchBar();
                    break;
                }
                case 6: {
                    eventHandler.switchKeyboardFromLayout();
                    break;
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pawToggle
        flag 1 (0x2L): eventHandler
        flag 2 (0x4L): null
    flag mapping end*/
}

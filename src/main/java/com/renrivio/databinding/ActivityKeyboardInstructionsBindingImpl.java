/*
 * Binds the keyboard-instructions layout to a KeyboardInstructionsActivity and routes clicks on
 * backText and settingsBtn to it. The constructor maps the inflated views into an array and hands
 * them to the superclass. It then wraps this object in two click listeners with ids 1 and 2 and
 * marks the binding dirty, so the first executeBindings pass attaches those listeners. Clicks land
 * in _internalCallbackOnClick, which reads mActivity at click time, so setActivity never has to
 * rewire listeners. mDirtyFlags is shared between threads and guarded by synchronized(this).
 */
package com.renrivio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renrivio.R;

public class ActivityKeyboardInstructionsBindingImpl extends ActivityKeyboardInstructionsBinding implements com.renrivio.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only views reached by id are listed here; indices 0, 1 and 2 (root, backText,
        // settingsBtn) are absent, being the bound views whose tags the constructor clears.
        sViewsWithIds.put(R.id.app_logo, 3);
        sViewsWithIds.put(R.id.card_layout, 4);
        sViewsWithIds.put(R.id.follow_ins_text, 5);
        sViewsWithIds.put(R.id.card_message, 6);
        sViewsWithIds.put(R.id.settings_text, 7);
        sViewsWithIds.put(R.id.input_text, 8);
        sViewsWithIds.put(R.id.keyboard_text, 9);
        sViewsWithIds.put(R.id.renrivio_text, 10);
        sViewsWithIds.put(R.id.allow_access_text, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback79;
    private final android.view.View.OnClickListener mCallback80;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityKeyboardInstructionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the bindings array, slots 0 through 11, matching the highest index
        // used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityKeyboardInstructionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.renrivio.customComponents.CustomTextViewRegular) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (com.renrivio.customComponents.CustomTextViewSemiBold) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (com.renrivio.customComponents.CustomTextViewSemiBold) bindings[5]
            , (com.renrivio.customComponents.CustomTextViewRegular) bindings[8]
            , (com.renrivio.customComponents.CustomTextViewRegular) bindings[9]
            , (com.renrivio.customComponents.CustomTextViewRegular) bindings[10]
            , (com.renrivio.customComponents.CustomButtonSemiBold) bindings[2]
            , (com.renrivio.customComponents.CustomTextViewRegular) bindings[7]
            );
        // Tags that mapBindings used to locate the bound views are cleared once they have been
        // read.
        this.backText.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.settingsBtn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback79 = new com.renrivio.generated.callback.OnClickListener(this, 1);
        // Ids 1 and 2 are the sourceId values switched on in _internalCallbackOnClick: 1 for
        // backText, 2 for settingsBtn.
        mCallback80 = new com.renrivio.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones starting value with 0x2 and schedules a rebind, so the first
        // executeBindings attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2 is the full-rebind bit, and a pending 0x1 can be
                // dropped since executeBindings acts only on 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including only the activity bit 0x1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the activity; a value of another type throws ClassCastException on the
        // cast, and any other id returns false.
        if (1 == variableId) {
            setActivity((com.renrivio.dashboard.activities.KeyboardInstructionsActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.renrivio.dashboard.activities.KeyboardInstructionsActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Sets only the activity bit, which executeBindings ignores; e.g. flags 0x1 give 0x1 &
            // 0x2 = 0, so no listener is touched, since clicks read mActivity directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0 went to the superclass), so no
        // field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setActivity arriving during this pass sets fresh
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renrivio.dashboard.activities.KeyboardInstructionsActivity activity = mActivity;
        // After construction plus setActivity the flags are 0x3; 0x3 & 0x2 = 0x2, so both
        // listeners are attached once.
        if ((dirtyFlags & 0x2L) != 0) {

            this.backText.setOnClickListener(mCallback79);
            this.settingsBtn.setOnClickListener(mCallback80);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // activity
        com.renrivio.dashboard.activities.KeyboardInstructionsActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;



        // The local copy keeps the null check and the call on the same object even if mActivity
        // changes meanwhile; with no activity set, either click does nothing.
        switch(sourceId) {
            case 1: {
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.openInstructionsScreen();
                }
                break;
            }
            case 2: {
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.openKeyboardSettings();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}

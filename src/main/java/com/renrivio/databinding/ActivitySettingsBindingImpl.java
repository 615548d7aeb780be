/*
 * Fills the settings screen binding with concrete views and sends clicks on eight views to a
 * SettingsActivity. The constructor locates views by binding tag or id and creates one click
 * listener per source id. invalidateAll then sets a dirty bit so the first executeBindings
 * attaches those listeners. The binding observes no model: the only variable is the activity.
 * _internalCallbackOnClick reads it at click time, so swapping activities needs no rebind of
 * listeners. Dirty bits are 0x1 for a new activity and 0x2 for a full invalidation.
 */
package com.renrivio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renrivio.R;

/**
 * Implements the callback listener interface so each OnClickListener created here can pass its
 * source id back to this object.
 */
public class ActivitySettingsBindingImpl extends ActivitySettingsBinding implements com.renrivio.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views without binding expressions are placed in slots 9 to 29 by id; slots 0 to 8 hold
        // the tagged views that get click handlers or are otherwise bound.
        sViewsWithIds.put(R.id.title_layout, 9);
        sViewsWithIds.put(R.id.title_text, 10);
        sViewsWithIds.put(R.id.instructions_icon, 11);
        sViewsWithIds.put(R.id.arrow_icon_ins, 12);
        sViewsWithIds.put(R.id.rate_icon, 13);
        sViewsWithIds.put(R.id.arrow_icon_rate, 14);
        sViewsWithIds.put(R.id.permissions_icon, 15);
        sViewsWithIds.put(R.id.alert, 16);
        sViewsWithIds.put(R.id.arrow_icon_permissions, 17);
        sViewsWithIds.put(R.id.permissions_separator, 18);
        sViewsWithIds.put(R.id.support_icon, 19);
        sViewsWithIds.put(R.id.arrow_icon_support, 20);
        sViewsWithIds.put(R.id.invite_friends_layout, 21);
        sViewsWithIds.put(R.id.invite_icon, 22);
        sViewsWithIds.put(R.id.invite_text, 23);
        sViewsWithIds.put(R.id.share_msg, 24);
        sViewsWithIds.put(R.id.coin_balance_layout, 25);
        sViewsWithIds.put(R.id.coin_icon, 26);
        sViewsWithIds.put(R.id.coin_balance_text, 27);
        sViewsWithIds.put(R.id.tokens_available, 28);
        sViewsWithIds.put(R.id.bottom_separator, 29);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final com.renrivio.customComponents.CustomTextViewBold mboundView6;
    @NonNull
    private final com.renrivio.customComponents.CustomTextViewBold mboundView7;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback39;
    @Nullable
    private final android.view.View.OnClickListener mCallback37;
    @Nullable
    private final android.view.View.OnClickListener mCallback35;
    @Nullable
    private final android.view.View.OnClickListener mCallback33;
    @Nullable
    private final android.view.View.OnClickListener mCallback38;
    @Nullable
    private final android.view.View.OnClickListener mCallback36;
    @Nullable
    private final android.view.View.OnClickListener mCallback34;
    @Nullable
    private final android.view.View.OnClickListener mCallback32;

    // General
    private long mDirtyFlags = -1;

    public ActivitySettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirty slots, indexes 0 to 29, cover every view that has a binding tag or an id listed
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivitySettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable slots, which is why onFieldChange has nothing to route. Each
        // array index must match the base constructor's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[16]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.view.View) bindings[29]
            , (android.widget.RelativeLayout) bindings[25]
            , (com.renrivio.customComponents.CustomTextViewSemiBold) bindings[27]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (com.renrivio.customComponents.CustomTextViewSemiBold) bindings[23]
            , (com.renrivio.customComponents.CustomTextViewBold) bindings[8]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.view.View) bindings[18]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.renrivio.customComponents.CustomTextViewSemiBold) bindings[24]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[9]
            , (com.renrivio.customComponents.CustomTextViewBold) bindings[10]
            , (com.renrivio.customComponents.CustomTextViewSemiBold) bindings[28]
            );
        // Clears the binding tag on each view found by tag, now that it has been located.
        this.backIcon.setTag(null);
        this.instructionsLayout.setTag(null);
        this.logoutText.setTag(null);
        // The root layout is also a bound view in slot 0, so it is kept and its tag cleared like
        // the others.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (com.renrivio.customComponents.CustomTextViewBold) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.renrivio.customComponents.CustomTextViewBold) bindings[7];
        this.mboundView7.setTag(null);
        this.permissionsLayout.setTag(null);
        this.rateLayout.setTag(null);
        this.supportLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback39 = new com.renrivio.generated.callback.OnClickListener(this, 8);
        // Source ids: 1 back, 2 instructions, 3 rate, 4 permissions, 5 support, 6 mboundView6, 7
        // mboundView7, 8 logout text; _internalCallbackOnClick maps each to one activity method.
        mCallback37 = new com.renrivio.generated.callback.OnClickListener(this, 6);
        mCallback35 = new com.renrivio.generated.callback.OnClickListener(this, 4);
        mCallback33 = new com.renrivio.generated.callback.OnClickListener(this, 2);
        mCallback38 = new com.renrivio.generated.callback.OnClickListener(this, 7);
        mCallback36 = new com.renrivio.generated.callback.OnClickListener(this, 5);
        mCallback34 = new com.renrivio.generated.callback.OnClickListener(this, 3);
        mCallback32 = new com.renrivio.generated.callback.OnClickListener(this, 1);
        // Forces the first pass through executeBindings so the click listeners get attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed; 0x2 is the only bit executeBindings tests, so the
                // activity bit 0x1 need not survive.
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
        // Id 1 is the activity variable, matching notifyPropertyChanged(1). Any other id returns
        // false, while a wrong value type throws ClassCastException.
        if (1 == variableId) {
            setActivity((com.renrivio.dashboard.activities.SettingsActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.renrivio.dashboard.activities.SettingsActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Sets 0x1, which executeBindings does not test; the new activity is picked up on the
            // next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so no field change can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock so bits set during binding survive for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        com.renrivio.dashboard.activities.SettingsActivity activity = mActivity;

        // True only after invalidateAll; a bare setActivity (0x1) skips this block, since the
        // listeners already route through mActivity.
        if ((dirtyFlags & 0x2L) != 0) {

            // Each view gets the listener whose source id names its action; swapping two of these
            // changes which activity method a tap runs.
            this.backIcon.setOnClickListener(mCallback32);
            this.instructionsLayout.setOnClickListener(mCallback33);
            this.logoutText.setOnClickListener(mCallback39);
            this.mboundView6.setOnClickListener(mCallback37);
            this.mboundView7.setOnClickListener(mCallback38);
            this.permissionsLayout.setOnClickListener(mCallback35);
            this.rateLayout.setOnClickListener(mCallback34);
            this.supportLayout.setOnClickListener(mCallback36);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // activity
        com.renrivio.dashboard.activities.SettingsActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;



        // Each case re-checks the activity for null, so clicks before setActivity or after it is
        // cleared are ignored. Example: a tap on mboundView7 arrives as id 7 and calls
        // purchaseTokens.
        switch(sourceId) {
            case 2: {
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.openInstructions();
                }
                break;
            }
            case 8: {
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.logout();
                }
                break;
            }
            case 6: {
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.shareClicked();
                }
                break;
            }
            case 4: {
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.openPermissionsScreen();
                }
                break;
            }
            case 5: {
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.openSupport();
                }
                break;
            }
            case 7: {
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.purchaseTokens();
                }
                break;
            }
            case 3: {
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.openRateUs();
                }
                break;
            }
            case 1: {
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.onBackPress();
                }
                break;
            }
        }
    }
}

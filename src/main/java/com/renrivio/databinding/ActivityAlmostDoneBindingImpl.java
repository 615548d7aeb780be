/*
 * Binds the activity_almost_done layout to an AlmostDoneActivity by wiring four clickable views to
 * that activity's methods. The constructor locates all 23 views, passes them up to
 * ActivityAlmostDoneBinding, creates one OnClickListener per clickable view with its own source
 * id, and calls invalidateAll. The next executeBindings sees the full-refresh flag and attaches
 * those listeners. Each later click goes through _internalCallbackOnClick, which reads mActivity
 * at click time and calls the matching method only when it is set. mDirtyFlags, guarded by
 * synchronized(this), records what still needs binding between these steps.
 */
package com.renrivio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renrivio.R;

public class ActivityAlmostDoneBindingImpl extends ActivityAlmostDoneBinding implements com.renrivio.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array; slots 0 to 4 are absent here because
     * those views are found through their binding tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_layout, 5);
        sViewsWithIds.put(R.id.title_text, 6);
        sViewsWithIds.put(R.id.separator_view, 7);
        sViewsWithIds.put(R.id.almost_done_hint, 8);
        sViewsWithIds.put(R.id.notifications_card, 9);
        sViewsWithIds.put(R.id.text_layout_notifications, 10);
        sViewsWithIds.put(R.id.allow_notfications_title, 11);
        sViewsWithIds.put(R.id.separator, 12);
        sViewsWithIds.put(R.id.keyboard_card, 13);
        sViewsWithIds.put(R.id.access_disabled_title, 14);
        sViewsWithIds.put(R.id.separtor_keyboard, 15);
        sViewsWithIds.put(R.id.keyboard_hint_text, 16);
        sViewsWithIds.put(R.id.line_one_hint, 17);
        sViewsWithIds.put(R.id.go_to_settings, 18);
        sViewsWithIds.put(R.id.line_two_hint, 19);
        sViewsWithIds.put(R.id.keyboard, 20);
        sViewsWithIds.put(R.id.allow_access_message, 21);
        sViewsWithIds.put(R.id.all_enabled_message, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    // listeners
    private android.view.View.OnClickListener mCallback43;
    private android.view.View.OnClickListener mCallback42;
    private android.view.View.OnClickListener mCallback40;
    private android.view.View.OnClickListener mCallback41;
    // dirty flag
    private  long mDirtyFlags = -1;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/

    public ActivityAlmostDoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the number of slots in the bindings array, indices 0 to 22, one per located view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityAlmostDoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the parent constructor's parameter order, not slot order, so each
        // cast must match its field; for example, accessDisabledTitle takes slot 14 and titleText
        // slot 6. The third argument, 0, means no observable fields are watched.
        super(bindingComponent, root, 0
            , (com.renrivio.customComponents.CustomTextViewBold) bindings[14]
            , (com.renrivio.customComponents.CustomTextViewRegular) bindings[22]
            , (com.renrivio.customComponents.CustomTextViewRegular) bindings[21]
            , (com.renrivio.customComponents.CustomTextViewBold) bindings[11]
            , (com.renrivio.customComponents.CustomButtonSemiBold) bindings[2]
            , (com.renrivio.customComponents.CustomTextViewRegular) bindings[8]
            , (com.renrivio.customComponents.CustomTextViewRegular) bindings[18]
            , (com.renrivio.customComponents.CustomTextViewRegular) bindings[20]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (android.widget.RelativeLayout) bindings[16]
            , (com.renrivio.customComponents.CustomTextViewRegular) bindings[3]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[19]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[15]
            , (com.renrivio.customComponents.CustomButtonSemiBold) bindings[4]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.renrivio.customComponents.CustomTextViewBold) bindings[6]
            );
        // Clearing the tags removes the binding markers from the tagged views once the views are
        // held in fields.
        this.allowNotificationsBtn.setTag(null);
        this.learnMoreText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.settingsBtn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback43 = new com.renrivio.generated.callback.OnClickListener(this, 4);
        // Each listener's source id picks its branch in _internalCallbackOnClick: 1 for
        // mboundView1, 2 for allowNotificationsBtn, 3 for learnMoreText and 4 for settingsBtn,
        // matching the assignments in executeBindings.
        mCallback42 = new com.renrivio.generated.callback.OnClickListener(this, 3);
        mCallback40 = new com.renrivio.generated.callback.OnClickListener(this, 1);
        mCallback41 = new com.renrivio.generated.callback.OnClickListener(this, 2);
        // Schedules the first binding pass, which attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2L instead of OR-ing replaces the initial -1 and marks a full
                // refresh; dropping flag 0x1 here changes nothing, because executeBindings never
                // tests it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set flag, including a lone 0x1 from setActivity, counts as pending until
            // executeBindings resets the field to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any other id returns false, telling the caller that the variable does not belong to this
        // layout.
        boolean variableSet = true;
        // 1 is the id of the "activity" binding variable
        if (1 == variableId) {
            setActivity((com.renrivio.dashboard.activities.AlmostDoneActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.renrivio.dashboard.activities.AlmostDoneActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Only bit 0x1 is set, so a new activity changes no view; it takes effect because the
            // click handlers read mActivity when tapped.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property id 1, the activity variable, before the rebind is
        // requested.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, no field change ever calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset under the lock, so a setActivity that arrives during
            // this pass sets fresh flags for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renrivio.dashboard.activities.AlmostDoneActivity activity = mActivity;
        // Listeners are attached only on a full refresh. After invalidateAll the flags are 0x2,
        // and 0x2 & 0x2 is nonzero; a lone setActivity gives 0x1 & 0x2 = 0 and skips this block.
        if ((dirtyFlags & 0x2L) != 0) {

            this.allowNotificationsBtn.setOnClickListener(mCallback41);
            this.learnMoreText.setOnClickListener(mCallback42);
            this.mboundView1.setOnClickListener(mCallback40);
            this.settingsBtn.setOnClickListener(mCallback43);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // For example, a tap on settingsBtn fires mCallback43, built with source id 4, and lands
        // in case 4, which calls openKeyboardSettings.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                com.renrivio.dashboard.activities.AlmostDoneActivity activity = mActivity;



                // A tap made before setActivity, or after the activity is set to null, does
                // nothing.
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    // Reached from a tap on mboundView1, the RelativeLayout in slot 1, through
                    // mCallback40.
                    activity.onBackPress();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                com.renrivio.dashboard.activities.AlmostDoneActivity activity = mActivity;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    // Reached from allowNotificationsBtn through mCallback41.
                    activity.changeNotificationStatus();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                com.renrivio.dashboard.activities.AlmostDoneActivity activity = mActivity;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    // Reached from learnMoreText through mCallback42.
                    activity.openInstructionsScreen();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                com.renrivio.dashboard.activities.AlmostDoneActivity activity = mActivity;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.openKeyboardSettings();
                }
                break;
            }
        }
    }
}

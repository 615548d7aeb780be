/*
 * Implements the dashboard binding by locating the layout's views, wiring sixteen of them to click
 * listeners, and forwarding each click to one method of the DashboardActivity variable. The public
 * constructor has mapBindings fill a 52-slot array, with slots 17 to 51 found through the id table
 * and slots 0 to 16 being the views whose tags are then cleared; the private constructor casts the
 * slots into the superclass fields. Each listener carries a fixed source id and calls back into
 * _internalCallbackOnClick, which reads mActivity at click time. A dirty-flag word guarded by this
 * object's lock tells executeBindings when to attach the listeners: bit 0x2 comes from
 * invalidateAll, bit 0x1 from setActivity.
 */
package com.renrivio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renrivio.R;

/**
 * Each com.renrivio.generated.callback.OnClickListener calls this Listener with its source id, so
 * a single method here handles clicks from every wired view.
 */
public class ActivityDashboardBindingImpl extends ActivityDashboardBinding implements com.renrivio.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are merged into this binding, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view's resource id to its slot in the bindings array; only slots 17 to 51 are listed,
     * while slots 0 to 16 are the views found through the layout tags the constructor clears. A
     * new slot must stay below the 52 passed to mapBindings or that count must grow.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_layout, 17);
        sViewsWithIds.put(R.id.app_logo, 18);
        sViewsWithIds.put(R.id.coin_balance, 19);
        sViewsWithIds.put(R.id.tokens_available, 20);
        sViewsWithIds.put(R.id.text_tab_layout, 21);
        sViewsWithIds.put(R.id.all_image, 22);
        sViewsWithIds.put(R.id.all_pawmojis_text, 23);
        sViewsWithIds.put(R.id.paw_image, 24);
        sViewsWithIds.put(R.id.my_pawmojis_text, 25);
        sViewsWithIds.put(R.id.tab_separator, 26);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 27);
        sViewsWithIds.put(R.id.stickers_listing, 28);
        sViewsWithIds.put(R.id.myStickerRL, 29);
        sViewsWithIds.put(R.id.my_stickers_listing_view, 30);
        sViewsWithIds.put(R.id.uploadParenRL, 31);
        sViewsWithIds.put(R.id.progress_layout, 32);
        sViewsWithIds.put(R.id.progress_root_color, 33);
        sViewsWithIds.put(R.id.upload_text, 34);
        sViewsWithIds.put(R.id.card_layout, 35);
        sViewsWithIds.put(R.id.listing_layout, 36);
        sViewsWithIds.put(R.id.stickers_list, 37);
        sViewsWithIds.put(R.id.addIconIV, 38);
        sViewsWithIds.put(R.id.no_images_layout, 39);
        sViewsWithIds.put(R.id.paw_logo, 40);
        sViewsWithIds.put(R.id.photo_appear_hint, 41);
        sViewsWithIds.put(R.id.photos_remaining, 42);
        sViewsWithIds.put(R.id.no_packs, 43);
        sViewsWithIds.put(R.id.view_pager, 44);
        sViewsWithIds.put(R.id.bottom_separator, 45);
        sViewsWithIds.put(R.id.bottom_layout, 46);
        sViewsWithIds.put(R.id.num_stickers, 47);
        sViewsWithIds.put(R.id.status_text, 48);
        sViewsWithIds.put(R.id.add_icon, 49);
        sViewsWithIds.put(R.id.accountBottomSheetLL, 50);
        sViewsWithIds.put(R.id.sign_up_message, 51);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * mboundView0, mboundView1 and mboundView9 fill slots with no field in the superclass, so this
     * class keeps its own references; slots 1 and 9 get click listeners, slot 0 only has its tag
     * cleared.
     */
    @NonNull
    private final com.renrivio.customComponents.CustomButtonSemiBold mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    /**
     * Each mCallbackN wraps source id N and is created once in the constructor; the number in the
     * name matches the case that _internalCallbackOnClick runs, so mCallback15 arrives as case 15.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root and returns the views in 52 slots, indexed 0 to 51, using
     * sViewsWithIds for the id-only slots; that array feeds the private constructor.
     */
    public ActivityDashboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 as the local field count because no observable objects are tracked, which is also
     * why onFieldChange returns false. Argument order must match the superclass constructor: slot
     * 3 becomes allPawMojis, slot 50 accountBottomSheetLL, and two same-typed slots could be
     * swapped without a compile error.
     */
    private ActivityDashboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.renrivio.customComponents.CustomTextViewSemiBold) bindings[23]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[46]
            , (android.view.View) bindings[45]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[35]
            , (com.renrivio.customComponents.CustomTextViewSemiBold) bindings[8]
            , (antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator) bindings[5]
            , (com.renrivio.customComponents.CustomTextViewSemiBold) bindings[19]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[36]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.renrivio.customComponents.CustomTextViewSemiBold) bindings[25]
            , (android.widget.RelativeLayout) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (android.widget.RelativeLayout) bindings[39]
            , (com.renrivio.customComponents.CustomTextViewRegular) bindings[43]
            , (com.renrivio.customComponents.CustomTextViewSemiBold) bindings[47]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[40]
            , (com.renrivio.customComponents.CustomTextViewBold) bindings[41]
            , (com.renrivio.customComponents.CustomTextViewRegular) bindings[42]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[51]
            , (android.widget.Button) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (com.renrivio.customComponents.CustomTextViewSemiBold) bindings[48]
            , (androidx.recyclerview.widget.RecyclerView) bindings[37]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[27]
            , (android.view.View) bindings[26]
            , (android.widget.LinearLayout) bindings[21]
            , (com.renrivio.customComponents.CustomTextViewRegular) bindings[20]
            , (android.widget.RelativeLayout) bindings[17]
            , (com.renrivio.customComponents.CustomTextViewRegular) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.TextView) bindings[34]
            , (androidx.viewpager.widget.ViewPager) bindings[44]
            );
        // Clearing the tags that marked these views for mapBindings leaves each view's tag free
        // for other code.
        this.allPawMojis.setTag(null);
        this.alreadyHaveAnAccount.setTag(null);
        this.cancelIV.setTag(null);
        this.checkStatus.setTag(null);
        this.circularProgress.setTag(null);
        this.facebookLL.setTag(null);
        this.googleLL.setTag(null);
        this.instagramLL.setTag(null);
        // The private views are assigned here because the superclass constructor has no parameter
        // for them.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.renrivio.customComponents.CustomButtonSemiBold) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView9 = (android.widget.RelativeLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.myPawMojis.setTag(null);
        this.settingsLayout.setTag(null);
        this.signupBtn.setTag(null);
        this.snapLL.setTag(null);
        this.uploadNextPhoto.setTag(null);
        this.uploadNextPhotoLayout.setTag(null);
        // Records this binding on the root view, so a later lookup of the binding from that view
        // returns this instance.
        setRootTag(root);
        // listeners
        mCallback15 = new com.renrivio.generated.callback.OnClickListener(this, 15);
        // Listeners are built before invalidateAll so they already exist when the first binding
        // pass attaches them; otherwise that pass would set null listeners.
        mCallback11 = new com.renrivio.generated.callback.OnClickListener(this, 11);
        mCallback6 = new com.renrivio.generated.callback.OnClickListener(this, 6);
        mCallback2 = new com.renrivio.generated.callback.OnClickListener(this, 2);
        mCallback16 = new com.renrivio.generated.callback.OnClickListener(this, 16);
        mCallback12 = new com.renrivio.generated.callback.OnClickListener(this, 12);
        mCallback9 = new com.renrivio.generated.callback.OnClickListener(this, 9);
        mCallback5 = new com.renrivio.generated.callback.OnClickListener(this, 5);
        mCallback1 = new com.renrivio.generated.callback.OnClickListener(this, 1);
        mCallback13 = new com.renrivio.generated.callback.OnClickListener(this, 13);
        mCallback8 = new com.renrivio.generated.callback.OnClickListener(this, 8);
        mCallback4 = new com.renrivio.generated.callback.OnClickListener(this, 4);
        mCallback14 = new com.renrivio.generated.callback.OnClickListener(this, 14);
        mCallback10 = new com.renrivio.generated.callback.OnClickListener(this, 10);
        mCallback7 = new com.renrivio.generated.callback.OnClickListener(this, 7);
        mCallback3 = new com.renrivio.generated.callback.OnClickListener(this, 3);
        // Marks everything dirty and schedules the first pass, which is what attaches the
        // listeners; until that pass runs, the views have no click handlers from this binding.
        invalidateAll();
    }

    /**
     * Assigns 0x2 instead of OR-ing it in, replacing the all-ones starting value and any pending
     * 0x1; nothing is lost because a 0x2 pass reattaches every listener and the listeners read
     * mActivity when clicked.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True from the moment any bit is set until executeBindings copies and zeroes the word, for
     * example right after construction (0x2) or after setActivity (0x1).
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Lets callers set the variable by numeric id; any id other than 1 returns false and leaves
     * mActivity unchanged, while a value that is not a DashboardActivity fails at the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the "activity" variable
        if (1 == variableId) {
            setActivity((com.renrivio.dashboard.activities.DashboardActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the activity first so clicks handled afterwards already see it, then sets bit 0x1,
     * announces property 1 and requests a rebind. executeBindings acts only on 0x2, so a pass with
     * flags 0x1 alone clears them without touching any view.
     */
    public void setActivity(@Nullable com.renrivio.dashboard.activities.DashboardActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so there is never a change to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and zeroes the dirty word under the lock, so a setActivity or invalidateAll that runs
     * during the pass sets fresh bits and triggers another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        com.renrivio.dashboard.activities.DashboardActivity activity = mActivity;
        // Listeners are attached only when bit 0x2 is set, that is after invalidateAll; with flags
        // of just 0x1 from setActivity nothing here runs.
        if ((dirtyFlags & 0x2L) != 0) {
            this.allPawMojis.setOnClickListener(mCallback3);
            this.alreadyHaveAnAccount.setOnClickListener(mCallback16);
            this.cancelIV.setOnClickListener(mCallback10);
            this.checkStatus.setOnClickListener(mCallback8);
            this.circularProgress.setOnClickListener(mCallback5);
            this.facebookLL.setOnClickListener(mCallback13);
            this.googleLL.setOnClickListener(mCallback14);
            this.instagramLL.setOnClickListener(mCallback15);
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView9.setOnClickListener(mCallback9);
            this.myPawMojis.setOnClickListener(mCallback4);
            this.settingsLayout.setOnClickListener(mCallback2);
            this.signupBtn.setOnClickListener(mCallback11);
            this.snapLL.setOnClickListener(mCallback12);
            this.uploadNextPhoto.setOnClickListener(mCallback7);
            this.uploadNextPhotoLayout.setOnClickListener(mCallback6);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The source id is the one fixed when the listener was built; each case reads mActivity at
        // click time, does nothing if it is null, and otherwise calls one activity method, while
        // an id with no case is ignored. Ids 5, 6 and 7 all lead to uploadImage, so
        // circularProgress, uploadNextPhotoLayout and uploadNextPhoto share that action.
        switch(sourceId) {
            // Id 15 comes from instagramLL.
            case 15: {
                com.renrivio.dashboard.activities.DashboardActivity activity_15 = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull_15 = false;
                // activity != null
                activityJavaLangObjectNull_15 = (activity_15) != (null);
                // Skipping the call when no activity is set keeps a click that arrives before
                // setActivity, or after setActivity(null), from throwing.
                if (activityJavaLangObjectNull_15) {


                    activity_15.loginWithInstagram();
                }
                break;
            }
            // Id 11 comes from signupBtn.
            case 11: {
                com.renrivio.dashboard.activities.DashboardActivity activity_11 = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull_11 = false;
                // activity != null
                activityJavaLangObjectNull_11 = (activity_11) != (null);
                if (activityJavaLangObjectNull_11) {


                    activity_11.signUp();
                }
                break;
            }
            // Id 6 comes from uploadNextPhotoLayout.
            case 6: {
                com.renrivio.dashboard.activities.DashboardActivity activity_6 = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull_6 = false;
                // activity != null
                activityJavaLangObjectNull_6 = (activity_6) != (null);
                if (activityJavaLangObjectNull_6) {


                    activity_6.uploadImage();
                }
                break;
            }
            // Id 2 comes from settingsLayout.
            case 2: {
                com.renrivio.dashboard.activities.DashboardActivity activity_2 = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull_2 = false;
                // activity != null
                activityJavaLangObjectNull_2 = (activity_2) != (null);
                if (activityJavaLangObjectNull_2) {


                    activity_2.goToSettingsScreen();
                }
                break;
            }
            // Id 16 comes from alreadyHaveAnAccount.
            case 16: {
                com.renrivio.dashboard.activities.DashboardActivity activity_16 = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull_16 = false;
                // activity != null
                activityJavaLangObjectNull_16 = (activity_16) != (null);
                if (activityJavaLangObjectNull_16) {


                    activity_16.loginWithEmail();
                }
                break;
            }
            // Id 12 comes from snapLL.
            case 12: {
                com.renrivio.dashboard.activities.DashboardActivity activity_12 = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull_12 = false;
                // activity != null
                activityJavaLangObjectNull_12 = (activity_12) != (null);
                if (activityJavaLangObjectNull_12) {


                    activity_12.loginWithSnapChat();
                }
                break;
            }
            // Id 9 comes from mboundView9.
            case 9: {
                com.renrivio.dashboard.activities.DashboardActivity activity_9 = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull_9 = false;
                // activity != null
                activityJavaLangObjectNull_9 = (activity_9) != (null);
                if (activityJavaLangObjectNull_9) {


                    activity_9.addMore();
                }
                break;
            }
            // Id 5 comes from circularProgress.
            case 5: {
                com.renrivio.dashboard.activities.DashboardActivity activity_5 = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull_5 = false;
                // activity != null
                activityJavaLangObjectNull_5 = (activity_5) != (null);
                if (activityJavaLangObjectNull_5) {


                    activity_5.uploadImage();
                }
                break;
            }
            // Id 1 comes from mboundView1.
            case 1: {
                com.renrivio.dashboard.activities.DashboardActivity activity_1 = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull_1 = false;
                // activity != null
                activityJavaLangObjectNull_1 = (activity_1) != (null);
                if (activityJavaLangObjectNull_1) {


                    activity_1.purchaseMoreTokens();
                }
                break;
            }
            // Id 13 comes from facebookLL.
            case 13: {
                com.renrivio.dashboard.activities.DashboardActivity activity_13 = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull_13 = false;
                // activity != null
                activityJavaLangObjectNull_13 = (activity_13) != (null);
                if (activityJavaLangObjectNull_13) {


                    activity_13.loginWithFacebook();
                }
                break;
            }
            // Id 8 comes from the checkStatus view.
            case 8: {
                com.renrivio.dashboard.activities.DashboardActivity activity_8 = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull_8 = false;
                // activity != null
                activityJavaLangObjectNull_8 = (activity_8) != (null);
                if (activityJavaLangObjectNull_8) {


                    activity_8.checkStatus();
                }
                break;
            }
            // Id 4 comes from myPawMojis.
            case 4: {
                com.renrivio.dashboard.activities.DashboardActivity activity_4 = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull_4 = false;
                // activity != null
                activityJavaLangObjectNull_4 = (activity_4) != (null);
                if (activityJavaLangObjectNull_4) {


                    activity_4.showMyPawMojis();
                }
                break;
            }
            // Id 14 comes from googleLL.
            case 14: {
                com.renrivio.dashboard.activities.DashboardActivity activity_14 = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull_14 = false;
                // activity != null
                activityJavaLangObjectNull_14 = (activity_14) != (null);
                if (activityJavaLangObjectNull_14) {


                    activity_14.loginWithGoogle();
                }
                break;
            }
            // Id 10 comes from cancelIV.
            case 10: {
                com.renrivio.dashboard.activities.DashboardActivity activity_10 = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull_10 = false;
                // activity != null
                activityJavaLangObjectNull_10 = (activity_10) != (null);
                if (activityJavaLangObjectNull_10) {


                    activity_10.cancelAccountSheet();
                }
                break;
            }
            // Id 7 comes from uploadNextPhoto.
            case 7: {
                com.renrivio.dashboard.activities.DashboardActivity activity_7 = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull_7 = false;
                // activity != null
                activityJavaLangObjectNull_7 = (activity_7) != (null);
                if (activityJavaLangObjectNull_7) {


                    activity_7.uploadImage();
                }
                break;
            }
            // Id 3 comes from allPawMojis.
            case 3: {
                com.renrivio.dashboard.activities.DashboardActivity activity_3 = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull_3 = false;
                // activity != null
                activityJavaLangObjectNull_3 = (activity_3) != (null);
                if (activityJavaLangObjectNull_3) {


                    activity_3.showAllPawMojis();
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

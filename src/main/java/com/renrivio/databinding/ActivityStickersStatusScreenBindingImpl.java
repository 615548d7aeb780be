/*
 * Connects the sticker-status screen's four clickable views (back icon, create text, processing
 * and rejected tab headers) to methods on StickersStatusScreen. The only state is the activity
 * reference and a two-bit mDirtyFlags. The first binding pass after invalidateAll attaches the
 * four click listeners, and later setActivity calls only schedule a pass that changes no view.
 * Each listener carries a source id that _internalCallbackOnClick maps to one activity method,
 * reading mActivity at click time, so a click with no activity set does nothing.
 */
package com.renrivio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renrivio.R;

public class ActivityStickersStatusScreenBindingImpl extends ActivityStickersStatusScreenBinding implements com.renrivio.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 5 to 21 of the bindings array are views found by id; slots 0 to 4 hold the root
        // and the four tagged clickable views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_layout, 5);
        sViewsWithIds.put(R.id.top_layout, 6);
        sViewsWithIds.put(R.id.title_text, 7);
        sViewsWithIds.put(R.id.separator_view, 8);
        sViewsWithIds.put(R.id.screen_hint, 9);
        sViewsWithIds.put(R.id.text_tab_layout, 10);
        sViewsWithIds.put(R.id.processing_image, 11);
        sViewsWithIds.put(R.id.processing_text, 12);
        sViewsWithIds.put(R.id.rejected_image, 13);
        sViewsWithIds.put(R.id.rejected_text, 14);
        sViewsWithIds.put(R.id.tab_separator, 15);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 16);
        sViewsWithIds.put(R.id.processing_stickers_listing, 17);
        sViewsWithIds.put(R.id.rejected_stickers_listing, 18);
        sViewsWithIds.put(R.id.no_pets, 19);
        sViewsWithIds.put(R.id.no_processing_pets, 20);
        sViewsWithIds.put(R.id.no_processing, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback49;
    @Nullable
    private final android.view.View.OnClickListener mCallback47;
    @Nullable
    private final android.view.View.OnClickListener mCallback48;
    @Nullable
    private final android.view.View.OnClickListener mCallback46;

    public ActivityStickersStatusScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty-two slots: root LinearLayout at 0, backIcon 1, processingTextLayout 2,
        // rejectedTextLayout 3, createRenriVio 4, then the id-only views 5 to 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityStickersStatusScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, because no bound variable here is watched for property changes.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (com.renrivio.customComponents.CustomTextViewRegular) bindings[4]
            , (com.renrivio.customComponents.CustomTextViewRegular) bindings[19]
            , (com.renrivio.customComponents.CustomTextViewRegular) bindings[21]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.ImageView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (com.renrivio.customComponents.CustomTextViewSemiBold) bindings[12]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ImageView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (com.renrivio.customComponents.CustomTextViewSemiBold) bindings[14]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.renrivio.customComponents.CustomTextViewRegular) bindings[9]
            , (android.view.View) bindings[8]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[16]
            , (android.view.View) bindings[15]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.renrivio.customComponents.CustomTextViewBold) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            );
        // Only the views mapped by tag carry marker tags, so only these five are cleared.
        this.backIcon.setTag(null);
        this.createRenriVio.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.processingTextLayout.setTag(null);
        this.rejectedTextLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback49 = new com.renrivio.generated.callback.OnClickListener(this, 4);
        mCallback47 = new com.renrivio.generated.callback.OnClickListener(this, 2);
        mCallback48 = new com.renrivio.generated.callback.OnClickListener(this, 3);
        mCallback46 = new com.renrivio.generated.callback.OnClickListener(this, 1);
        // Replaces the field's all-ones start value with 0x2 so the first pass attaches the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks the first pass and is the only bit executeBindings tests.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Also true after setActivity, even though that pending pass will change no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1, the activity, is known here and any other id returns false; a value of
        // another type throws ClassCastException in the cast.
        if (1 == variableId) {
            setActivity((com.renrivio.dashboard.activities.StickersStatusScreen) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.renrivio.dashboard.activities.StickersStatusScreen Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x1 still requests a rebind, but executeBindings ignores it; the new activity is
            // picked up at the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields this always returns false, so no property notification triggers
        // a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock lets a change that arrives during the pass
        // set fresh bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renrivio.dashboard.activities.StickersStatusScreen activity = mActivity;

        // Example: flags 0x1 after setActivity give 0x1 & 0x2 = 0, so no listener is touched,
        // while 0x2 from invalidateAll attaches all four.
        if ((dirtyFlags & 0x2L) != 0) {

            this.backIcon.setOnClickListener(mCallback46);
            this.createRenriVio.setOnClickListener(mCallback49);
            this.processingTextLayout.setOnClickListener(mCallback47);
            this.rejectedTextLayout.setOnClickListener(mCallback48);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Source id 4 comes from the createRenriVio text.
            case 4: {
                // localize variables for thread safety
                // activity
                com.renrivio.dashboard.activities.StickersStatusScreen activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                // With no activity set, the click is dropped.
                if (activityJavaLangObjectNull) {




                    activity.createRenriVio();
                }
                break;
            }
            // Source id 2 comes from the processing tab header.
            case 2: {
                // localize variables for thread safety
                // activity
                com.renrivio.dashboard.activities.StickersStatusScreen activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.showProcessingStickers();
                }
                break;
            }
            // Source id 3 comes from the rejected tab header.
            case 3: {
                // localize variables for thread safety
                // activity
                com.renrivio.dashboard.activities.StickersStatusScreen activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.showRejectedStickers();
                }
                break;
            }
            // Source id 1 comes from the back icon.
            case 1: {
                // localize variables for thread safety
                // activity
                com.renrivio.dashboard.activities.StickersStatusScreen activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.onBackPress();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Binds the welcome screen layout to a WelcomeActivity. The constructor collects 29 views into an
 * array by index and hands them to the parent's fields. It then builds nine click listeners, each
 * routing back into this object with its own number. executeBindings attaches those listeners
 * whenever invalidateAll has set the 0x2 flag, and otherwise changes no view. A click reaches
 * _internalCallbackOnClick, which reads the activity held at that moment and calls the matching
 * method on it, so replacing the activity through setActivity redirects every click without
 * re-attaching anything. mDirtyFlags, guarded by this object's monitor, records which flags still
 * need a pass.
 */
package com.renrivio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renrivio.R;
import com.renrivio.generated.callback.OnClickListener;

public class ActivityWelcomeBindingImpl extends ActivityWelcomeBinding implements OnClickListener.Listener {

    /**
     * No layouts are included, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps resource ids to slots in the bindings array. Slots 10 to 28 are views found by id,
        // slots 1 to 9 are the nine clickable views found by their binding tags, and slot 0 is the
        // root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_layout, 10);
        sViewsWithIds.put(R.id.welcome_layout, 11);
        sViewsWithIds.put(R.id.title_text, 12);
        sViewsWithIds.put(R.id.upload_image_title_layout, 13);
        sViewsWithIds.put(R.id.separator_view, 14);
        sViewsWithIds.put(R.id.welcome_hint, 15);
        sViewsWithIds.put(R.id.progress_layout, 16);
        sViewsWithIds.put(R.id.progress_root_color, 17);
        sViewsWithIds.put(R.id.upload_text, 18);
        sViewsWithIds.put(R.id.card_layout, 19);
        sViewsWithIds.put(R.id.listing_layout, 20);
        sViewsWithIds.put(R.id.stickers_list, 21);
        sViewsWithIds.put(R.id.add_icon, 22);
        sViewsWithIds.put(R.id.no_images_layout, 23);
        sViewsWithIds.put(R.id.paw_logo, 24);
        sViewsWithIds.put(R.id.photo_appear_hint, 25);
        sViewsWithIds.put(R.id.photos_remaining, 26);
        sViewsWithIds.put(R.id.bottom_separator, 27);
        sViewsWithIds.put(R.id.bottomSheetLL, 28);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback69;
    @Nullable
    private final android.view.View.OnClickListener mCallback67;
    @Nullable
    private final android.view.View.OnClickListener mCallback65;
    @Nullable
    private final android.view.View.OnClickListener mCallback64;
    @Nullable
    private final android.view.View.OnClickListener mCallback70;
    @Nullable
    private final android.view.View.OnClickListener mCallback68;
    @Nullable
    private final android.view.View.OnClickListener mCallback66;
    @Nullable
    private final android.view.View.OnClickListener mCallback63;
    @Nullable
    private final android.view.View.OnClickListener mCallback71;

    /**
     * mapBindings walks the view tree under root once and fills a 29-slot array, indices 0 to 28,
     * matching the highest slot in sViewsWithIds.
     */
    public ActivityWelcomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments to super must follow the parent constructor's parameter order, not slot order. For
     * example, slot 22 (add_icon in the id map) goes first and slot 8 second.
     */
    private ActivityWelcomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[22]
            , (com.renrivio.customComponents.CustomTextViewRegular) bindings[8]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.view.View) bindings[27]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[19]
            , (antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator) bindings[3]
            , (com.renrivio.customComponents.CustomTextViewBold) bindings[6]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (com.renrivio.customComponents.CustomTextViewBold) bindings[25]
            , (com.renrivio.customComponents.CustomTextViewRegular) bindings[26]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.view.View) bindings[14]
            , (com.renrivio.customComponents.CustomTextViewSemiBold) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (com.renrivio.customComponents.CustomTextViewRegular) bindings[7]
            , (android.widget.RelativeLayout) bindings[10]
            , (com.renrivio.customComponents.CustomTextViewBold) bindings[12]
            , (android.widget.RelativeLayout) bindings[13]
            , (com.renrivio.customComponents.CustomTextViewRegular) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[18]
            , (com.renrivio.customComponents.CustomTextViewRegular) bindings[15]
            , (android.widget.RelativeLayout) bindings[11]
            );
        // Clears the tag each bound view carried so mapBindings could find it by index.
        this.addPhotoTV.setTag(null);
        this.backIcon.setTag(null);
        this.cancelRL.setTag(null);
        this.circularProgress.setTag(null);
        this.finish.setTag(null);
        // The root fills slot 0 and has no parent field, so it is kept here only so its tag can be
        // cleared.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.skipText.setTag(null);
        this.takePhotoTV.setTag(null);
        this.uploadNextPhoto.setTag(null);
        this.uploadNextPhotoLayout.setTag(null);
        // Associates this binding with the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback69 = new OnClickListener(this, 7);
        // Listener numbers run from 1 to 9 and are the sourceId values that
        // _internalCallbackOnClick switches on. The number does not follow the field suffix:
        // mCallback67 carries 5 and mCallback63 carries 1.
        mCallback67 = new OnClickListener(this, 5);
        mCallback65 = new OnClickListener(this, 3);
        mCallback64 = new OnClickListener(this, 2);
        mCallback70 = new OnClickListener(this, 8);
        mCallback68 = new OnClickListener(this, 6);
        mCallback66 = new OnClickListener(this, 4);
        mCallback63 = new OnClickListener(this, 1);
        mCallback71 = new OnClickListener(this, 9);
        // Sets the 0x2 flag and schedules the first executeBindings; clicks do nothing until that
        // pass attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops the activity bit 0x1. No work is lost, because
                // executeBindings never tests that bit and clicks read mActivity themselves.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after each
            // setActivity until the next pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the same id setActivity passes to notifyPropertyChanged. A value of another type
        // fails the cast with ClassCastException. Any other id returns false, telling the caller
        // this layout has no such variable.
        if (1 == variableId) {
            setActivity((com.renrivio.dashboard.activities.WelcomeActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.renrivio.dashboard.activities.WelcomeActivity Activity) {
        // The field is written before the dirty bit, so a click arriving now already reaches the
        // new activity.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies any property-change callbacks registered on this binding that property 1
        // changed.
        notifyPropertyChanged(1);
        // Schedules a pass, but with only bit 0x1 set that pass attaches nothing.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The layout observes no fields, so every change notification returns false and causes no
        // rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under one lock, so a setActivity on another thread after this
        // point sets a fresh bit and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renrivio.dashboard.activities.WelcomeActivity activity = mActivity;

        // After construction the flags are 0x2, so this block attaches all nine listeners. After
        // setActivity alone the flags are 0x1, the test fails, and nothing is re-attached.
        if ((dirtyFlags & 0x2L) != 0) {

            this.addPhotoTV.setOnClickListener(mCallback70);
            this.backIcon.setOnClickListener(mCallback64);
            this.cancelRL.setOnClickListener(mCallback71);
            this.circularProgress.setOnClickListener(mCallback65);
            this.finish.setOnClickListener(mCallback68);
            this.skipText.setOnClickListener(mCallback63);
            this.takePhotoTV.setOnClickListener(mCallback69);
            this.uploadNextPhoto.setOnClickListener(mCallback67);
            this.uploadNextPhotoLayout.setOnClickListener(mCallback66);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mActivity anew and skips the call while it is null, so clicks before
        // setActivity, or after it is set to null, are ignored.
        switch(sourceId) {
            // Listener 1, on skipText.
            case 1: {
                com.renrivio.dashboard.activities.WelcomeActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.skip();
                }
                break;
            }
            // Listener 7, on takePhotoTV.
            case 7: {
                com.renrivio.dashboard.activities.WelcomeActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.uploadImageViaCamera();
                }
                break;
            }
            // Listener 8, on addPhotoTV.
            case 8: {
                com.renrivio.dashboard.activities.WelcomeActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.uploadImageViaGallery();
                }
                break;
            }
            // Listener 2, on backIcon.
            case 2: {
                com.renrivio.dashboard.activities.WelcomeActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.onBackPress();
                }
                break;
            }
            // Listener 3, on circularProgress. Cases 3, 4 and 5 all call uploadImage.
            case 3: {
                com.renrivio.dashboard.activities.WelcomeActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.uploadImage();
                }
                break;
            }
            // Listener 4, on uploadNextPhotoLayout.
            case 4: {
                com.renrivio.dashboard.activities.WelcomeActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.uploadImage();
                }
                break;
            }
            // Listener 5, on uploadNextPhoto.
            case 5: {
                com.renrivio.dashboard.activities.WelcomeActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.uploadImage();
                }
                break;
            }
            // Listener 6, on finish.
            case 6: {
                com.renrivio.dashboard.activities.WelcomeActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.finishClicked();
                }
                break;
            }
            // Listener 9, on cancelRL.
            case 9: {
                com.renrivio.dashboard.activities.WelcomeActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.dismissBottomSheet();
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

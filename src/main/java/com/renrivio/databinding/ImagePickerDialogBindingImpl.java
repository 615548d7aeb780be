/*
 * Connects the image picker dialog's two choices to a WelcomeActivity. The constructor finds the
 * root and both TextViews by their binding tags and creates two click listeners, numbered 1 and 2,
 * and invalidateAll schedules the pass that attaches them. On a click, _internalCallbackOnClick
 * reads the activity held at that moment and starts a camera or gallery upload. It does nothing
 * while no activity is set. mDirtyFlags, guarded by this object's monitor, tracks a changed
 * activity (0x1) and a pending full pass (0x2).
 */
package com.renrivio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renrivio.generated.callback.OnClickListener;

public class ImagePickerDialogBindingImpl extends ImagePickerDialogBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, all three views are located by their binding tags, filling slots 0 to 2.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;

    public ImagePickerDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root in 0, imgCamera in 1, imgGallery in 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ImagePickerDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags each bound view carried so mapBindings could find it.
        this.imgCamera.setTag(null);
        this.imgGallery.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback20 = new OnClickListener(this, 2);
        // The field suffix does not match the number: mCallback20 carries 2 (gallery) and
        // mCallback19 carries 1 (camera).
        mCallback19 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops bit 0x1, which executeBindings never tests.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until the first pass, and after each setActivity until the next.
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
        // Id 1 matches the id setActivity passes to notifyPropertyChanged. A value of the wrong
        // type throws ClassCastException, and any other id returns false.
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
        // Clicks read this field directly, so a new activity takes effect on the next click
        // without re-attaching listeners.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a concurrent setActivity sets a fresh bit rather
        // than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renrivio.dashboard.activities.WelcomeActivity activity = mActivity;

        // Only a pass after invalidateAll (flags 0x2) attaches listeners. A setActivity alone
        // leaves 0x1, so nothing happens here.
        if ((dirtyFlags & 0x2L) != 0) {

            this.imgCamera.setOnClickListener(mCallback19);
            this.imgGallery.setOnClickListener(mCallback20);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Number 1 comes from imgCamera and leads to uploadImageViaCamera, and number 2 from
        // imgGallery leads to uploadImageViaGallery. A null activity makes either click a no-op.
        switch(sourceId) {
            case 1: {
                com.renrivio.dashboard.activities.WelcomeActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.uploadImageViaCamera();
                }
                break;
            }
            case 2: {
                com.renrivio.dashboard.activities.WelcomeActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.uploadImageViaGallery();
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

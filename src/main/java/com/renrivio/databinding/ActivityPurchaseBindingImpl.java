/*
 * Wires the purchase screen's clickable views to a PurchaseActivity. Setting the activity only
 * marks bit 0x1 and requests a rebind. The full-refresh pass, driven by bit 0x2, attaches three
 * click callbacks. Each click is routed by its source id through _internalCallbackOnClick to
 * whatever activity is set at that moment. No model is observed, so onFieldChange always returns
 * false.
 */
package com.renrivio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renrivio.R;

public class ActivityPurchaseBindingImpl extends ActivityPurchaseBinding implements com.renrivio.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Twelve views with ids but no bindings fill slots 5 to 16. Slots 0 to 4 hold the root,
        // the back image, the token background and the two purchase buttons.
        sViewsWithIds.put(R.id.one_time_purchase_layout, 5);
        sViewsWithIds.put(R.id.monthly_subscription_layout, 6);
        sViewsWithIds.put(R.id.abow_background, 7);
        sViewsWithIds.put(R.id.bottom_background, 8);
        sViewsWithIds.put(R.id.header_description, 9);
        sViewsWithIds.put(R.id.description_separator, 10);
        sViewsWithIds.put(R.id.proceed_purchase_title, 11);
        sViewsWithIds.put(R.id.proceed_all_text, 12);
        sViewsWithIds.put(R.id.proceed_purchase_description_one, 13);
        sViewsWithIds.put(R.id.proceed_purchase_description_two, 14);
        sViewsWithIds.put(R.id.proceed_purchase_description_three, 15);
        sViewsWithIds.put(R.id.tabs_button, 16);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;

    /**
     * All bits are set at first; invalidateAll in the constructor narrows this to 0x2.
     */
    private long mDirtyFlags = -1L;
    public ActivityPurchaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: the five tagged views plus the twelve from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityPurchaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable model is registered, which matches the
        // onFieldChange that always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[10]
            , (com.renrivio.customComponents.CustomTextViewBold) bindings[9]
            , (com.renrivio.customComponents.CustomButtonSemiBold) bindings[4]
            , (android.view.View) bindings[6]
            , (com.renrivio.customComponents.CustomButtonSemiBold) bindings[3]
            , (android.view.View) bindings[5]
            , (android.widget.LinearLayout) bindings[12]
            , (com.renrivio.customComponents.CustomTextViewSemiBold) bindings[13]
            , (com.renrivio.customComponents.CustomTextViewSemiBold) bindings[15]
            , (com.renrivio.customComponents.CustomTextViewSemiBold) bindings[14]
            , (com.renrivio.customComponents.CustomTextViewSemiBold) bindings[11]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // This image is the view whose click calls goBack.
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.monthlySubscription.setTag(null);
        this.oneTimePurchase.setTag(null);
        // tokenViewBackground is stored in the base class from slot 2 and only has its tag cleared
        // here; no listener is attached to it.
        this.tokenViewBackground.setTag(null);
        setRootTag(root);
        // listeners
        mCallback23 = new com.renrivio.generated.callback.OnClickListener(this, 3);
        mCallback21 = new com.renrivio.generated.callback.OnClickListener(this, 1);
        mCallback22 = new com.renrivio.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit executeBindings tests, so only this full refresh attaches
                // the listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A set bit means a change is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 1 is accepted; any other id makes the caller see false.
        boolean variableSet = true;
        // activity
        if (1 == variableId) {
            setActivity((com.renrivio.purchase.activities.PurchaseActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.renrivio.purchase.activities.PurchaseActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // The activity bit is tested nowhere in executeBindings; clicks read mActivity when
            // they happen, so setting it changes no view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock keeps any bit set during binding for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renrivio.purchase.activities.PurchaseActivity activity = mActivity;
        // The activity value read above is not used here; the click listeners look it up
        // themselves.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback21);
            this.monthlySubscription.setOnClickListener(mCallback23);
            this.oneTimePurchase.setOnClickListener(mCallback22);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // activity
        com.renrivio.purchase.activities.PurchaseActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;



        // A null activity makes every click a no-op.
        switch(sourceId) {
            case 3: {
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.monthlySubscription();
                }
                break;
            }
            case 1: {
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.goBack();
                }
                break;
            }
            case 2: {
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.oneTimePurchase();
                }
                break;
            }
        }
    }
}

/*
 * Binds the activity_login layout to a LoginActivity and routes clicks on seven views to its login
 * and sign-up methods. The constructor fills the superclass's view fields from a 14-slot bindings
 * array and creates seven click-listener wrappers with ids 1 to 7. It then marks the binding
 * dirty, so the first executeBindings pass attaches them. A click reaches _internalCallbackOnClick
 * with its id, which picks the activity method and reads mActivity at that moment, so a later
 * setActivity takes effect without rebinding listeners. mDirtyFlags is guarded by
 * synchronized(this).
 */
package com.renrivio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renrivio.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding implements com.renrivio.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Indices 8 to 13 are views reached by id; slots 0 to 7 are the root and the seven
        // clickable views, whose tags the constructor clears instead.
        sViewsWithIds.put(R.id.login_layout, 8);
        sViewsWithIds.put(R.id.header_image, 9);
        sViewsWithIds.put(R.id.fields_root_layout, 10);
        sViewsWithIds.put(R.id.fb_login_button, 11);
        sViewsWithIds.put(R.id.twitter_login_button, 12);
        sViewsWithIds.put(R.id.banner_layout, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback78;
    private final android.view.View.OnClickListener mCallback76;
    private final android.view.View.OnClickListener mCallback77;
    private final android.view.View.OnClickListener mCallback74;
    private final android.view.View.OnClickListener mCallback75;
    private final android.view.View.OnClickListener mCallback72;
    private final android.view.View.OnClickListener mCallback73;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots, indices 0 through 13, the highest being banner_layout at 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not index order: bannerLayout is
        // bindings[13] and login is bindings[7].
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[13]
            , (com.facebook.login.widget.LoginButton) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[9]
            , (me.grantland.widget.AutofitTextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (com.twitter.sdk.android.core.identity.TwitterLoginButton) bindings[12]
            );
        // These are the seven views with click bindings; their tags and the root's are cleared
        // once mapping has read them.
        this.login.setTag(null);
        this.loginEmail.setTag(null);
        this.loginFacebook.setTag(null);
        this.loginGoogle.setTag(null);
        this.loginInstagram.setTag(null);
        this.loginSnapchat.setTag(null);
        this.loginTwitter.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback78 = new com.renrivio.generated.callback.OnClickListener(this, 7);
        mCallback76 = new com.renrivio.generated.callback.OnClickListener(this, 5);
        mCallback77 = new com.renrivio.generated.callback.OnClickListener(this, 6);
        mCallback74 = new com.renrivio.generated.callback.OnClickListener(this, 3);
        mCallback75 = new com.renrivio.generated.callback.OnClickListener(this, 4);
        mCallback72 = new com.renrivio.generated.callback.OnClickListener(this, 1);
        mCallback73 = new com.renrivio.generated.callback.OnClickListener(this, 2);
        // Sets flags to 0x2 and schedules a rebind, so all seven listeners are attached on the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 outright; a pending 0x1 bit can be dropped because executeBindings
                // keys only on 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True for any set bit, even just the activity bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the activity; other ids return false, and a value that isn't a LoginActivity
        // throws ClassCastException.
        if (1 == variableId) {
            setActivity((com.renrivio.login.activities.LoginActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.renrivio.login.activities.LoginActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Marks only the activity bit, which executeBindings ignores; the listeners already
            // read mActivity on each click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields were registered (count 0).
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and reset under the lock so bits set while this pass runs survive for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renrivio.login.activities.LoginActivity activity = mActivity;
        // Listeners are attached only on a full rebind. Traced wiring: loginSnapchat gets
        // mCallback72 (id 1), which calls loginWithSnapChat; loginEmail gets mCallback77 (id 6),
        // which calls signUp; login gets mCallback78 (id 7), which calls loginWithEmail.
        if ((dirtyFlags & 0x2L) != 0) {

            this.login.setOnClickListener(mCallback78);
            this.loginEmail.setOnClickListener(mCallback77);
            this.loginFacebook.setOnClickListener(mCallback73);
            this.loginGoogle.setOnClickListener(mCallback74);
            this.loginInstagram.setOnClickListener(mCallback75);
            this.loginSnapchat.setOnClickListener(mCallback72);
            this.loginTwitter.setOnClickListener(mCallback76);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // activity
        com.renrivio.login.activities.LoginActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;



        // Each case null-checks the locally held activity, so a click with none set is ignored.
        // Ids 1 to 5 go to the Snapchat, Facebook, Google, Instagram and Twitter logins, 6 to
        // signUp and 7 to loginWithEmail.
        switch(sourceId) {
            case 1: {
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.loginWithSnapChat();
                }
                break;
            }
            case 2: {
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.loginWithFacebook();
                }
                break;
            }
            case 3: {
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.loginWithGoogle();
                }
                break;
            }
            case 4: {
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.loginWithInstagram();
                }
                break;
            }
            case 5: {
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.loginWithTwitter();
                }
                break;
            }
            case 6: {
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.signUp();
                }
                break;
            }
            case 7: {
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.loginWithEmail();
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

/*
 * Declares the typed base for the settings screen's binding. It holds final references to each
 * named view in that layout and the bindable activity field. Static inflate and bind entry points
 * return instances for the activity_settings layout. A subclass supplies the view references
 * through the protected constructor and implements setActivity.
 */
package com.renrivio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.renrivio.dashboard.activities.SettingsActivity;

/**
 * Every view field is final and set once in the constructor, so the references stay fixed for the
 * binding's lifetime.
 */
public abstract class ActivitySettingsBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView alert;
    @NonNull
    public final android.widget.RelativeLayout arrowIconIns;
    @NonNull
    public final android.widget.RelativeLayout arrowIconPermissions;
    @NonNull
    public final android.widget.RelativeLayout arrowIconRate;
    @NonNull
    public final android.widget.RelativeLayout arrowIconSupport;
    @NonNull
    public final android.widget.RelativeLayout backIcon;
    @NonNull
    public final android.view.View bottomSeparator;
    @NonNull
    public final android.widget.RelativeLayout coinBalanceLayout;
    @NonNull
    public final com.renrivio.customComponents.CustomTextViewSemiBold coinBalanceText;
    @NonNull
    public final android.widget.ImageView coinIcon;
    @NonNull
    public final android.widget.ImageView instructionsIcon;
    @NonNull
    public final android.widget.RelativeLayout instructionsLayout;
    @NonNull
    public final android.widget.RelativeLayout inviteFriendsLayout;
    @NonNull
    public final android.widget.ImageView inviteIcon;
    @NonNull
    public final com.renrivio.customComponents.CustomTextViewSemiBold inviteText;
    @NonNull
    public final com.renrivio.customComponents.CustomTextViewBold logoutText;
    @NonNull
    public final android.widget.ImageView permissionsIcon;
    @NonNull
    public final android.widget.RelativeLayout permissionsLayout;
    @NonNull
    public final android.view.View permissionsSeparator;
    @NonNull
    public final android.widget.ImageView rateIcon;
    @NonNull
    public final android.widget.RelativeLayout rateLayout;
    @NonNull
    public final com.renrivio.customComponents.CustomTextViewSemiBold shareMsg;
    @NonNull
    public final android.widget.ImageView supportIcon;
    @NonNull
    public final android.widget.RelativeLayout supportLayout;
    @NonNull
    public final android.widget.RelativeLayout titleLayout;
    @NonNull
    public final com.renrivio.customComponents.CustomTextViewBold titleText;
    @NonNull
    public final com.renrivio.customComponents.CustomTextViewSemiBold tokensAvailable;
    @Bindable
    protected SettingsActivity mActivity;

    /**
     * Views arrive already located and cast by the subclass. _localFieldCount tells the base class
     * how many observable slots to reserve.
     */
    protected ActivitySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView alert
        , android.widget.RelativeLayout arrowIconIns
        , android.widget.RelativeLayout arrowIconPermissions
        , android.widget.RelativeLayout arrowIconRate
        , android.widget.RelativeLayout arrowIconSupport
        , android.widget.RelativeLayout backIcon
        , android.view.View bottomSeparator
        , android.widget.RelativeLayout coinBalanceLayout
        , com.renrivio.customComponents.CustomTextViewSemiBold coinBalanceText
        , android.widget.ImageView coinIcon
        , android.widget.ImageView instructionsIcon
        , android.widget.RelativeLayout instructionsLayout
        , android.widget.RelativeLayout inviteFriendsLayout
        , android.widget.ImageView inviteIcon
        , com.renrivio.customComponents.CustomTextViewSemiBold inviteText
        , com.renrivio.customComponents.CustomTextViewBold logoutText
        , android.widget.ImageView permissionsIcon
        , android.widget.RelativeLayout permissionsLayout
        , android.view.View permissionsSeparator
        , android.widget.ImageView rateIcon
        , android.widget.RelativeLayout rateLayout
        , com.renrivio.customComponents.CustomTextViewSemiBold shareMsg
        , android.widget.ImageView supportIcon
        , android.widget.RelativeLayout supportLayout
        , android.widget.RelativeLayout titleLayout
        , com.renrivio.customComponents.CustomTextViewBold titleText
        , com.renrivio.customComponents.CustomTextViewSemiBold tokensAvailable
    ) {
        // The base class must be initialised with the component, root and slot count before the
        // view fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.alert = alert;
        this.arrowIconIns = arrowIconIns;
        this.arrowIconPermissions = arrowIconPermissions;
        this.arrowIconRate = arrowIconRate;
        this.arrowIconSupport = arrowIconSupport;
        this.backIcon = backIcon;
        this.bottomSeparator = bottomSeparator;
        this.coinBalanceLayout = coinBalanceLayout;
        this.coinBalanceText = coinBalanceText;
        this.coinIcon = coinIcon;
        this.instructionsIcon = instructionsIcon;
        this.instructionsLayout = instructionsLayout;
        this.inviteFriendsLayout = inviteFriendsLayout;
        this.inviteIcon = inviteIcon;
        this.inviteText = inviteText;
        this.logoutText = logoutText;
        this.permissionsIcon = permissionsIcon;
        this.permissionsLayout = permissionsLayout;
        this.permissionsSeparator = permissionsSeparator;
        this.rateIcon = rateIcon;
        this.rateLayout = rateLayout;
        this.shareMsg = shareMsg;
        this.supportIcon = supportIcon;
        this.supportLayout = supportLayout;
        this.titleLayout = titleLayout;
        this.titleText = titleText;
        this.tokensAvailable = tokensAvailable;
    }
    /**
     * Implementations store the activity and schedule a rebind; null is accepted by the
     * annotation.
     */
    public abstract void setActivity(@Nullable com.renrivio.dashboard.activities.SettingsActivity Activity);
    @Nullable
    public com.renrivio.dashboard.activities.SettingsActivity getActivity() {
        return mActivity;
    }

    /**
     * Uses the process-wide default binding component; attachToRoot has the usual inflater meaning
     * of adding the new root under root.
     */
    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySettingsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the activity_settings layout and casts the result, so the
        // layout must produce this binding type or the cast fails.
        return (ActivitySettingsBinding)ViewDataBinding.inflateInternal(inflater, com.renrivio.R.layout.activity_settings, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and without attaching, again with the default component.
     */
    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySettingsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and false for attachToRoot mean layout parameters from a parent are not
        // applied.
        return (ActivitySettingsBinding)ViewDataBinding.inflateInternal(inflater, com.renrivio.R.layout.activity_settings, null, false, bindingComponent);
    }
    /**
     * Binds a view already inflated from activity_settings instead of inflating a new one.
     */
    public static ActivitySettingsBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySettingsBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Delegates to ViewDataBinding.bind with this layout id and casts the result to this type.
        return (ActivitySettingsBinding)bind(bindingComponent, view, com.renrivio.R.layout.activity_settings);
    }
}

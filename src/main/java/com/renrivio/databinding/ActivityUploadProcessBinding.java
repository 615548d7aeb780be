/*
 * Abstract binding for the upload-process layout. It keeps a final reference to each view the
 * layout exposes, plus two bindable variables: a Pet and the UploadProcessActivity. Static inflate
 * overloads build it from R.layout.activity_upload_process through
 * ViewDataBinding.inflateInternal, and the bind overloads attach it to a view tree that already
 * exists. The overloads without a component argument delegate to their @Deprecated twins, passing
 * DataBindingUtil.getDefaultComponent(). The variable setters are abstract, so a subclass decides
 * how storing a variable schedules a rebind; the getters only return the stored fields.
 */
package com.renrivio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.agrawalsuneet.dotsloader.loaders.LazyLoader;
import com.renrivio.R;
import com.renrivio.customComponents.CustomButton;
import com.renrivio.customComponents.CustomEditTextRegular;
import com.renrivio.customComponents.CustomTextViewRegular;
import com.renrivio.customComponents.CustomTextViewSemiBold;
import com.renrivio.dashboard.activities.UploadProcessActivity;
import com.renrivio.dashboard.models.pets.Pet;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Each view field is public and final and is assigned once in the constructor, so callers read
 * views directly and can never swap one out.
 */
public abstract class ActivityUploadProcessBinding extends ViewDataBinding {

    @NonNull
    public final CustomButton addBtn;

    @NonNull
    public final CustomEditTextRegular addTags;

    @NonNull
    public final CustomTextViewRegular addTagsHint;

    @NonNull
    public final LinearLayout cardLayout;

    @NonNull
    public final ImageView crossIcon;

    @NonNull
    public final RelativeLayout editName;

    @NonNull
    public final LazyLoader imageLoader;

    @NonNull
    public final CustomTextViewRegular introduceText;

    @NonNull
    public final CircleImageView petImage;

    @NonNull
    public final RelativeLayout petImageLayout;

    @NonNull
    public final CustomTextViewSemiBold petName;

    @NonNull
    public final CustomEditTextRegular petnameEt;

    @NonNull
    public final RelativeLayout petnameEtParent;

    @NonNull
    public final View separator;

    @NonNull
    public final CustomTextViewSemiBold title;

    /**
     * Protected so the subclass setter can write it; getPetDetails returns it unchanged, and it is
     * null until a pet is set.
     */
    @Bindable
    protected Pet mPetDetails;

    @Bindable
    protected UploadProcessActivity mActivity;

    /**
     * _localFieldCount goes to the superclass as the number of observed objects. Views are stored
     * strictly by parameter position, and several share a type (three RelativeLayout, two
     * CustomEditTextRegular, two CustomTextViewRegular, two CustomTextViewSemiBold). A subclass
     * that passes two of these in swapped order still compiles but wires the wrong view to the
     * field.
     */
    protected ActivityUploadProcessBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CustomButton addBtn, CustomEditTextRegular addTags, CustomTextViewRegular addTagsHint,
        LinearLayout cardLayout, ImageView crossIcon, RelativeLayout editName, LazyLoader imageLoader,
        CustomTextViewRegular introduceText, CircleImageView petImage, RelativeLayout petImageLayout,
        CustomTextViewSemiBold petName, CustomEditTextRegular petnameEt, RelativeLayout petnameEtParent,
        View separator, CustomTextViewSemiBold title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addBtn = addBtn;
        this.addTags = addTags;
        this.addTagsHint = addTagsHint;
        this.cardLayout = cardLayout;
        this.crossIcon = crossIcon;
        this.editName = editName;
        this.imageLoader = imageLoader;
        this.introduceText = introduceText;
        this.petImage = petImage;
        this.petImageLayout = petImageLayout;
        this.petName = petName;
        this.petnameEt = petnameEt;
        this.petnameEtParent = petnameEtParent;
        this.separator = separator;
        this.title = title;
    }

    /**
     * Abstract so the subclass can register the pet for change tracking and mark it dirty, not
     * just store it.
     */
    public abstract void setPetDetails(@Nullable Pet petDetails);

    @Nullable
    public Pet getPetDetails() {
        return mPetDetails;
    }

    public abstract void setActivity(@Nullable UploadProcessActivity activity);

    @Nullable
    public UploadProcessActivity getActivity() {
        return mActivity;
    }

    /**
     * Inflates under a parent. With attachToRoot false, the parent only supplies layout parameters
     * and the returned root is not added to it.
     */
    @NonNull
    public static ActivityUploadProcessBinding inflate(@NonNull LayoutInflater inflater,
        @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUploadProcessBinding inflate(@NonNull LayoutInflater inflater,
        @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityUploadProcessBinding>inflateInternal(inflater, R.layout.activity_upload_process, root, attachToRoot, component);
    }

    /**
     * For a view with no parent yet, this uses a null root and attachToRoot false.
     */
    @NonNull
    public static ActivityUploadProcessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUploadProcessBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityUploadProcessBinding>inflateInternal(inflater, R.layout.activity_upload_process, null, false, component);
    }

    /**
     * Wraps a view tree that is already inflated instead of creating a new one.
     */
    public static ActivityUploadProcessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityUploadProcessBinding bind(@NonNull View view, @Nullable Object component) {
        // The superclass bind returns a general binding, so the result is cast to this type.
        return (ActivityUploadProcessBinding)bind(component, view, R.layout.activity_upload_process);
    }
}

/*
 * Abstract binding for the web-view layout. It exposes the layout's single WebView and holds a
 * bindable WebViewActivity. The inflate overloads build it from R.layout.activity_web_view, and
 * the bind overloads wrap a view tree that is already inflated. The forms without a component
 * argument pass DataBindingUtil.getDefaultComponent() to their @Deprecated twins.
 */
package com.renrivio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrivio.R;
import com.renrivio.utilities.WebViewActivity;

public abstract class ActivityWebViewBinding extends ViewDataBinding {

    @NonNull
    public final WebView webView;

    /**
     * Written only by the subclass setter; getActivity returns it as it is, and it is null until
     * set.
     */
    @Bindable
    protected WebViewActivity mActivity;

    protected ActivityWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = webView;
    }

    public abstract void setActivity(@Nullable WebViewActivity activity);

    @Nullable
    public WebViewActivity getActivity() {
        return mActivity;
    }

    /**
     * With attachToRoot true, the inflated root is added to the parent; with false, the parent
     * only supplies layout parameters.
     */
    @NonNull
    public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
        @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
        @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityWebViewBinding>inflateInternal(inflater, R.layout.activity_web_view, root, attachToRoot, component);
    }

    /**
     * For a view with no parent, this uses a null root and attachToRoot false.
     */
    @NonNull
    public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityWebViewBinding>inflateInternal(inflater, R.layout.activity_web_view, null, false, component);
    }

    public static ActivityWebViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWebViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityWebViewBinding)bind(component, view, R.layout.activity_web_view);
    }
}

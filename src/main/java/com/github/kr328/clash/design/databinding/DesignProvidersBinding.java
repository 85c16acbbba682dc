/*
 * Declares the binding for the design_providers layout. Three views, the activity bar, the
 * included recycler list binding and the update image, are fixed at construction, and a
 * ProvidersDesign is held in mSelf for subclasses to set through setSelf. The static inflate and
 * bind methods build instances from a LayoutInflater or from an existing view. The overloads
 * without a component pass DataBindingUtil's default component.
 */
package com.github.kr328.clash.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class DesignProvidersBinding extends ViewDataBinding {
    @NonNull
    public final com.github.kr328.clash.design.view.ActivityBarLayout activityBarLayout;
    @NonNull
    public final com.github.kr328.clash.design.databinding.CommonRecyclerListBinding mainList;
    @NonNull
    public final ImageView updateView;
    /**
     * getSelf reads this back, and it may be null. The only declared writer is setSelf,
     * implemented by a subclass.
     */
    @Bindable
    protected com.github.kr328.clash.design.ProvidersDesign mSelf;
    /**
     * _localFieldCount tells the base class how many observable slots the subclass tracks.
     */
    protected DesignProvidersBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.github.kr328.clash.design.view.ActivityBarLayout activityBarLayout
        , com.github.kr328.clash.design.databinding.CommonRecyclerListBinding mainList
        , ImageView updateView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activityBarLayout = activityBarLayout;
        this.mainList = mainList;
        this.updateView = updateView;
    }
    public abstract void setSelf(@Nullable com.github.kr328.clash.design.ProvidersDesign Self);
    @Nullable
    public com.github.kr328.clash.design.ProvidersDesign getSelf() {
        return mSelf;
    }
    @NonNull
    public static DesignProvidersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DesignProvidersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<DesignProvidersBinding>inflateInternal(inflater, com.github.kr328.clash.design.R.layout.design_providers, root, attachToRoot, component);
    }
    @NonNull
    public static DesignProvidersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DesignProvidersBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<DesignProvidersBinding>inflateInternal(inflater, com.github.kr328.clash.design.R.layout.design_providers, null, false, component);
    }
    @NonNull
    public static DesignProvidersBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DesignProvidersBinding bind(@NonNull View view, @Nullable Object component) {
        return (DesignProvidersBinding)bind(component, view, com.github.kr328.clash.design.R.layout.design_providers);
    }
}

/*
 * Binds the adapter_sideload_provider layout, exposing four of its views and two bindable
 * variables: an AppInfo and a selected flag. The static factories create instances through the
 * data binding runtime using that layout id. Callers then set the variables through abstract
 * setters supplied by a concrete subclass.
 */
package com.github.kr328.clash.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.kr328.clash.design.R;

public abstract class AdapterSideloadProviderBinding extends ViewDataBinding {
    /**
     * Typed as a plain View rather than a specific widget, so callers get only View methods unless
     * they cast.
     */
    @NonNull
    public final View iconView;
    @NonNull
    public final android.widget.TextView labelView;
    @NonNull
    public final android.widget.TextView packageNameView;
    @NonNull
    public final com.google.android.material.radiobutton.MaterialRadioButton selectedView;

    @Bindable
    protected com.github.kr328.clash.design.model.AppInfo mAppInfo;
    /**
     * A primitive boolean, so it starts as false and can never be null, unlike the AppInfo
     * reference.
     */
    @Bindable
    protected boolean mSelected;

    protected AdapterSideloadProviderBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View iconView, android.widget.TextView labelView, android.widget.TextView packageNameView,
        com.google.android.material.radiobutton.MaterialRadioButton selectedView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.labelView = labelView;
        this.packageNameView = packageNameView;
        this.selectedView = selectedView;
    }

    public abstract void setAppInfo(@Nullable com.github.kr328.clash.design.model.AppInfo appInfo);

    @Nullable
    public com.github.kr328.clash.design.model.AppInfo getAppInfo() {
        return mAppInfo;
    }

    /**
     * Takes a primitive, so there is no null case; whatever the subclass stores is what
     * getSelected returns, and it returns false before any call.
     */
    public abstract void setSelected(boolean selected);

    public boolean getSelected() {
        return mSelected;
    }

    /**
     * Inflates with DataBindingUtil's default component, which is null unless the app set one.
     */
    @NonNull
    public static AdapterSideloadProviderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterSideloadProviderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AdapterSideloadProviderBinding>inflateInternal(inflater, R.layout.adapter_sideload_provider, root, attachToRoot, component);
    }

    @NonNull
    public static AdapterSideloadProviderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterSideloadProviderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses a null parent and attachToRoot false, so the inflated view is returned detached.
        return ViewDataBinding.<AdapterSideloadProviderBinding>inflateInternal(inflater, R.layout.adapter_sideload_provider, null, false, component);
    }

    @NonNull
    public static AdapterSideloadProviderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterSideloadProviderBinding bind(@NonNull View view, @Nullable Object component) {
        // Narrows the runtime's binding lookup for adapter_sideload_provider with a cast.
        return (AdapterSideloadProviderBinding) bind(component, view, R.layout.adapter_sideload_provider);
    }
}

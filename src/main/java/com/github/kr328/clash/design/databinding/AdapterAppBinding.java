/*
 * Declares the binding type for the adapter_app row layout. It exposes the icon view and the
 * checkbox, holds the bound AppInfo and selected state, and offers static inflate and bind
 * factories. The setters are abstract. The inflate and bind overloads without a component pass
 * DataBindingUtil's default component to their deprecated counterparts.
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
import com.github.kr328.clash.design.model.AppInfo;

public abstract class AdapterAppBinding extends ViewDataBinding {
    @NonNull
    public final View iconView;
    @NonNull
    public final com.google.android.material.checkbox.MaterialCheckBox switchView;
    /**
     * The concrete setters store the value here, and the getters return it without reading any
     * view.
     */
    @Bindable
    protected AppInfo mApp;
    @Bindable
    protected boolean mSelected;

    protected AdapterAppBinding(Object _bindingComponent, View _root, int _localFieldCount, View iconView, com.google.android.material.checkbox.MaterialCheckBox switchView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.switchView = switchView;
    }

    public abstract void setApp(@Nullable AppInfo app);

    @Nullable
    public AppInfo getApp() {
        return mApp;
    }

    public abstract void setSelected(boolean selected);

    public boolean getSelected() {
        return mSelected;
    }

    @NonNull
    public static AdapterAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AdapterAppBinding>inflateInternal(inflater, R.layout.adapter_app, root, attachToRoot, component);
    }

    @NonNull
    public static AdapterAppBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach the row, leaving that to the caller, such as
        // a list adapter.
        return ViewDataBinding.<AdapterAppBinding>inflateInternal(inflater, R.layout.adapter_app, null, false, component);
    }

    @NonNull
    public static AdapterAppBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterAppBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to a view already inflated from adapter_app; the cast expects that layout to
        // resolve to this binding type.
        return (AdapterAppBinding) bind(component, view, R.layout.adapter_app);
    }
}

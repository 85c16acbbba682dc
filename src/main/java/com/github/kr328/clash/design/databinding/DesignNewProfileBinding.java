/*
 * Abstract binding for the design_new_profile layout. It exposes the bar layout, a nested binding
 * for the list and a bindable NewProfileDesign owner whose setter a subclass supplies. Each
 * inflate or bind overload without a component delegates to the overload that takes one, passing
 * the default component from DataBindingUtil, and those overloads call the ViewDataBinding helpers
 * with the layout id.
 */
package com.github.kr328.clash.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.github.kr328.clash.design.NewProfileDesign;
import com.github.kr328.clash.design.R;

public abstract class DesignNewProfileBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final com.github.kr328.clash.design.view.ActivityBarLayout activityBarLayout;
    /**
     * Held as a binding for an included layout rather than as a View, so its own views are reached
     * through it.
     */
    @NonNull
    public final com.github.kr328.clash.design.databinding.CommonRecyclerListBinding mainList;
    // variables
    @Bindable
    protected NewProfileDesign mSelf;

    /**
     * _localFieldCount is how many observable slots the subclass registers. The view references
     * come already resolved from the inflated layout.
     */
    protected DesignNewProfileBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.github.kr328.clash.design.view.ActivityBarLayout activityBarLayout
        , com.github.kr328.clash.design.databinding.CommonRecyclerListBinding mainList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activityBarLayout = activityBarLayout;
        this.mainList = mainList;
    }

    public abstract void setSelf(@Nullable NewProfileDesign Self);
    @Nullable
    public NewProfileDesign getSelf() {
        return mSelf;
    }

    @NonNull
    public static DesignNewProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DesignNewProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated view is added to root, so root must not be null
        // in that case.
        return androidx.databinding.ViewDataBinding.<DesignNewProfileBinding>inflateInternal(inflater, R.layout.design_new_profile, root, attachToRoot, component);
    }
    @NonNull
    public static DesignNewProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DesignNewProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the view is not attached anywhere and gets no layout
        // params from a parent.
        return androidx.databinding.ViewDataBinding.<DesignNewProfileBinding>inflateInternal(inflater, R.layout.design_new_profile, null, false, component);
    }
    public static DesignNewProfileBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DesignNewProfileBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of a design_new_profile layout.
        return (DesignNewProfileBinding)bind(component, view, R.layout.design_new_profile);
    }
}

/*
 * Abstract binding for R.layout.design_profiles. It holds the activity bar, an add icon, an update
 * FrameLayout with its icon, and mainList, which is a CommonRecyclerListBinding for an included
 * layout rather than a plain view. The bound ProfilesDesign sits in mSelf behind an abstract
 * setSelf. Every inflate and bind overload resolves to design_profiles and uses the default
 * component unless the caller passes one.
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

public abstract class DesignProfilesBinding extends ViewDataBinding {
    @NonNull
    public final com.github.kr328.clash.design.view.ActivityBarLayout activityBarLayout;
    @NonNull
    public final android.widget.ImageView addView;
    @NonNull
    public final CommonRecyclerListBinding mainList;
    @NonNull
    public final android.widget.FrameLayout updateLayout;
    @NonNull
    public final android.widget.ImageView updateView;

    @Bindable
    protected com.github.kr328.clash.design.ProfilesDesign mSelf;

    /**
     * Receives resolved views and the nested list binding in the order the subclass mapped them.
     * _localFieldCount goes to ViewDataBinding for field observation.
     */
    protected DesignProfilesBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.github.kr328.clash.design.view.ActivityBarLayout activityBarLayout, android.widget.ImageView addView,
        CommonRecyclerListBinding mainList, android.widget.FrameLayout updateLayout, android.widget.ImageView updateView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activityBarLayout = activityBarLayout;
        this.addView = addView;
        // This is a nested binding object, so the list's views are reached through mainList's own
        // fields.
        this.mainList = mainList;
        this.updateLayout = updateLayout;
        this.updateView = updateView;
    }

    public abstract void setSelf(@Nullable com.github.kr328.clash.design.ProfilesDesign self);

    @Nullable
    public com.github.kr328.clash.design.ProfilesDesign getSelf() {
        // Returns mSelf, which is null until a subclass setter stores a ProfilesDesign.
        return mSelf;
    }

    @NonNull
    public static DesignProfilesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DesignProfilesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated layout is added to root. Otherwise root only
        // supplies layout params.
        return ViewDataBinding.<DesignProfilesBinding>inflateInternal(inflater, R.layout.design_profiles, root, attachToRoot, component);
    }

    @NonNull
    public static DesignProfilesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DesignProfilesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false give a detached root view.
        return ViewDataBinding.<DesignProfilesBinding>inflateInternal(inflater, R.layout.design_profiles, null, false, component);
    }

    @NonNull
    public static DesignProfilesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DesignProfilesBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of a design_profiles layout.
        return (DesignProfilesBinding) bind(component, view, R.layout.design_profiles);
    }
}

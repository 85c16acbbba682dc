/*
 * Binds the adapter_profile layout, exposing four of its views and four bindable variables: a
 * Profile, an ObservableCurrentTime and two click listeners. Instances come from the static
 * inflate and bind factories, which hand the layout id to the data binding runtime. Values then go
 * in through abstract setters that a concrete subclass implements, and the getters read back the
 * stored protected fields.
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

public abstract class AdapterProfileBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView elapsedView;
    @NonNull
    public final android.widget.RadioButton iconView;
    @NonNull
    public final android.widget.FrameLayout menuView;
    @NonNull
    public final android.widget.RelativeLayout rootView;

    /**
     * All four variables start as null, and each getter returns null until its setter has run.
     */
    @Bindable
    protected com.github.kr328.clash.service.model.Profile mProfile;
    @Bindable
    protected com.github.kr328.clash.design.ui.ObservableCurrentTime mCurrentTime;
    /**
     * clicked and menu are independent slots: setting one leaves the other as it was, and either
     * may be null.
     */
    @Bindable
    protected View.OnClickListener mClicked;
    @Bindable
    protected View.OnClickListener mMenu;

    /**
     * Views are stored in parameter order and, being final, cannot be replaced after construction.
     */
    protected AdapterProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.TextView elapsedView, android.widget.RadioButton iconView,
        android.widget.FrameLayout menuView, android.widget.RelativeLayout rootView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.elapsedView = elapsedView;
        this.iconView = iconView;
        this.menuView = menuView;
        this.rootView = rootView;
    }

    public abstract void setProfile(@Nullable com.github.kr328.clash.service.model.Profile profile);

    @Nullable
    public com.github.kr328.clash.service.model.Profile getProfile() {
        return mProfile;
    }

    /**
     * ObservableCurrentTime is passed in like any other variable; how its changes reach the views
     * is left to the subclass.
     */
    public abstract void setCurrentTime(@Nullable com.github.kr328.clash.design.ui.ObservableCurrentTime currentTime);

    @Nullable
    public com.github.kr328.clash.design.ui.ObservableCurrentTime getCurrentTime() {
        return mCurrentTime;
    }

    public abstract void setClicked(@Nullable View.OnClickListener clicked);

    @Nullable
    public View.OnClickListener getClicked() {
        return mClicked;
    }

    public abstract void setMenu(@Nullable View.OnClickListener menu);

    @Nullable
    public View.OnClickListener getMenu() {
        return mMenu;
    }

    /**
     * Inflates with DataBindingUtil's default component, which is null unless the app set one.
     */
    @NonNull
    public static AdapterProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AdapterProfileBinding>inflateInternal(inflater, R.layout.adapter_profile, root, attachToRoot, component);
    }

    @NonNull
    public static AdapterProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses a null parent and attachToRoot false, so the inflated view is returned detached.
        return ViewDataBinding.<AdapterProfileBinding>inflateInternal(inflater, R.layout.adapter_profile, null, false, component);
    }

    @NonNull
    public static AdapterProfileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterProfileBinding bind(@NonNull View view, @Nullable Object component) {
        // Recovers the binding for a view already inflated from adapter_profile and narrows it
        // with a cast.
        return (AdapterProfileBinding) bind(component, view, R.layout.adapter_profile);
    }
}

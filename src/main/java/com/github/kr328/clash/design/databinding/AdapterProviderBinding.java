/*
 * Binds the adapter_provider layout, exposing three of its views and four bindable variables: an
 * ObservableCurrentTime, an update click listener, a Provider and a ProviderState. The static
 * inflate and bind factories hand the layout id to the data binding runtime and return this type.
 * Callers then set the variables through abstract setters that a concrete subclass implements, and
 * read them back through getters over the protected fields.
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

public abstract class AdapterProviderBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView elapsedView;
    @NonNull
    public final android.widget.FrameLayout endView;
    @NonNull
    public final android.widget.ImageView updateView;

    /**
     * Each variable starts as null, and a getter returns null until the matching setter has run.
     */
    @Bindable
    protected com.github.kr328.clash.design.ui.ObservableCurrentTime mCurrentTime;
    @Bindable
    protected View.OnClickListener mUpdate;
    @Bindable
    protected com.github.kr328.clash.core.model.Provider mProvider;
    @Bindable
    protected com.github.kr328.clash.design.model.ProviderState mState;

    /**
     * The three views are stored in parameter order. Since the fields are final, a binding always
     * refers to the views it was built with.
     */
    protected AdapterProviderBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.TextView elapsedView, android.widget.FrameLayout endView, android.widget.ImageView updateView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.elapsedView = elapsedView;
        this.endView = endView;
        this.updateView = updateView;
    }

    public abstract void setCurrentTime(@Nullable com.github.kr328.clash.design.ui.ObservableCurrentTime currentTime);

    @Nullable
    public com.github.kr328.clash.design.ui.ObservableCurrentTime getCurrentTime() {
        return mCurrentTime;
    }

    /**
     * Listener slot for the update action. Null is accepted here, and its effect is left to the
     * subclass.
     */
    public abstract void setUpdate(@Nullable View.OnClickListener update);

    @Nullable
    public View.OnClickListener getUpdate() {
        return mUpdate;
    }

    public abstract void setProvider(@Nullable com.github.kr328.clash.core.model.Provider provider);

    @Nullable
    public com.github.kr328.clash.core.model.Provider getProvider() {
        return mProvider;
    }

    public abstract void setState(@Nullable com.github.kr328.clash.design.model.ProviderState state);

    @Nullable
    public com.github.kr328.clash.design.model.ProviderState getState() {
        return mState;
    }

    /**
     * Inflates with DataBindingUtil's default component, which is null unless the app set one.
     */
    @NonNull
    public static AdapterProviderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterProviderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AdapterProviderBinding>inflateInternal(inflater, R.layout.adapter_provider, root, attachToRoot, component);
    }

    @NonNull
    public static AdapterProviderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterProviderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses a null parent and attachToRoot false, so the view comes back detached, with no
        // layout parameters from a container.
        return ViewDataBinding.<AdapterProviderBinding>inflateInternal(inflater, R.layout.adapter_provider, null, false, component);
    }

    @NonNull
    public static AdapterProviderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterProviderBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding registered for adapter_provider on an already inflated view and
        // narrows it with a cast.
        return (AdapterProviderBinding) bind(component, view, R.layout.adapter_provider);
    }
}

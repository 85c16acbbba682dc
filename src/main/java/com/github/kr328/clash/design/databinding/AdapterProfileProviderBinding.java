/*
 * Declares the binding for the profile-provider row layout. It holds the bindable ProfileProvider,
 * and its static inflate and bind factories all resolve to R.layout.adapter_profile_provider.
 * Subclasses implement setProvider to store the value and schedule a rebind; getProvider returns
 * whatever was last stored.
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
import com.github.kr328.clash.design.model.ProfileProvider;

public abstract class AdapterProfileProviderBinding extends ViewDataBinding {
    /**
     * The subclass setter writes this field; getProvider and the subclass's executeBindings read
     * it.
     */
    @Bindable
    protected ProfileProvider mProvider;

    protected AdapterProfileProviderBinding(Object _bindingComponent, View _root,
        int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }


    public abstract void setProvider(@Nullable ProfileProvider Provider);

    @Nullable
    public ProfileProvider getProvider() {
        return mProvider;
    }

    @NonNull
    public static AdapterProfileProviderBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        // The overloads without a component pass DataBindingUtil.getDefaultComponent() to the
        // deprecated forms.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterProfileProviderBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<AdapterProfileProviderBinding>inflateInternal(inflater, R.layout.adapter_profile_provider, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AdapterProfileProviderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterProfileProviderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, the inflated row is returned detached, and
        // its layout params come from no parent.
        return ViewDataBinding.<AdapterProfileProviderBinding>inflateInternal(inflater, R.layout.adapter_profile_provider, null, false, bindingComponent);
    }

    @NonNull
    public static AdapterProfileProviderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterProfileProviderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view that was already inflated from this layout, casting the result to this
        // type.
        return (AdapterProfileProviderBinding)bind(bindingComponent, view, R.layout.adapter_profile_provider);
    }
}

/*
 * Declares the binding type for the adapter_editable_text_list row, exposing its delete icon and
 * text view; it has no bindable variables. The static inflate and bind overloads without a
 * component pass DataBindingUtil's default component to the deprecated overloads. Those overloads
 * inflate or bind R.layout.adapter_editable_text_list.
 */
package com.github.kr328.clash.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.kr328.clash.design.R;

public abstract class AdapterEditableTextListBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView deleteView;
    @NonNull
    public final android.widget.TextView textView;

    /**
     * The views are passed in by the concrete subclass, which takes them from its mapped bindings
     * array.
     */
    protected AdapterEditableTextListBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView deleteView, android.widget.TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deleteView = deleteView;
        this.textView = textView;
    }

    @NonNull
    public static AdapterEditableTextListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterEditableTextListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AdapterEditableTextListBinding>inflateInternal(inflater, R.layout.adapter_editable_text_list, root, attachToRoot, component);
    }

    @NonNull
    public static AdapterEditableTextListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterEditableTextListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching the row.
        return ViewDataBinding.<AdapterEditableTextListBinding>inflateInternal(inflater, R.layout.adapter_editable_text_list, null, false, component);
    }

    @NonNull
    public static AdapterEditableTextListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterEditableTextListBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from this layout; the cast expects the layout to resolve
        // to this binding type.
        return (AdapterEditableTextListBinding) bind(component, view, R.layout.adapter_editable_text_list);
    }
}

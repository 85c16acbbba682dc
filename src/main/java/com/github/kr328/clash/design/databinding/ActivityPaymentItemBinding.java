/*
 * Holds typed references to the three views of the activity_payment_item layout: amountTextView,
 * typeTextView and planitemFrameLayout. A subclass constructor passes them in already cast, or
 * callers get an instance from the static inflate and bind methods, which go through
 * ViewDataBinding with R.layout.activity_payment_item.
 */
package com.github.kr328.clash.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.github.kr328.clash.design.R;

public abstract class ActivityPaymentItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView amountTextView;
    @NonNull
    public final FrameLayout planitemFrameLayout;
    @NonNull
    public final TextView typeTextView;
    /**
     * Arguments follow alphabetical field order. amountTextView and typeTextView are both
     * TextViews, so swapping them compiles but exchanges the two fields.
     */
    protected ActivityPaymentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView amountTextView, FrameLayout planitemFrameLayout, TextView typeTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amountTextView = amountTextView;
        this.planitemFrameLayout = planitemFrameLayout;
        this.typeTextView = typeTextView;
    }
    /**
     * Uses DataBindingUtil's default component. When attachToRoot is false, a non-null root only
     * supplies layout parameters.
     */
    @NonNull
    public static ActivityPaymentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPaymentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityPaymentItemBinding>inflateInternal(inflater, R.layout.activity_payment_item, root, attachToRoot, component);
    }
    /**
     * With no parent, the inflated view is neither attached nor given parent layout parameters.
     */
    @NonNull
    public static ActivityPaymentItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPaymentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityPaymentItemBinding>inflateInternal(inflater, R.layout.activity_payment_item, null, false, component);
    }
    /**
     * Binds an existing view inflated from activity_payment_item rather than inflating a new one,
     * and casts the base result to this type.
     */
    @NonNull
    public static ActivityPaymentItemBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPaymentItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityPaymentItemBinding)bind(component, view, R.layout.activity_payment_item);
    }
}

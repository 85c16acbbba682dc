/*
 * Declares a binding for a label layout with an icon, a main text and a subtext, holding direct
 * references to those three views. It has no bindable variables. The static inflate and bind
 * methods create or attach an instance for R.layout.component_action_label.
 */
package com.github.kr328.clash.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.kr328.clash.design.R;

public abstract class ComponentActionLabelBinding extends ViewDataBinding {
  @NonNull
  public final View iconView;

  @NonNull
  public final TextView subtextView;

  @NonNull
  public final TextView textView;

  /**
   * The three views arrive already resolved by the subclass; the order here is icon, subtext,
   * text.
   */
  protected ComponentActionLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View iconView, TextView subtextView, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.subtextView = subtextView;
    this.textView = textView;
  }

  @NonNull
  public static ComponentActionLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; the explicit-component overload it delegates to is
    // deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentActionLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComponentActionLabelBinding>inflateInternal(inflater, R.layout.component_action_label, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentActionLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentActionLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so layout parameters from a parent are not
    // applied.
    return ViewDataBinding.<ComponentActionLabelBinding>inflateInternal(inflater, R.layout.component_action_label, null, false, component);
  }

  @NonNull
  public static ComponentActionLabelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentActionLabelBinding bind(@NonNull View view, @Nullable Object component) {
    // The given view must have been inflated from component_action_label for the cast to succeed.
    return (ComponentActionLabelBinding)bind(component, view, R.layout.component_action_label);
  }
}

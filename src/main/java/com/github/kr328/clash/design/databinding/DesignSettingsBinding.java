/*
 * Declares the bar view, the scroll root and the SettingsDesign variable for the design_settings
 * layout, along with static entry points that inflate or bind that layout. A subclass receives
 * both views already located and must implement setSelf. Overloads without a component use
 * DataBindingUtil's default component. Every path ends in ViewDataBinding.inflateInternal or bind
 * with R.layout.design_settings.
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
import com.github.kr328.clash.design.SettingsDesign;
import com.github.kr328.clash.design.view.ActivityBarLayout;
import com.github.kr328.clash.design.view.ObservableScrollView;

public abstract class DesignSettingsBinding extends ViewDataBinding {
  @NonNull
  public final ActivityBarLayout activityBarLayout;

  @NonNull
  public final ObservableScrollView scrollRoot;

  @Bindable
  protected SettingsDesign mSelf;

  /**
   * _localFieldCount is the number of observable slots the subclass will register; both views
   * arrive already cast.
   */
  protected DesignSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActivityBarLayout activityBarLayout, ObservableScrollView scrollRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityBarLayout = activityBarLayout;
    this.scrollRoot = scrollRoot;
  }

  /**
   * An implementation stores the design and schedules a rebind.
   */
  public abstract void setSelf(@Nullable SettingsDesign Self);

  @Nullable
  public SettingsDesign getSelf() {
    return mSelf;
  }

  @NonNull
  public static DesignSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DesignSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the tree is added under root; when false, root only supplies
    // layout parameters.
    return ViewDataBinding.<DesignSettingsBinding>inflateInternal(inflater, R.layout.design_settings,
      root, attachToRoot, component);
  }

  @NonNull
  public static DesignSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DesignSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent gives a detached tree without parent layout parameters.
    return ViewDataBinding.<DesignSettingsBinding>inflateInternal(inflater, R.layout.design_settings,
      null, false, component);
  }

  @NonNull
  public static DesignSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DesignSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from design_settings.
    return (DesignSettingsBinding)bind(component, view, R.layout.design_settings);
  }
}

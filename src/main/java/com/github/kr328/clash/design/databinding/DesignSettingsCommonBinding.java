/*
 * Abstract binding for R.layout.design_settings_common. It holds an activity bar, an
 * ObservableScrollView, a FrameLayout named content, two EditTexts named gondanSubContent and
 * gondanSubText, and a Button named gongdanButton. Its one bindable value is a Surface rather than
 * a design object. Every inflate and bind overload resolves to design_settings_common and uses the
 * default component when none is given.
 */
package com.github.kr328.clash.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.kr328.clash.design.R;
import com.github.kr328.clash.design.ui.Surface;
import com.github.kr328.clash.design.view.ActivityBarLayout;
import com.github.kr328.clash.design.view.ObservableScrollView;

public abstract class DesignSettingsCommonBinding extends ViewDataBinding {
  @NonNull
  public final ActivityBarLayout activityBarLayout;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final EditText gondanSubContent;

  @NonNull
  public final EditText gondanSubText;

  @NonNull
  public final Button gongdanButton;

  @NonNull
  public final ObservableScrollView scrollRoot;

  /**
   * Null until setSurface runs. A Surface carries the insets as an observable property.
   */
  @Bindable
  protected Surface mSurface;

  /**
   * Fields are assigned in parameter order. The two EditTexts share a type, so swapping them would
   * compile but mix the views up.
   */
  protected DesignSettingsCommonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActivityBarLayout activityBarLayout, FrameLayout content, EditText gondanSubContent,
      EditText gondanSubText, Button gongdanButton, ObservableScrollView scrollRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityBarLayout = activityBarLayout;
    this.content = content;
    this.gondanSubContent = gondanSubContent;
    this.gondanSubText = gondanSubText;
    this.gongdanButton = gongdanButton;
    this.scrollRoot = scrollRoot;
  }

  public abstract void setSurface(@Nullable Surface surface);

  @Nullable
  public Surface getSurface() {
    return mSurface;
  }

  @NonNull
  public static DesignSettingsCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DesignSettingsCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether root only lends layout params or also receives the inflated
    // view.
    return ViewDataBinding.<DesignSettingsCommonBinding>inflateInternal(inflater, R.layout.design_settings_common, root, attachToRoot, component);
  }

  @NonNull
  public static DesignSettingsCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DesignSettingsCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the returned root is not attached anywhere.
    return ViewDataBinding.<DesignSettingsCommonBinding>inflateInternal(inflater, R.layout.design_settings_common, null, false, component);
  }

  public static DesignSettingsCommonBinding bind(@NonNull View view) {
    // Uses the default component. view must be the root of a design_settings_common layout for the
    // cast below to succeed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DesignSettingsCommonBinding bind(@NonNull View view, @Nullable Object component) {
    return (DesignSettingsCommonBinding)bind(component, view, R.layout.design_settings_common);
  }
}

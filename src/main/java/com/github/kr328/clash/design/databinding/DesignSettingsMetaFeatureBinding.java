/*
 * Declares the binding for the design_settings_meta_feature layout. It holds the bar, the clear
 * image, the content frame and the scroll view, and it keeps the MetaFeatureSettingsDesign bound
 * as self. Its inflate and bind entry points return a concrete subclass, which implements setSelf
 * and does the binding work.
 */
package com.github.kr328.clash.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.github.kr328.clash.design.MetaFeatureSettingsDesign;
import com.github.kr328.clash.design.R;
import com.github.kr328.clash.design.view.ActivityBarLayout;
import com.github.kr328.clash.design.view.ObservableScrollView;

public abstract class DesignSettingsMetaFeatureBinding extends ViewDataBinding {
  @NonNull
  public final ActivityBarLayout activityBarLayout;

  @NonNull
  public final ImageView clearView;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final ObservableScrollView scrollRoot;

  /**
   * Subclasses read this field when binding and when handling clicks. getSelf returns it, and the
   * subclass's setSelf writes it.
   */
  @Bindable
  protected MetaFeatureSettingsDesign mSelf;

  /**
   * _localFieldCount is the number of observable objects the subclass watches, passed on to
   * ViewDataBinding.
   */
  protected DesignSettingsMetaFeatureBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActivityBarLayout activityBarLayout, ImageView clearView,
      FrameLayout content, ObservableScrollView scrollRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityBarLayout = activityBarLayout;
    this.clearView = clearView;
    this.content = content;
    this.scrollRoot = scrollRoot;
  }

  public abstract void setSelf(@Nullable MetaFeatureSettingsDesign Self);

  @Nullable
  public MetaFeatureSettingsDesign getSelf() {
    return mSelf;
  }

  @NonNull
  public static DesignSettingsMetaFeatureBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default binding component.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DesignSettingsMetaFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DesignSettingsMetaFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates design_settings_meta_feature and returns its binding. When
    // attachToRoot is true, the new view is also added to root.
    return androidx.databinding.ViewDataBinding.<DesignSettingsMetaFeatureBinding>inflateInternal(inflater, R.layout.design_settings_meta_feature, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DesignSettingsMetaFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<DesignSettingsMetaFeatureBinding>inflateInternal(inflater, R.layout.design_settings_meta_feature, null, false, component);
  }

  /**
   * Wraps a view already inflated from design_settings_meta_feature, using the default component.
   */
  public static DesignSettingsMetaFeatureBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DesignSettingsMetaFeatureBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DesignSettingsMetaFeatureBinding)bind(component, view, R.layout.design_settings_meta_feature);
  }
}

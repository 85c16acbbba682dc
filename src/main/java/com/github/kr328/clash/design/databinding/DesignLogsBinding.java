/*
 * Abstract binding for the R.layout.design_logs layout. It keeps final references to the activity
 * bar, the delete icon and the recycler list, and holds the bound LogsDesign in mSelf. Every
 * static inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with the
 * design_logs id. When the caller passes no component, DataBindingUtil's default one is used. A
 * concrete subclass implements setSelf.
 */
package com.github.kr328.clash.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.kr328.clash.design.LogsDesign;
import com.github.kr328.clash.design.R;
import com.github.kr328.clash.design.view.ActivityBarLayout;

public abstract class DesignLogsBinding extends ViewDataBinding {
  @NonNull
  public final ActivityBarLayout activityBarLayout;

  @NonNull
  public final ImageView deleteView;

  @NonNull
  public final RecyclerView recyclerList;

  @Bindable
  protected LogsDesign mSelf;

  /**
   * The subclass resolves the views before calling this constructor. _localFieldCount goes to
   * ViewDataBinding, which uses it to size its table of observed fields.
   */
  protected DesignLogsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActivityBarLayout activityBarLayout, ImageView deleteView, RecyclerView recyclerList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityBarLayout = activityBarLayout;
    this.deleteView = deleteView;
    this.recyclerList = recyclerList;
  }

  public abstract void setSelf(@Nullable LogsDesign self);

  @Nullable
  public LogsDesign getSelf() {
    // Returns mSelf as stored, which is null until something assigns it.
    return mSelf;
  }

  @NonNull
  public static DesignLogsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DesignLogsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the inflated view comes back
    // unattached.
    return ViewDataBinding.<DesignLogsBinding>inflateInternal(inflater, R.layout.design_logs, root, attachToRoot, component);
  }

  @NonNull
  public static DesignLogsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DesignLogsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is returned detached and without parent layout
    // params.
    return ViewDataBinding.<DesignLogsBinding>inflateInternal(inflater, R.layout.design_logs, null, false, component);
  }

  @NonNull
  public static DesignLogsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DesignLogsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on bind producing the binding for design_logs, so view must be the root of
    // that layout.
    return (DesignLogsBinding)bind(component, view, R.layout.design_logs);
  }
}

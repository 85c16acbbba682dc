/*
 * Declares the views and the design variable for the design_proxy layout, together with the static
 * inflate and bind entry points that return a binding for it. A subclass receives the views
 * already located and must implement setSelf. Overloads without a component pass DataBindingUtil's
 * default component. Every overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.design_proxy.
 */
package com.github.kr328.clash.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.github.kr328.clash.design.ProxyDesign;
import com.github.kr328.clash.design.R;
import com.github.kr328.clash.design.view.ActivityBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class DesignProxyBinding extends ViewDataBinding {
  @NonNull
  public final ActivityBarLayout activityBarLayout;

  @NonNull
  public final SwipeRefreshLayout baseSwipeRefreshLayout;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final ImageView menuView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FloatingActionButton urlTestFloatView;

  @NonNull
  public final FrameLayout urlTestLayout;

  @NonNull
  public final ProgressBar urlTestProgressView;

  @NonNull
  public final ImageView urlTestView;

  @Bindable
  protected ProxyDesign mSelf;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register.
   * The views arrive already cast from the subclass's index mapping.
   */
  protected DesignProxyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActivityBarLayout activityBarLayout, SwipeRefreshLayout baseSwipeRefreshLayout, TextView emptyView,
      ImageView menuView, RecyclerView recyclerView, FloatingActionButton urlTestFloatView,
      FrameLayout urlTestLayout, ProgressBar urlTestProgressView, ImageView urlTestView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityBarLayout = activityBarLayout;
    this.baseSwipeRefreshLayout = baseSwipeRefreshLayout;
    this.emptyView = emptyView;
    this.menuView = menuView;
    this.recyclerView = recyclerView;
    this.urlTestFloatView = urlTestFloatView;
    this.urlTestLayout = urlTestLayout;
    this.urlTestProgressView = urlTestProgressView;
    this.urlTestView = urlTestView;
  }

  /**
   * An implementation stores the design and schedules a rebind so the views reflect it.
   */
  public abstract void setSelf(@Nullable ProxyDesign Self);

  @Nullable
  public ProxyDesign getSelf() {
    return mSelf;
  }

  @NonNull
  public static DesignProxyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component when the caller supplies none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DesignProxyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added under root; when false, root only
    // supplies layout parameters.
    return ViewDataBinding.<DesignProxyBinding>inflateInternal(inflater, R.layout.design_proxy,
      root, attachToRoot, component);
  }

  @NonNull
  public static DesignProxyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DesignProxyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach set to false yields a detached tree without parent layout
    // parameters.
    return ViewDataBinding.<DesignProxyBinding>inflateInternal(inflater, R.layout.design_proxy,
      null, false, component);
  }

  @NonNull
  public static DesignProxyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DesignProxyBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated; the cast assumes the view came from design_proxy.
    return (DesignProxyBinding)bind(component, view, R.layout.design_proxy);
  }
}

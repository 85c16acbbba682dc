/*
 * Declares the list screen's binding over activity_base_list. It exposes the bar, the recycler
 * view, the swipe refresh layout, the main coordinator, the right button and the url test frame.
 * It keeps two bindable variables, a Surface and a BaseListActivity. Unlike the about binding, the
 * surface is a variable of its own rather than something read through self, so callers must set it
 * separately. The factories mirror the about binding's and all resolve to
 * R.layout.activity_base_list.
 */
package com.github.kr328.clash.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.github.kr328.clash.design.BaseListActivity;
import com.github.kr328.clash.design.R;
import com.github.kr328.clash.design.ui.Surface;
import com.github.kr328.clash.design.view.ActivityBarLayout;

public abstract class ActivityBaseListBinding extends ViewDataBinding {
  @NonNull
  public final ActivityBarLayout activityBarLayout;

  @NonNull
  public final RecyclerView baseRecyclerView;

  @NonNull
  public final SwipeRefreshLayout baseSwipeRefreshLayout;

  @NonNull
  public final CoordinatorLayout mainview;

  @NonNull
  public final ImageView rightButton;

  @NonNull
  public final FrameLayout urlTestLayout;

  /**
   * Set through setSurface and read by getSurface; it is null until a caller sets it.
   */
  @Bindable
  protected Surface mSurface;

  /**
   * Held apart from mSurface, so replacing the activity does not change which surface is bound.
   */
  @Bindable
  protected BaseListActivity mSelf;

  /**
   * Stores the six views in the order given and passes the local field count to the base class
   * unchanged.
   */
  protected ActivityBaseListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActivityBarLayout activityBarLayout, RecyclerView baseRecyclerView,
      SwipeRefreshLayout baseSwipeRefreshLayout, CoordinatorLayout mainview, ImageView rightButton,
      FrameLayout urlTestLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityBarLayout = activityBarLayout;
    this.baseRecyclerView = baseRecyclerView;
    this.baseSwipeRefreshLayout = baseSwipeRefreshLayout;
    this.mainview = mainview;
    this.rightButton = rightButton;
    this.urlTestLayout = urlTestLayout;
  }

  /**
   * Both setters are left to a subclass, which decides how a new value is marked for rebinding.
   */
  public abstract void setSurface(@Nullable Surface surface);

  public abstract void setSelf(@Nullable BaseListActivity self);

  @Nullable
  public Surface getSurface() {
    return mSurface;
  }

  @Nullable
  public BaseListActivity getSelf() {
    return mSelf;
  }

  @NonNull
  public static ActivityBaseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads take an explicit component, while the others pass DataBindingUtil's
   * default component.
   */
  @NonNull
  @Deprecated
  public static ActivityBaseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBaseListBinding>inflateInternal(inflater, R.layout.activity_base_list, root, attachToRoot, component);
  }

  /**
   * Inflates detached and with no parent, so the root's layout parameters come from whatever later
   * adds it.
   */
  @NonNull
  public static ActivityBaseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBaseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBaseListBinding>inflateInternal(inflater, R.layout.activity_base_list, null, false, component);
  }

  public static ActivityBaseListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an activity_base_list layout for the cast to hold.
   */
  @Deprecated
  public static ActivityBaseListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBaseListBinding)bind(component, view, R.layout.activity_base_list);
  }
}

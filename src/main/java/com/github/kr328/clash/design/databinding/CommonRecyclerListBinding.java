/*
 * Declares a binding for a layout holding only a recycler list, with one bindable Insets value.
 * The concrete subclass applies the insets as padding. The static inflate and bind methods create
 * or attach an instance for R.layout.common_recycler_list.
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
import com.github.kr328.clash.design.ui.Insets;
import com.github.kr328.clash.design.view.AppRecyclerView;

public abstract class CommonRecyclerListBinding extends ViewDataBinding {
  @NonNull
  public final AppRecyclerView recyclerList;

  @Bindable
  protected Insets mInsets;

  protected CommonRecyclerListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppRecyclerView recyclerList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerList = recyclerList;
  }

  /**
   * Implementations must store the value and schedule a rebind so that the padding follows the new
   * insets.
   */
  public abstract void setInsets(@Nullable Insets insets);

  @Nullable
  public Insets getInsets() {
    return mInsets;
  }

  @NonNull
  public static CommonRecyclerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; the overload with an explicit component is deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonRecyclerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so the returned binding always matches common_recycler_list.
    return ViewDataBinding.<CommonRecyclerListBinding>inflateInternal(inflater, R.layout.common_recycler_list, root, attachToRoot, component);
  }

  @NonNull
  public static CommonRecyclerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonRecyclerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is inflated unattached and the caller must add it to a hierarchy.
    return ViewDataBinding.<CommonRecyclerListBinding>inflateInternal(inflater, R.layout.common_recycler_list, null, false, component);
  }

  @NonNull
  public static CommonRecyclerListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonRecyclerListBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches a binding to a view that is already inflated; the view must come from
    // common_recycler_list for the cast to succeed.
    return (CommonRecyclerListBinding)bind(component, view, R.layout.common_recycler_list);
  }
}

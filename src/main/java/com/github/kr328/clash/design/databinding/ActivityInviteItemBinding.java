/*
 * Holds the views of the activity_invite_item layout: a frame, a name label and a copy button.
 * They are exposed as final fields, and there are no bindable variables. The static inflate and
 * bind methods pass the layout id to ViewDataBinding, which builds the concrete subclass and
 * supplies the views to the constructor. The fields then stay fixed for the life of the binding.
 */
package com.github.kr328.clash.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.kr328.clash.design.R;

public abstract class ActivityInviteItemBinding extends ViewDataBinding {
  @NonNull
  public final Button copyInvitecodeButton;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final FrameLayout planitemFrameLayout;

  /**
   * The subclass passes the layout root as planitemFrameLayout, so this field and getRoot() refer
   * to the same view.
   */
  protected ActivityInviteItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button copyInvitecodeButton, TextView nameTextView, FrameLayout planitemFrameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.copyInvitecodeButton = copyInvitecodeButton;
    this.nameTextView = nameTextView;
    this.planitemFrameLayout = planitemFrameLayout;
  }

  /**
   * Uses the default component. With attachToRoot true the view is added to root; otherwise root
   * only supplies layout parameters.
   */
  @NonNull
  public static ActivityInviteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInviteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInviteItemBinding>inflateInternal(inflater, R.layout.activity_invite_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is unattached.
   */
  @NonNull
  public static ActivityInviteItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInviteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityInviteItemBinding>inflateInternal(inflater, R.layout.activity_invite_item, null, false, component);
  }

  /**
   * The view must come from activity_invite_item, because the lookup is keyed by that layout id.
   */
  public static ActivityInviteItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInviteItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityInviteItemBinding)bind(component, view, R.layout.activity_invite_item);
  }
}

/*
 * Holds the message and time text views of the activity_item_message_right layout. It has the same
 * shape as the left-hand message binding but is tied to its own layout id. Instances come from
 * inflate or bind, which pass that id to ViewDataBinding so it builds the matching subclass.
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

public abstract class ActivityItemMessageRightBinding extends ViewDataBinding {
  @NonNull
  public final TextView messageTextView;

  @NonNull
  public final TextView timeTextView;

  /**
   * The subclass supplies both views already cast. _localFieldCount sizes the base class's table
   * of observed objects.
   */
  protected ActivityItemMessageRightBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView messageTextView, TextView timeTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageTextView = messageTextView;
    this.timeTextView = timeTextView;
  }

  /**
   * With attachToRoot false, root only lends layout parameters and the caller adds the view
   * itself.
   */
  @NonNull
  public static ActivityItemMessageRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityItemMessageRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityItemMessageRightBinding>inflateInternal(inflater, R.layout.activity_item_message_right, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is unattached.
   */
  @NonNull
  public static ActivityItemMessageRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityItemMessageRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityItemMessageRightBinding>inflateInternal(inflater, R.layout.activity_item_message_right, null, false, component);
  }

  /**
   * The view must have been inflated from activity_item_message_right, because the lookup is keyed
   * by that layout id.
   */
  public static ActivityItemMessageRightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityItemMessageRightBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityItemMessageRightBinding)bind(component, view, R.layout.activity_item_message_right);
  }
}

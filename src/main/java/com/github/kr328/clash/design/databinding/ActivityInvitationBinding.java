/*
 * Declares the typed view holder for the activity_invitation layout. It has one final field for
 * each view with an id, plus five bindable variables whose setters a subclass implements. Callers
 * get an instance through inflate or bind, which pass the layout id to ViewDataBinding so it
 * builds the concrete subclass and fills the view fields. After that, callers push values through
 * the setters and read them back through getters that only return the stored fields. The view
 * fields stay fixed from construction, while the variable fields change on each setter call.
 */
package com.github.kr328.clash.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.github.kr328.clash.design.InvitationDesign;
import com.github.kr328.clash.design.R;
import com.github.kr328.clash.design.view.ActivityBarLayout;

/**
 * Abstract so that the layout-specific subclass supplies the setters and the binding pass. This
 * base holds only the views and the current variable values.
 */
public abstract class ActivityInvitationBinding extends ViewDataBinding {
  @NonNull
  public final Button CreatenewInvitecodeButton;

  @NonNull
  public final ActivityBarLayout activityBarLayout;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView description;

  @NonNull
  public final LottieAnimationView giftIcon;

  @NonNull
  public final TextView orderTotalTitle;

  @NonNull
  public final TextView recommendCount;

  @NonNull
  public final TextView recommendCount2;

  @NonNull
  public final ScrollView scrollRoot;

  @NonNull
  public final Button shareLinkButton;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView successCountLabel;

  @NonNull
  public final TextView successCountLabel2;

  @NonNull
  public final TextView timeCount;

  @NonNull
  public final TextView timeCount2;

  @NonNull
  public final TextView timeGainedLabel;

  @NonNull
  public final TextView timeGainedLabel2;

  @NonNull
  public final TextView tvTitle;

  /**
   * Backing fields for the bindable variables. They are protected so subclass setters can store
   * into them before scheduling a rebind, and each one stays null until its setter runs.
   */
  @Bindable
  protected String mInviteZhucenumleiji;

  @Bindable
  protected String mInviteZhucenum;

  @Bindable
  protected InvitationDesign mSelf;

  @Bindable
  protected String mInviteQuerenzhong;

  @Bindable
  protected String mInviteBili;

  /**
   * Receives views that the subclass has already located and cast. _localFieldCount tells the base
   * class how many observable objects it may track for change notifications.
   */
  protected ActivityInvitationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button CreatenewInvitecodeButton, ActivityBarLayout activityBarLayout, LinearLayout container,
      TextView description, LottieAnimationView giftIcon, TextView orderTotalTitle,
      TextView recommendCount, TextView recommendCount2, ScrollView scrollRoot, Button shareLinkButton,
      TextView subtitle, TextView successCountLabel, TextView successCountLabel2, TextView timeCount,
      TextView timeCount2, TextView timeGainedLabel, TextView timeGainedLabel2, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.CreatenewInvitecodeButton = CreatenewInvitecodeButton;
    this.activityBarLayout = activityBarLayout;
    this.container = container;
    this.description = description;
    this.giftIcon = giftIcon;
    this.orderTotalTitle = orderTotalTitle;
    this.recommendCount = recommendCount;
    this.recommendCount2 = recommendCount2;
    this.scrollRoot = scrollRoot;
    this.shareLinkButton = shareLinkButton;
    this.subtitle = subtitle;
    this.successCountLabel = successCountLabel;
    this.successCountLabel2 = successCountLabel2;
    this.timeCount = timeCount;
    this.timeCount2 = timeCount2;
    this.timeGainedLabel = timeGainedLabel;
    this.timeGainedLabel2 = timeGainedLabel2;
    this.tvTitle = tvTitle;
  }

  /**
   * The subclass stores the value, marks it dirty and schedules a rebind. The matching getter only
   * returns what was last stored and never reads a view.
   */
  public abstract void setInviteZhucenumleiji(@Nullable String inviteZhucenumleiji);

  @Nullable
  public String getInviteZhucenumleiji() {
    return mInviteZhucenumleiji;
  }

  public abstract void setInviteZhucenum(@Nullable String inviteZhucenum);

  @Nullable
  public String getInviteZhucenum() {
    return mInviteZhucenum;
  }

  public abstract void setSelf(@Nullable InvitationDesign self);

  @Nullable
  public InvitationDesign getSelf() {
    return mSelf;
  }

  public abstract void setInviteQuerenzhong(@Nullable String inviteQuerenzhong);

  @Nullable
  public String getInviteQuerenzhong() {
    return mInviteQuerenzhong;
  }

  public abstract void setInviteBili(@Nullable String inviteBili);

  @Nullable
  public String getInviteBili() {
    return mInviteBili;
  }

  /**
   * Inflates with the default binding component. With attachToRoot false, root only supplies
   * layout parameters and the caller must add the returned view itself.
   */
  @NonNull
  public static ActivityInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form that takes an explicit component. inflateInternal inflates
   * R.layout.activity_invitation and wraps the result in the matching binding class.
   */
  @NonNull
  @Deprecated
  public static ActivityInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInvitationBinding>inflateInternal(inflater, R.layout.activity_invitation, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root is not attached and gets no parent layout parameters.
   */
  @NonNull
  public static ActivityInvitationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null with false means the view tree stands alone until the caller places it.
    return ViewDataBinding.<ActivityInvitationBinding>inflateInternal(inflater, R.layout.activity_invitation, null, false, component);
  }

  /**
   * The view must have been inflated from activity_invitation, because the lookup is keyed by that
   * layout id.
   */
  public static ActivityInvitationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInvitationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityInvitationBinding)bind(component, view, R.layout.activity_invitation);
  }
}

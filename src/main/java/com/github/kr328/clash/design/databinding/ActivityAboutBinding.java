/*
 * Declares the about screen's binding. It holds the five views of the activity_about layout that
 * carry ids, keeps the AboutDesign variable, and offers static factories that inflate that layout
 * or attach to a view of it. A subclass implements setSelf and supplies the views through the
 * constructor. Every factory resolves to R.layout.activity_about, so this type and that layout
 * must stay in step.
 */
package com.github.kr328.clash.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.kr328.clash.design.AboutDesign;
import com.github.kr328.clash.design.R;
import com.github.kr328.clash.design.view.ActivityBarLayout;

public abstract class ActivityAboutBinding extends ViewDataBinding {
  @NonNull
  public final TextView aboutCopyright;

  @NonNull
  public final TextView aboutPrivacyPolicy;

  @NonNull
  public final TextView aboutUserAgreement;

  @NonNull
  public final TextView aboutVersion;

  @NonNull
  public final ActivityBarLayout activityBarLayout;

  /**
   * Written by the implementation's setSelf and read back by getSelf. It is null until a design is
   * set.
   */
  @Bindable
  protected AboutDesign mSelf;

  /**
   * _localFieldCount tells the base class how many observed objects the subclass tracks; the about
   * implementation passes 1. The view arguments are stored as given.
   */
  protected ActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView aboutCopyright, TextView aboutPrivacyPolicy, TextView aboutUserAgreement,
      TextView aboutVersion, ActivityBarLayout activityBarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutCopyright = aboutCopyright;
    this.aboutPrivacyPolicy = aboutPrivacyPolicy;
    this.aboutUserAgreement = aboutUserAgreement;
    this.aboutVersion = aboutVersion;
    this.activityBarLayout = activityBarLayout;
  }

  public abstract void setSelf(@Nullable AboutDesign self);

  @Nullable
  public AboutDesign getSelf() {
    return mSelf;
  }

  /**
   * Uses the default binding component. With attachToRoot false, the root only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  @Deprecated
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, null, false, component);
  }

  /**
   * Binds to a view that is already inflated instead of inflating a new one. The view must come
   * from the activity_about layout.
   */
  public static ActivityAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAboutBinding)bind(component, view, R.layout.activity_about);
  }
}

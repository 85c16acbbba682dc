/*
 * Binds the activity_submitorder layout. It holds twenty view references, captured when the layout
 * is inflated or bound, and eleven bindable variables: a SubmitOrderViewDesign named self and ten
 * order strings. Callers get an instance from one of the static inflate or bind factories, which
 * pass the layout id to the data binding runtime. They then push values in through the setters.
 * The setters are abstract, so a concrete subclass decides how each value reaches the views. The
 * getters only read back what those setters stored in the protected fields.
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

/**
 * Abstract, so a subclass must supply the setters and the binding work ViewDataBinding leaves
 * open. Code elsewhere can depend on this type and its public view fields alone.
 */
public abstract class ActivitySubmitorderBinding extends ViewDataBinding {
  /**
   * Each public view field is final and non-null. It is assigned once in the constructor, and the
   * annotation promises callers a real view, so the subclass must pass one for every parameter.
   */
  @NonNull
  public final com.github.kr328.clash.design.view.ActivityBarLayout activityBarLayout;

  @NonNull
  public final android.widget.Button confirmPaymentButton;

  @NonNull
  public final android.widget.LinearLayout container;

  @NonNull
  public final android.widget.TextView orderDeductionAmount;

  @NonNull
  public final android.widget.TextView orderDeductionLabel;

  @NonNull
  public final android.widget.LinearLayout orderDeductionRow;

  @NonNull
  public final android.widget.TextView orderDetailsStatus;

  @NonNull
  public final android.widget.TextView orderDetailsTitle;

  @NonNull
  public final android.widget.TextView orderNumber;

  @NonNull
  public final android.widget.TextView orderSurplusCreditTip;

  @NonNull
  public final android.widget.TextView orderTime;

  @NonNull
  public final android.widget.TextView orderTotal1;

  @NonNull
  public final android.widget.TextView orderTotal2;

  @NonNull
  public final android.widget.TextView orderTotalTitle;

  @NonNull
  public final androidx.cardview.widget.CardView paymentMethodCard;

  @NonNull
  public final android.widget.TextView productName;

  @NonNull
  public final android.widget.TextView productQuantity;

  @NonNull
  public final android.widget.TextView productType;

  @NonNull
  public final android.widget.ScrollView scrollRoot;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * The bindable variables are protected so subclass setters can write them. Each starts as null,
   * and its getter returns null until the matching setter has run.
   */
  @Bindable
  protected com.github.kr328.clash.design.SubmitOrderViewDesign mSelf;

  /**
   * These are plain Strings rather than observable fields, so they carry no listeners of their
   * own; changing a displayed value means calling its setter again.
   */
  @Bindable
  protected String mConfigorderPlanname;

  @Bindable
  protected String mConfigorderPlanname2;

  @Bindable
  protected String mConfigorderPlantype;

  @Bindable
  protected String mConfigorderPlantype2;

  @Bindable
  protected String mConfigorderPlantransfer;

  @Bindable
  protected String mConfigorderPlanamount;

  @Bindable
  protected String mConfigorderPlanoriginal;

  @Bindable
  protected String mConfigorderPlanFeeAmount;

  @Bindable
  protected String mConfigorderTradeno;

  @Bindable
  protected String mConfigorderTimer;

  /**
   * _localFieldCount tells ViewDataBinding how many observable local fields to track. The views
   * are stored in parameter order, so a subclass must pass them in exactly this order or fields
   * will hold the wrong widgets.
   */
  protected ActivitySubmitorderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.github.kr328.clash.design.view.ActivityBarLayout activityBarLayout,
      android.widget.Button confirmPaymentButton, android.widget.LinearLayout container,
      android.widget.TextView orderDeductionAmount, android.widget.TextView orderDeductionLabel,
      android.widget.LinearLayout orderDeductionRow, android.widget.TextView orderDetailsStatus,
      android.widget.TextView orderDetailsTitle, android.widget.TextView orderNumber,
      android.widget.TextView orderSurplusCreditTip, android.widget.TextView orderTime,
      android.widget.TextView orderTotal1, android.widget.TextView orderTotal2,
      android.widget.TextView orderTotalTitle, androidx.cardview.widget.CardView paymentMethodCard,
      android.widget.TextView productName, android.widget.TextView productQuantity,
      android.widget.TextView productType, android.widget.ScrollView scrollRoot,
      android.widget.TextView tvTitle) {
    // The base class must set up the root view and its listener storage before the view fields
    // below are filled.
    super(_bindingComponent, _root, _localFieldCount);
    this.activityBarLayout = activityBarLayout;
    this.confirmPaymentButton = confirmPaymentButton;
    this.container = container;
    this.orderDeductionAmount = orderDeductionAmount;
    this.orderDeductionLabel = orderDeductionLabel;
    this.orderDeductionRow = orderDeductionRow;
    this.orderDetailsStatus = orderDetailsStatus;
    this.orderDetailsTitle = orderDetailsTitle;
    this.orderNumber = orderNumber;
    this.orderSurplusCreditTip = orderSurplusCreditTip;
    this.orderTime = orderTime;
    this.orderTotal1 = orderTotal1;
    this.orderTotal2 = orderTotal2;
    this.orderTotalTitle = orderTotalTitle;
    this.paymentMethodCard = paymentMethodCard;
    this.productName = productName;
    this.productQuantity = productQuantity;
    this.productType = productType;
    this.scrollRoot = scrollRoot;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract, so what happens when a new or null design object is passed is defined by the
   * subclass.
   */
  public abstract void setSelf(@Nullable com.github.kr328.clash.design.SubmitOrderViewDesign Self);

  @Nullable
  public com.github.kr328.clash.design.SubmitOrderViewDesign getSelf() {
    return mSelf;
  }

  public abstract void setConfigorderPlanname(@Nullable String ConfigorderPlanname);

  @Nullable
  public String getConfigorderPlanname() {
    return mConfigorderPlanname;
  }

  public abstract void setConfigorderPlanname2(@Nullable String ConfigorderPlanname2);

  @Nullable
  public String getConfigorderPlanname2() {
    return mConfigorderPlanname2;
  }

  public abstract void setConfigorderPlantype(@Nullable String ConfigorderPlantype);

  @Nullable
  public String getConfigorderPlantype() {
    return mConfigorderPlantype;
  }

  public abstract void setConfigorderPlantype2(@Nullable String ConfigorderPlantype2);

  @Nullable
  public String getConfigorderPlantype2() {
    return mConfigorderPlantype2;
  }

  public abstract void setConfigorderPlantransfer(@Nullable String ConfigorderPlantransfer);

  @Nullable
  public String getConfigorderPlantransfer() {
    return mConfigorderPlantransfer;
  }

  public abstract void setConfigorderPlanamount(@Nullable String ConfigorderPlanamount);

  @Nullable
  public String getConfigorderPlanamount() {
    return mConfigorderPlanamount;
  }

  public abstract void setConfigorderPlanoriginal(@Nullable String ConfigorderPlanoriginal);

  @Nullable
  public String getConfigorderPlanoriginal() {
    return mConfigorderPlanoriginal;
  }

  public abstract void setConfigorderPlanFeeAmount(@Nullable String ConfigorderPlanFeeAmount);

  @Nullable
  public String getConfigorderPlanFeeAmount() {
    return mConfigorderPlanFeeAmount;
  }

  public abstract void setConfigorderTradeno(@Nullable String ConfigorderTradeno);

  @Nullable
  public String getConfigorderTradeno() {
    return mConfigorderTradeno;
  }

  public abstract void setConfigorderTimer(@Nullable String ConfigorderTimer);

  @Nullable
  public String getConfigorderTimer() {
    return mConfigorderTimer;
  }

  /**
   * Uses DataBindingUtil's default component, which is null unless the app set one. When
   * attachToRoot is true, the inflated view is also added to root.
   */
  @NonNull
  public static ActivitySubmitorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload with an explicit component. inflateInternal inflates
   * R.layout.activity_submitorder and returns the binding created for its root view.
   */
  @NonNull
  @Deprecated
  public static ActivitySubmitorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySubmitorderBinding>inflateInternal(inflater, R.layout.activity_submitorder, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the result comes back detached and receives no layout parameters
   * from a container.
   */
  @NonNull
  public static ActivitySubmitorderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubmitorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySubmitorderBinding>inflateInternal(inflater, R.layout.activity_submitorder, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_submitorder, again with the default component.
   */
  @NonNull
  public static ActivitySubmitorderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubmitorderBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime looks up the binding class registered for this layout id, and the cast narrows
    // the result. The view passed in must be the root of an activity_submitorder layout.
    return (ActivitySubmitorderBinding)bind(component, view, R.layout.activity_submitorder);
  }
}

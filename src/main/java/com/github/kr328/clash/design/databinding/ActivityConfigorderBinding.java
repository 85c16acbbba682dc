/*
 * Declares the binding type for the order confirmation layout: it holds final references to that
 * layout's views and protected bindable fields for a ConfigOrderDesign and nine strings that
 * describe the plan, coupon, discount and totals. Each getter returns its field directly, while
 * each setter is abstract and left to a subclass, which decides which view each value reaches.
 * Static inflate and bind methods create an instance either by inflating the activity_configorder
 * layout or by attaching to a view already inflated from it; the overloads without a component
 * pass the default component from DataBindingUtil.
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

public abstract class ActivityConfigorderBinding extends ViewDataBinding {
  /**
   * Bar at the top of the screen; the subclass pads its top by the surface's top inset.
   */
  @NonNull
  public final com.github.kr328.clash.design.view.ActivityBarLayout activityBarLayout;

  /**
   * Button whose click the subclass turns into a submit-order request on the design.
   */
  @NonNull
  public final android.widget.Button confirmPaymentButton;

  @NonNull
  public final android.widget.LinearLayout container;

  @NonNull
  public final android.widget.LinearLayout couponRow;

  /**
   * Text view that the subclass fills with the coupon string.
   */
  @NonNull
  public final android.widget.TextView couponText;

  @NonNull
  public final android.widget.LinearLayout discountRow;

  @NonNull
  public final android.widget.TextView orderInfoTitle;

  /**
   * Text view that the subclass fills with the plan amount string.
   */
  @NonNull
  public final android.widget.TextView orderTotal1;

  /**
   * Text view that the subclass fills with the order total string.
   */
  @NonNull
  public final android.widget.TextView orderTotal2;

  @NonNull
  public final android.widget.TextView orderTotalTitle;

  /**
   * Text view that the subclass fills with the plan name string.
   */
  @NonNull
  public final android.widget.TextView productName;

  /**
   * Text view that the subclass fills with the plan transfer string.
   */
  @NonNull
  public final android.widget.TextView productQuantity;

  /**
   * Text view that the subclass fills with the plan type string.
   */
  @NonNull
  public final android.widget.TextView productType;

  @NonNull
  public final android.widget.ScrollView scrollRoot;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Design object supplying the surface insets used for padding and receiving the confirm click.
   */
  @Bindable
  protected com.github.kr328.clash.design.ConfigOrderDesign mSelf;

  /**
   * Each string below is written only through its subclass setter and read back through its
   * getter.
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
  protected String mConfigorderCoupon;

  @Bindable
  protected String mConfigorderDiscount;

  @Bindable
  protected String mConfigorderTotal;

  /**
   * Receives every view already located in the inflated layout; _localFieldCount is the number of
   * observed-field slots the subclass uses.
   */
  protected ActivityConfigorderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.github.kr328.clash.design.view.ActivityBarLayout activityBarLayout,
      android.widget.Button confirmPaymentButton, android.widget.LinearLayout container,
      android.widget.LinearLayout couponRow, android.widget.TextView couponText,
      android.widget.LinearLayout discountRow, android.widget.TextView orderInfoTitle,
      android.widget.TextView orderTotal1, android.widget.TextView orderTotal2,
      android.widget.TextView orderTotalTitle, android.widget.TextView productName,
      android.widget.TextView productQuantity, android.widget.TextView productType,
      android.widget.ScrollView scrollRoot, android.widget.TextView tvTitle) {
    // The base class must be set up before the view references are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.activityBarLayout = activityBarLayout;
    this.confirmPaymentButton = confirmPaymentButton;
    this.container = container;
    this.couponRow = couponRow;
    this.couponText = couponText;
    this.discountRow = discountRow;
    this.orderInfoTitle = orderInfoTitle;
    this.orderTotal1 = orderTotal1;
    this.orderTotal2 = orderTotal2;
    this.orderTotalTitle = orderTotalTitle;
    this.productName = productName;
    this.productQuantity = productQuantity;
    this.productType = productType;
    this.scrollRoot = scrollRoot;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract so the subclass can record a dirty bit and request a rebind along with storing the
   * value.
   */
  public abstract void setSelf(@Nullable com.github.kr328.clash.design.ConfigOrderDesign Self);

  @Nullable
  public com.github.kr328.clash.design.ConfigOrderDesign getSelf() {
    // Returns the stored field with no extra work; it is null until a design is set.
    return mSelf;
  }

  /**
   * Each setter below is implemented by the subclass; none of them is implemented here.
   */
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

  public abstract void setConfigorderCoupon(@Nullable String ConfigorderCoupon);

  @Nullable
  public String getConfigorderCoupon() {
    return mConfigorderCoupon;
  }

  public abstract void setConfigorderDiscount(@Nullable String ConfigorderDiscount);

  @Nullable
  public String getConfigorderDiscount() {
    return mConfigorderDiscount;
  }

  public abstract void setConfigorderTotal(@Nullable String ConfigorderTotal);

  @Nullable
  public String getConfigorderTotal() {
    return mConfigorderTotal;
  }

  @NonNull
  public static ActivityConfigorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Kept for callers that pass their own component object.
   */
  @NonNull
  @Deprecated
  public static ActivityConfigorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_configorder into root, or only uses root for layout parameters when
    // attachToRoot is false, and returns the binding for it.
    return ViewDataBinding.<ActivityConfigorderBinding>inflateInternal(inflater, R.layout.activity_configorder, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConfigorderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConfigorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null as parent and false for attaching, so the new view is never added to a parent
    // here.
    return ViewDataBinding.<ActivityConfigorderBinding>inflateInternal(inflater, R.layout.activity_configorder, null, false, component);
  }

  @NonNull
  public static ActivityConfigorderBinding bind(@NonNull View view) {
    // Uses the default component, like the single-argument inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConfigorderBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view inflated from activity_configorder; the cast
    // relies on that layout id.
    return (ActivityConfigorderBinding)bind(component, view, R.layout.activity_configorder);
  }
}

/*
 * Holds typed references to the views of the activity_item_subscription layout: five subscription
 * text views (name, description, time, amount, status), a HorizontalScrollView, and seven
 * RelativeLayout groups. Each group comes with an image and text views named by stems such as
 * helfyear, onemonth, onequiety, oneyear, twoyear, threeyear and onetime. A subclass constructor
 * passes every view in, already cast. The static inflate and bind methods build or attach an
 * instance through ViewDataBinding using R.layout.activity_item_subscription, and callers then
 * read the public final fields directly.
 */
package com.github.kr328.clash.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.github.kr328.clash.design.R;

public abstract class ActivityItemSubscriptionBinding extends ViewDataBinding {
    /**
     * Fields are declared in alphabetical order, and the constructor takes its view arguments in
     * that same order, so grouphelfyear is the first view passed.
     */
    @NonNull
    public final RelativeLayout grouphelfyear;
    @NonNull
    public final RelativeLayout grouponemohtthtest;
    @NonNull
    public final RelativeLayout grouponetime;
    @NonNull
    public final RelativeLayout grouponeyear;
    @NonNull
    public final RelativeLayout groupquitytthtest;
    @NonNull
    public final HorizontalScrollView groupsScrollview;
    @NonNull
    public final RelativeLayout groupthreeyear;
    @NonNull
    public final RelativeLayout grouptwoyear;
    /**
     * Most stems have a ...bg image plus ...price, ...priceday and ...discount text views. The
     * onetime stem has bg, price, priceday and test views but no discount view, so code that walks
     * every stem cannot assume a discount field.
     */
    @NonNull
    public final AppCompatImageView helfyearbg;
    @NonNull
    public final TextView helfyeardiscount;
    @NonNull
    public final TextView helfyearprice;
    @NonNull
    public final TextView helfyearpriceday;
    @NonNull
    public final TextView helfyearthtest;
    /**
     * onemohtthtest and onequietythtest are spelled differently from the onemonth and onequiety
     * stems. The group fields grouponemohtthtest and groupquitytthtest follow these spellings,
     * which matters when searching by name.
     */
    @NonNull
    public final TextView onemohtthtest;
    @NonNull
    public final AppCompatImageView onemonthbg;
    @NonNull
    public final TextView onemonthdiscount;
    @NonNull
    public final TextView onemonthprice;
    @NonNull
    public final TextView onemonthpriceday;
    @NonNull
    public final AppCompatImageView onequietybg;
    @NonNull
    public final TextView onequietydiscount;
    @NonNull
    public final TextView onequietyprice;
    @NonNull
    public final TextView onequietypriceday;
    @NonNull
    public final TextView onequietythtest;
    @NonNull
    public final AppCompatImageView onetimebg;
    @NonNull
    public final TextView onetimeprice;
    @NonNull
    public final TextView onetimepriceday;
    @NonNull
    public final TextView onetimetest;
    @NonNull
    public final AppCompatImageView oneyearbg;
    @NonNull
    public final TextView oneyeardiscount;
    @NonNull
    public final TextView oneyearprice;
    @NonNull
    public final TextView oneyearpriceday;
    @NonNull
    public final TextView oneyearthtest;
    @NonNull
    public final TextView subscriptionAmount;
    @NonNull
    public final TextView subscriptionDescription;
    @NonNull
    public final TextView subscriptionName;
    @NonNull
    public final TextView subscriptionStatus;
    @NonNull
    public final TextView subscriptionTime;
    @NonNull
    public final AppCompatImageView threeyearbg;
    @NonNull
    public final TextView threeyeardiscount;
    @NonNull
    public final TextView threeyearprice;
    @NonNull
    public final TextView threeyearpriceday;
    @NonNull
    public final TextView threeyeartest;
    @NonNull
    public final AppCompatImageView twoyearbg;
    @NonNull
    public final TextView twoyeardiscount;
    @NonNull
    public final TextView twoyearprice;
    @NonNull
    public final TextView twoyearpriceday;
    @NonNull
    public final TextView twoyeartest;
    /**
     * The view arguments are positional, and most share the type TextView, so swapping two of them
     * still compiles but points a field at the wrong view; callers must keep this exact order.
     * _localFieldCount is the number of observed fields handed to the base class, and the Impl
     * subclass passes 0.
     */
    protected ActivityItemSubscriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout grouphelfyear, RelativeLayout grouponemohtthtest, RelativeLayout grouponetime,
        RelativeLayout grouponeyear, RelativeLayout groupquitytthtest, HorizontalScrollView groupsScrollview,
        RelativeLayout groupthreeyear, RelativeLayout grouptwoyear, AppCompatImageView helfyearbg,
        TextView helfyeardiscount, TextView helfyearprice, TextView helfyearpriceday, TextView helfyearthtest,
        TextView onemohtthtest, AppCompatImageView onemonthbg, TextView onemonthdiscount, TextView onemonthprice,
        TextView onemonthpriceday, AppCompatImageView onequietybg, TextView onequietydiscount, TextView onequietyprice,
        TextView onequietypriceday, TextView onequietythtest, AppCompatImageView onetimebg, TextView onetimeprice,
        TextView onetimepriceday, TextView onetimetest, AppCompatImageView oneyearbg, TextView oneyeardiscount,
        TextView oneyearprice, TextView oneyearpriceday, TextView oneyearthtest, TextView subscriptionAmount,
        TextView subscriptionDescription, TextView subscriptionName, TextView subscriptionStatus,
        TextView subscriptionTime, AppCompatImageView threeyearbg, TextView threeyeardiscount, TextView threeyearprice,
        TextView threeyearpriceday, TextView threeyeartest, AppCompatImageView twoyearbg, TextView twoyeardiscount,
        TextView twoyearprice, TextView twoyearpriceday, TextView twoyeartest) {
        super(_bindingComponent, _root, _localFieldCount);
        this.grouphelfyear = grouphelfyear;
        this.grouponemohtthtest = grouponemohtthtest;
        this.grouponetime = grouponetime;
        this.grouponeyear = grouponeyear;
        this.groupquitytthtest = groupquitytthtest;
        this.groupsScrollview = groupsScrollview;
        this.groupthreeyear = groupthreeyear;
        this.grouptwoyear = grouptwoyear;
        this.helfyearbg = helfyearbg;
        this.helfyeardiscount = helfyeardiscount;
        this.helfyearprice = helfyearprice;
        this.helfyearpriceday = helfyearpriceday;
        this.helfyearthtest = helfyearthtest;
        this.onemohtthtest = onemohtthtest;
        this.onemonthbg = onemonthbg;
        this.onemonthdiscount = onemonthdiscount;
        this.onemonthprice = onemonthprice;
        this.onemonthpriceday = onemonthpriceday;
        this.onequietybg = onequietybg;
        this.onequietydiscount = onequietydiscount;
        this.onequietyprice = onequietyprice;
        this.onequietypriceday = onequietypriceday;
        this.onequietythtest = onequietythtest;
        this.onetimebg = onetimebg;
        this.onetimeprice = onetimeprice;
        this.onetimepriceday = onetimepriceday;
        this.onetimetest = onetimetest;
        this.oneyearbg = oneyearbg;
        this.oneyeardiscount = oneyeardiscount;
        this.oneyearprice = oneyearprice;
        this.oneyearpriceday = oneyearpriceday;
        this.oneyearthtest = oneyearthtest;
        this.subscriptionAmount = subscriptionAmount;
        this.subscriptionDescription = subscriptionDescription;
        this.subscriptionName = subscriptionName;
        this.subscriptionStatus = subscriptionStatus;
        this.subscriptionTime = subscriptionTime;
        this.threeyearbg = threeyearbg;
        this.threeyeardiscount = threeyeardiscount;
        this.threeyearprice = threeyearprice;
        this.threeyearpriceday = threeyearpriceday;
        this.threeyeartest = threeyeartest;
        this.twoyearbg = twoyearbg;
        this.twoyeardiscount = twoyeardiscount;
        this.twoyearprice = twoyearprice;
        this.twoyearpriceday = twoyearpriceday;
        this.twoyeartest = twoyeartest;
    }
    /**
     * Passes along whatever DataBindingUtil.getDefaultComponent() returns. With attachToRoot
     * false, a non-null root only supplies layout parameters; with true, the inflated view is
     * added to root.
     */
    @NonNull
    public static ActivityItemSubscriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Of the four inflate overloads, this one and the two-argument component overload are the two
     * that call inflateInternal. Each fixes the layout id so the binding type always matches
     * activity_item_subscription.
     */
    @NonNull
    @Deprecated
    public static ActivityItemSubscriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityItemSubscriptionBinding>inflateInternal(inflater, R.layout.activity_item_subscription, root, attachToRoot, component);
    }
    /**
     * No parent is given, so the view gets no parent layout parameters and is not attached; the
     * caller adds it to a hierarchy itself.
     */
    @NonNull
    public static ActivityItemSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityItemSubscriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityItemSubscriptionBinding>inflateInternal(inflater, R.layout.activity_item_subscription, null, false, component);
    }
    /**
     * Attaches to a view that is already inflated instead of inflating a new one. The layout id
     * passed along is fixed to activity_item_subscription, so the view is expected to be that
     * layout's root.
     */
    @NonNull
    public static ActivityItemSubscriptionBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityItemSubscriptionBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns a general ViewDataBinding, so the result is cast to this type.
        return (ActivityItemSubscriptionBinding)bind(component, view, R.layout.activity_item_subscription);
    }
}

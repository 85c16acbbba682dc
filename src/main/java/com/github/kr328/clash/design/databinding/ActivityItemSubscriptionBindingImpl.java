/*
 * Fills the subscription item binding from an inflated layout whose root is a CardView. The public
 * constructor has mapBindings gather the root plus 47 identified views into a 48-slot array. The
 * private constructor then casts each slot and passes the views to the superclass in its
 * alphabetical parameter order. Because the class declares no variables and observes no fields,
 * the dirty flag only tracks whether the rebind requested at construction has run. invalidateAll,
 * hasPendingBindings and executeBindings share that flag under the instance lock.
 */
package com.github.kr328.clash.design.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.github.kr328.clash.design.R;

public class ActivityItemSubscriptionBindingImpl extends ActivityItemSubscriptionBinding {

    /**
     * With no included layouts, mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each id maps to a fixed slot from 1 to 47, with slot 0 left for the root. These numbers
        // must stay in step with the casts in the private constructor and with the 48 passed to
        // mapBindings.
        sViewsWithIds.put(R.id.subscriptionName, 1);
        sViewsWithIds.put(R.id.subscriptionDescription, 2);
        sViewsWithIds.put(R.id.subscriptionTime, 3);
        sViewsWithIds.put(R.id.subscriptionAmount, 4);
        sViewsWithIds.put(R.id.subscriptionStatus, 5);
        // The resource id is groups_Scrollview, while the field this slot fills is
        // groupsScrollview.
        sViewsWithIds.put(R.id.groups_Scrollview, 6);
        sViewsWithIds.put(R.id.grouponemohtthtest, 7);
        sViewsWithIds.put(R.id.onemonthbg, 8);
        sViewsWithIds.put(R.id.onemohtthtest, 9);
        sViewsWithIds.put(R.id.onemonthprice, 10);
        sViewsWithIds.put(R.id.onemonthpriceday, 11);
        sViewsWithIds.put(R.id.onemonthdiscount, 12);
        sViewsWithIds.put(R.id.groupquitytthtest, 13);
        sViewsWithIds.put(R.id.onequietybg, 14);
        sViewsWithIds.put(R.id.onequietythtest, 15);
        sViewsWithIds.put(R.id.onequietyprice, 16);
        sViewsWithIds.put(R.id.onequietypriceday, 17);
        sViewsWithIds.put(R.id.onequietydiscount, 18);
        sViewsWithIds.put(R.id.grouphelfyear, 19);
        sViewsWithIds.put(R.id.helfyearbg, 20);
        sViewsWithIds.put(R.id.helfyearthtest, 21);
        sViewsWithIds.put(R.id.helfyearprice, 22);
        sViewsWithIds.put(R.id.helfyearpriceday, 23);
        sViewsWithIds.put(R.id.helfyeardiscount, 24);
        sViewsWithIds.put(R.id.grouponeyear, 25);
        sViewsWithIds.put(R.id.oneyearbg, 26);
        sViewsWithIds.put(R.id.oneyearthtest, 27);
        sViewsWithIds.put(R.id.oneyearprice, 28);
        sViewsWithIds.put(R.id.oneyearpriceday, 29);
        sViewsWithIds.put(R.id.oneyeardiscount, 30);
        sViewsWithIds.put(R.id.grouptwoyear, 31);
        sViewsWithIds.put(R.id.twoyearbg, 32);
        sViewsWithIds.put(R.id.twoyeartest, 33);
        sViewsWithIds.put(R.id.twoyearprice, 34);
        sViewsWithIds.put(R.id.twoyearpriceday, 35);
        sViewsWithIds.put(R.id.twoyeardiscount, 36);
        sViewsWithIds.put(R.id.groupthreeyear, 37);
        sViewsWithIds.put(R.id.threeyearbg, 38);
        sViewsWithIds.put(R.id.threeyeartest, 39);
        sViewsWithIds.put(R.id.threeyearprice, 40);
        sViewsWithIds.put(R.id.threeyearpriceday, 41);
        sViewsWithIds.put(R.id.threeyeardiscount, 42);
        sViewsWithIds.put(R.id.grouponetime, 43);
        sViewsWithIds.put(R.id.onetimebg, 44);
        sViewsWithIds.put(R.id.onetimetest, 45);
        sViewsWithIds.put(R.id.onetimeprice, 46);
        sViewsWithIds.put(R.id.onetimepriceday, 47);
    }
    /**
     * The root view comes from slot 0; it has no entry in the id table above and no public field
     * in the superclass.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ActivityItemSubscriptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 48 is the root slot plus the 47 id slots above, so the highest index read below is 47.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    private ActivityItemSubscriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes its views alphabetically while the slots follow the id table, so
        // each argument is picked by slot number. For example, grouphelfyear comes first and reads
        // bindings[19] because R.id.grouphelfyear was put at 19, and subscriptionAmount reads
        // bindings[4]. Each cast must match the view's real type, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[43]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.HorizontalScrollView) bindings[6]
            , (android.widget.RelativeLayout) bindings[37]
            , (android.widget.RelativeLayout) bindings[31]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[44]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[45]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[38]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[39]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[32]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[33]
            );
        // The root's tag is cleared before setRootTag links this binding to root. invalidateAll
        // comes last, so the first rebind is requested only after every field is assigned.
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 1 is the only flag bit in use; any nonzero value means a rebind is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock that invalidateAll and executeBindings use to
            // write it, so the answer reflects the latest of those calls.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the superclass was given a count of 0, so
        // there is never a change to report.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing, as this class holds no variable fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, running the bindings amounts to clearing the flag.
            // After that, hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

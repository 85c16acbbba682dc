/*
 * Binds the submit-order screen to a SubmitOrderViewDesign and a set of order strings. Each
 * tracked setter stores its value, sets one bit in mDirtyFlags and requests a rebind.
 * executeBindings later snapshots and clears the flags, then pushes only the changed strings into
 * their TextViews; bit 0x2000 means refresh everything. The design's Surface is observed as local
 * field 0, so an insets change reaches onFieldChange and the padding is re-applied from the new
 * insets. The confirm button's click goes through mCallback1 to _internalCallbackOnClick, which
 * asks the design for a SubmitPay request.
 */
package com.github.kr328.clash.design.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.kr328.clash.design.BR;
import com.github.kr328.clash.design.R;

public class ActivitySubmitorderBindingImpl extends ActivitySubmitorderBinding implements com.github.kr328.clash.design.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expression get slots 11 to 21 of the array that
        // mapBindings fills. Slot 0 holds the root, and slots 1 to 10 hold the views the layout
        // tags for binding.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll_root, 11);
        sViewsWithIds.put(R.id.tvTitle, 12);
        sViewsWithIds.put(R.id.order_details_title, 13);
        sViewsWithIds.put(R.id.order_details_status, 14);
        sViewsWithIds.put(R.id.payment_method_card, 15);
        sViewsWithIds.put(R.id.container, 16);
        sViewsWithIds.put(R.id.order_total_title, 17);
        sViewsWithIds.put(R.id.order_deduction_row, 18);
        sViewsWithIds.put(R.id.order_deduction_label, 19);
        sViewsWithIds.put(R.id.order_deduction_amount, 20);
        sViewsWithIds.put(R.id.order_surplus_credit_tip, 21);
    }
    @NonNull
    private final android.widget.TextView mboundView6;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivitySubmitorderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the size of the bindings array, covering slots 0 to 21, which matches the highest
        // index put into sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivitySubmitorderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields; only the Surface, registered as field 0
        // in executeBindings, uses it. Each array slot is cast to the type the base-class
        // constructor expects at that argument position.
        super(bindingComponent, root, 1
            , (com.github.kr328.clash.design.view.ActivityBarLayout) bindings[10]
            , (android.widget.Button) bindings[9]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ScrollView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        // Clearing each tag removes the marker mapBindings used to find the view, which leaves the
        // view's tag free.
        this.activityBarLayout.setTag(null);
        this.confirmPaymentButton.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.orderNumber.setTag(null);
        this.orderTime.setTag(null);
        this.orderTotal1.setTag(null);
        this.orderTotal2.setTag(null);
        this.productName.setTag(null);
        this.productQuantity.setTag(null);
        this.productType.setTag(null);
        setRootTag(root);
        // The callback must exist before invalidateAll, because the first executeBindings attaches
        // it to the button.
        mCallback1 = new com.github.kr328.clash.design.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, replacing the all-ones starting value of the
                // field. 0x2000 is part of every mask tested in executeBindings, so the next pass
                // reapplies all padding, every text and the click listener.
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one set by a setter or by a Surface change, counts as a
            // pending pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.configorder_plantransfer == variableId) {
            setConfigorderPlantransfer((java.lang.String) variable);
        }
        else if (BR.configorder_planoriginal == variableId) {
            setConfigorderPlanoriginal((java.lang.String) variable);
        }
        else if (BR.configorder_plantype == variableId) {
            setConfigorderPlantype((java.lang.String) variable);
        }
        else if (BR.configorder_plan_fee_amount == variableId) {
            setConfigorderPlanFeeAmount((java.lang.String) variable);
        }
        else if (BR.configorder_tradeno == variableId) {
            setConfigorderTradeno((java.lang.String) variable);
        }
        else if (BR.configorder_planname == variableId) {
            setConfigorderPlanname((java.lang.String) variable);
        }
        else if (BR.self == variableId) {
            setSelf((com.github.kr328.clash.design.SubmitOrderViewDesign) variable);
        }
        else if (BR.configorder_planname2 == variableId) {
            setConfigorderPlanname2((java.lang.String) variable);
        }
        else if (BR.configorder_timer == variableId) {
            setConfigorderTimer((java.lang.String) variable);
        }
        else if (BR.configorder_planamount == variableId) {
            setConfigorderPlanamount((java.lang.String) variable);
        }
        else if (BR.configorder_plantype2 == variableId) {
            setConfigorderPlantype2((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConfigorderPlantransfer(@Nullable java.lang.String Configorder_plantransfer) {
        this.mConfigorderPlantransfer = Configorder_plantransfer;
        synchronized(this) {
            // Bit 0x2 is tested only in mask 0x2002, so this setter refreshes just the
            // productQuantity text. The other tracked setters follow the same pattern, each with
            // its own bit.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.configorder_plantransfer);
        super.requestRebind();
    }
    @Override
    public void setConfigorderPlanoriginal(@Nullable java.lang.String Configorder_planoriginal) {
        this.mConfigorderPlanoriginal = Configorder_planoriginal;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.configorder_planoriginal);
        super.requestRebind();
    }
    @Override
    public void setConfigorderPlantype(@Nullable java.lang.String Configorder_plantype) {
        this.mConfigorderPlantype = Configorder_plantype;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.configorder_plantype);
        super.requestRebind();
    }
    @Override
    public void setConfigorderPlanFeeAmount(@Nullable java.lang.String Configorder_planFeeAmount) {
        // Only stores the value: no dirty bit is set, no rebind is requested, and executeBindings
        // never reads this field, so no view changes.
        this.mConfigorderPlanFeeAmount = Configorder_planFeeAmount;
    }
    @Override
    public void setConfigorderTradeno(@Nullable java.lang.String Configorder_tradeno) {
        this.mConfigorderTradeno = Configorder_tradeno;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.configorder_tradeno);
        super.requestRebind();
    }
    @Override
    public void setConfigorderPlanname(@Nullable java.lang.String Configorder_planname) {
        this.mConfigorderPlanname = Configorder_planname;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.configorder_planname);
        super.requestRebind();
    }
    @Override
    public void setSelf(@Nullable com.github.kr328.clash.design.SubmitOrderViewDesign Self) {
        this.mSelf = Self;
        synchronized(this) {
            // Bit 0x80 is in mask 0x3081, so replacing the design re-reads its surface and insets
            // and moves the surface observation to the new object.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.self);
        super.requestRebind();
    }
    @Override
    public void setConfigorderPlanname2(@Nullable java.lang.String Configorder_planname2) {
        this.mConfigorderPlanname2 = Configorder_planname2;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.configorder_planname2);
        super.requestRebind();
    }
    @Override
    public void setConfigorderTimer(@Nullable java.lang.String Configorder_timer) {
        this.mConfigorderTimer = Configorder_timer;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.configorder_timer);
        super.requestRebind();
    }
    @Override
    public void setConfigorderPlanamount(@Nullable java.lang.String Configorder_planamount) {
        this.mConfigorderPlanamount = Configorder_planamount;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.configorder_planamount);
        super.requestRebind();
    }
    @Override
    public void setConfigorderPlantype2(@Nullable java.lang.String Configorder_plantype2) {
        // Like the fee amount, this value is only stored; no bit is set and executeBindings does
        // not read it.
        this.mConfigorderPlantype2 = Configorder_plantype2;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSelfSurface((com.github.kr328.clash.design.ui.Surface) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a Surface change notice to a dirty bit. A whole-object change sets 0x1 and an insets
     * change sets 0x1000, and both bits lie inside mask 0x3081. A change to any other property
     * returns false and leaves the flags alone. A true return lets the base class schedule the
     * rebind.
     */
    private boolean onChangeSelfSurface(com.github.kr328.clash.design.ui.Surface SelfSurface, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.insets) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock means a setter that runs during this pass sets
        // fresh bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals so every view in this pass sees one consistent set of
        // values.
        java.lang.String configorderPlantransfer = mConfigorderPlantransfer;
        java.lang.String configorderPlanoriginal = mConfigorderPlanoriginal;
        java.lang.String configorderPlantype = mConfigorderPlantype;
        java.lang.String configorderTradeno = mConfigorderTradeno;
        java.lang.String configorderPlanname = mConfigorderPlanname;
        com.github.kr328.clash.design.SubmitOrderViewDesign self = mSelf;
        // These defaults of 0 and null stay in place when any link in self.surface.insets is null,
        // so the padding is then reset to 0.
        int selfSurfaceInsetsEnd = 0;
        int selfSurfaceInsetsTop = 0;
        java.lang.String configorderPlanname2 = mConfigorderPlanname2;
        java.lang.String configorderTimer = mConfigorderTimer;
        java.lang.String configorderPlanamount = mConfigorderPlanamount;
        com.github.kr328.clash.design.ui.Surface selfSurfaceDesignGetSurface = null;
        int selfSurfaceInsetsStart = 0;
        com.github.kr328.clash.design.ui.Insets selfSurfaceInsets = null;

        // 0x3081 covers the full-refresh, insets, self and surface bits. For example, an insets
        // change sets 0x1000; 0x1000 & 0x3081 is nonzero, so the whole chain is re-read.
        if ((dirtyFlags & 0x3081L) != 0) {

                if (self != null) {
                    // read self.surface
                    selfSurfaceDesignGetSurface = self.getSurface();
                }
                // Registers the current Surface as observed field 0 and replaces any earlier
                // object in that slot. When the surface is null, nothing stays observed.
                updateRegistration(0, selfSurfaceDesignGetSurface);

                if (selfSurfaceDesignGetSurface != null) {
                    // read self.surface.insets
                    selfSurfaceInsets = selfSurfaceDesignGetSurface.getInsets();
                }

                if (selfSurfaceInsets != null) {
                    // read self.surface.insets.start
                    selfSurfaceInsetsStart = selfSurfaceInsets.getStart();
                    // read self.surface.insets.top
                    selfSurfaceInsetsTop = selfSurfaceInsets.getTop();
                    // read self.surface.insets.end
                    selfSurfaceInsetsEnd = selfSurfaceInsets.getEnd();
                }
        }

        // The top inset pads the activity bar, while the start and end insets pad the root layout,
        // so content clears system bars on those edges.
        if ((dirtyFlags & 0x3081L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.activityBarLayout, selfSurfaceInsetsTop);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingStart(this.mboundView0, selfSurfaceInsetsStart);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingEnd(this.mboundView0, selfSurfaceInsetsEnd);
        }
        // The listener is attached only on a full refresh and is never changed afterwards.
        if ((dirtyFlags & 0x2000L) != 0) {

            this.confirmPaymentButton.setOnClickListener(mCallback1);
        }
        // Each text mask pairs the full-refresh bit with one string's bit. For example,
        // setConfigorderTimer sets 0x200; 0x200 & 0x2200 is nonzero while 0x200 & 0x2100 is zero,
        // so only orderTime is rewritten.
        if ((dirtyFlags & 0x2100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, configorderPlanname2);
        }
        if ((dirtyFlags & 0x2020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderNumber, configorderTradeno);
        }
        if ((dirtyFlags & 0x2200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderTime, configorderTimer);
        }
        if ((dirtyFlags & 0x2004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderTotal1, configorderPlanoriginal);
        }
        if ((dirtyFlags & 0x2400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderTotal2, configorderPlanamount);
        }
        if ((dirtyFlags & 0x2040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productName, configorderPlanname);
        }
        if ((dirtyFlags & 0x2002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productQuantity, configorderPlantransfer);
        }
        if ((dirtyFlags & 0x2008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productType, configorderPlantype);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.github.kr328.clash.design.SubmitOrderViewDesign self = mSelf;
        // self != null
        boolean selfJavaLangObjectNull = false;

        selfJavaLangObjectNull = (self) != (null);
        if (selfJavaLangObjectNull) {

            self.request(com.github.kr328.clash.design.SubmitOrderViewDesign.Request.SubmitPay);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): self.surface
        flag 1 (0x2L): configorderPlantransfer
        flag 2 (0x4L): configorderPlanoriginal
        flag 3 (0x8L): configorderPlantype
        flag 5 (0x20L): configorderTradeno
        flag 6 (0x40L): configorderPlanname
        flag 7 (0x80L): self
        flag 8 (0x100L): configorderPlanname2
        flag 9 (0x200L): configorderTimer
        flag 10 (0x400L): configorderPlanamount
        flag 12 (0x1000L): self.surface.insets
        flag 13 (0x2000L): null
    flag mapping end*/
}

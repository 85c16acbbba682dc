/*
 * Binds the order confirmation layout to ten variables, a ConfigOrderDesign and nine strings. The
 * strings become text in eight views, the design's surface insets become the top padding of the
 * activity bar and the start and end padding of the root, and a click on the confirm button is
 * sent to the design as a submit-order request. Every setter except setConfigorderPlantype2 stores
 * its value, sets its own bit in mDirtyFlags and requests a rebind, and changes observed on the
 * design's surface set bits too. executeBindings takes and clears all bits under the lock, then
 * rewrites only the views whose masks match. The constructor builds the click listener before
 * invalidateAll, so the first pass can attach it.
 */
package com.github.kr328.clash.design.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.github.kr328.clash.design.BR;
import com.github.kr328.clash.design.R;

public class ActivityConfigorderBindingImpl extends ActivityConfigorderBinding implements com.github.kr328.clash.design.generated.callback.OnClickListener.Listener {

    /**
     * Null because no included layouts are mapped into this binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views located by id take slots 11 to 17; slots 0 to 10 hold the root and the views that
        // carry bindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_root, 11);
        sViewsWithIds.put(R.id.tvTitle, 12);
        sViewsWithIds.put(R.id.order_info_title, 13);
        sViewsWithIds.put(R.id.container, 14);
        sViewsWithIds.put(R.id.coupon_row, 15);
        sViewsWithIds.put(R.id.order_total_title, 16);
        sViewsWithIds.put(R.id.discount_row, 17);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Text view that shows the second plan name string.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Text view that shows the discount string.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback55;

    public ActivityConfigorderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eighteen slots, indices 0 to 17, enough for the largest index 17 in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityConfigorderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed-field slot, slot 0, used for the design's surface.
        super(bindingComponent, root, 1
            , (com.github.kr328.clash.design.view.ActivityBarLayout) bindings[10]
            , (android.widget.Button) bindings[9]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ScrollView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        // Clears the tags mapBindings used to locate these views, leaving them untagged.
        this.activityBarLayout.setTag(null);
        this.confirmPaymentButton.setTag(null);
        this.couponText.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.orderTotal1.setTag(null);
        this.orderTotal2.setTag(null);
        this.productName.setTag(null);
        this.productQuantity.setTag(null);
        this.productType.setTag(null);
        // Associates this binding with the root view so the binding can later be looked up from
        // it.
        setRootTag(root);
        // listeners
        mCallback55 = new com.github.kr328.clash.design.generated.callback.OnClickListener(this, 1);
        // Comes after mCallback55 is built, so the first pass, whose 0x1000 bit matches the
        // listener mask, attaches a non-null listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1000 is part of every mask in executeBindings, so this one bit redoes all
                // text, padding and the listener.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still due; the read is locked like every write.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Compares the id against each known variable in turn and returns false when none matches,
        // leaving the variable unset.
        if (BR.configorder_plantransfer == variableId) {
            setConfigorderPlantransfer((java.lang.String) variable);
        }
        else if (BR.configorder_coupon == variableId) {
            setConfigorderCoupon((java.lang.String) variable);
        }
        else if (BR.configorder_total == variableId) {
            setConfigorderTotal((java.lang.String) variable);
        }
        else if (BR.configorder_plantype == variableId) {
            setConfigorderPlantype((java.lang.String) variable);
        }
        else if (BR.configorder_planname == variableId) {
            setConfigorderPlanname((java.lang.String) variable);
        }
        else if (BR.self == variableId) {
            setSelf((com.github.kr328.clash.design.ConfigOrderDesign) variable);
        }
        else if (BR.configorder_discount == variableId) {
            setConfigorderDiscount((java.lang.String) variable);
        }
        else if (BR.configorder_planname2 == variableId) {
            setConfigorderPlanname2((java.lang.String) variable);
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
    public void setConfigorderPlantransfer(@Nullable java.lang.String ConfigorderPlantransfer) {
        this.mConfigorderPlantransfer = ConfigorderPlantransfer;
        synchronized(this) {
            // Each setter owns one bit from 0x2 to 0x200; here 0x2 matches only the
            // productQuantity mask 0x1002, so only that view is rewritten.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.configorder_plantransfer);
        super.requestRebind();
    }
    @Override
    public void setConfigorderCoupon(@Nullable java.lang.String ConfigorderCoupon) {
        this.mConfigorderCoupon = ConfigorderCoupon;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.configorder_coupon);
        super.requestRebind();
    }
    @Override
    public void setConfigorderTotal(@Nullable java.lang.String ConfigorderTotal) {
        this.mConfigorderTotal = ConfigorderTotal;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.configorder_total);
        super.requestRebind();
    }
    @Override
    public void setConfigorderPlantype(@Nullable java.lang.String ConfigorderPlantype) {
        this.mConfigorderPlantype = ConfigorderPlantype;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.configorder_plantype);
        super.requestRebind();
    }
    @Override
    public void setConfigorderPlanname(@Nullable java.lang.String ConfigorderPlanname) {
        this.mConfigorderPlanname = ConfigorderPlanname;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.configorder_planname);
        super.requestRebind();
    }
    @Override
    public void setSelf(@Nullable com.github.kr328.clash.design.ConfigOrderDesign Self) {
        this.mSelf = Self;
        synchronized(this) {
            // 0x40 is in the padding mask 0x1841, so a new design makes the next pass re-read its
            // insets and move the watch to its surface.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.self);
        super.requestRebind();
    }
    @Override
    public void setConfigorderDiscount(@Nullable java.lang.String ConfigorderDiscount) {
        this.mConfigorderDiscount = ConfigorderDiscount;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.configorder_discount);
        super.requestRebind();
    }
    @Override
    public void setConfigorderPlanname2(@Nullable java.lang.String ConfigorderPlanname2) {
        this.mConfigorderPlanname2 = ConfigorderPlanname2;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.configorder_planname2);
        super.requestRebind();
    }
    @Override
    public void setConfigorderPlanamount(@Nullable java.lang.String ConfigorderPlanamount) {
        this.mConfigorderPlanamount = ConfigorderPlanamount;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.configorder_planamount);
        super.requestRebind();
    }
    @Override
    public void setConfigorderPlantype2(@Nullable java.lang.String ConfigorderPlantype2) {
        // Only stores the value; no dirty bit is set and no rebind is requested here.
        this.mConfigorderPlantype2 = ConfigorderPlantype2;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only slot registered; any other id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeSelfSurface((com.github.kr328.clash.design.ui.Surface) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSelfSurface(com.github.kr328.clash.design.ui.Surface SelfSurface, int fieldId) {
        // _all sets bit 0x1 and insets sets 0x800; both fall inside the padding mask 0x1841.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.insets) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copies and clears the bits in one locked step, so a setter that runs during this
            // pass sets fresh bits for the next one.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String configorderPlantransfer = mConfigorderPlantransfer;
        java.lang.String configorderCoupon = mConfigorderCoupon;
        java.lang.String configorderTotal = mConfigorderTotal;
        java.lang.String configorderPlantype = mConfigorderPlantype;
        java.lang.String configorderPlanname = mConfigorderPlanname;
        // self
        com.github.kr328.clash.design.ConfigOrderDesign self = mSelf;
        java.lang.String configorderDiscount = mConfigorderDiscount;
        java.lang.String configorderPlanname2 = mConfigorderPlanname2;
        java.lang.String configorderPlanamount = mConfigorderPlanamount;
        int selfPaddingStartSelfSurfaceInsetsStart = 0;
        com.github.kr328.clash.design.ui.Surface selfSurface = null;
        com.github.kr328.clash.design.ui.Insets selfSurfaceInsets = null;
        int selfSurfaceInsetsTopSelfSurfaceInsetsEndSelfSurfaceInsetsStart = 0;
        int selfPaddingEndSelfSurfaceInsetsEnd = 0;

        // 0x1841 = 0x1000 | 0x800 | 0x40 | 0x1: full invalidation, an insets change, a new design,
        // or a whole-surface change.
        if ((dirtyFlags & 0x1841L) != 0) {



                if (self != null) {
                    // read self.surface
                    selfSurface = self.getSurface();
                }
                // Watches the current surface in slot 0 so its changes reach onChangeSelfSurface;
                // passing null drops the previous watch.
                updateRegistration(0, selfSurface);


                if (selfSurface != null) {
                    // read self.surface.insets
                    selfSurfaceInsets = selfSurface.getInsets();
                }


                // With no design, surface or insets, all three paddings stay 0.
                if (selfSurfaceInsets != null) {
                    // read self.surface.insets.start
                    selfPaddingStartSelfSurfaceInsetsStart = selfSurfaceInsets.getStart();
                    // read self.surface.insets.top
                    selfSurfaceInsetsTopSelfSurfaceInsetsEndSelfSurfaceInsetsStart = selfSurfaceInsets.getTop();
                    // read self.surface.insets.end
                    selfPaddingEndSelfSurfaceInsetsEnd = selfSurfaceInsets.getEnd();
                }
        }

        // Only full invalidation sets 0x1000; no setter does, so the listener is attached once and
        // not reset by later passes.
        if ((dirtyFlags & 0x1000L) != 0) {

            this.confirmPaymentButton.setOnClickListener(mCallback55);
        }
        // Each text mask is 0x1000 plus one setter's bit; for example setConfigorderCoupon sets
        // 0x4, 0x4 & 0x1004 = 0x4, and only couponText is rewritten.
        if ((dirtyFlags & 0x1004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.couponText, configorderCoupon);
        }
        if ((dirtyFlags & 0x1100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, configorderPlanname2);
        }
        if ((dirtyFlags & 0x1080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, configorderDiscount);
        }
        if ((dirtyFlags & 0x1200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderTotal1, configorderPlanamount);
        }
        if ((dirtyFlags & 0x1008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderTotal2, configorderTotal);
        }
        if ((dirtyFlags & 0x1020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productName, configorderPlanname);
        }
        if ((dirtyFlags & 0x1002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productQuantity, configorderPlantransfer);
        }
        if ((dirtyFlags & 0x1010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productType, configorderPlantype);
        }
        if ((dirtyFlags & 0x1841L) != 0) {

            // The top inset pads the activity bar, while the start and end insets pad the root
            // layout.
            ViewBindingAdapter.setPaddingTop(this.activityBarLayout, selfSurfaceInsetsTopSelfSurfaceInsetsEndSelfSurfaceInsetsStart);
            ViewBindingAdapter.setPaddingStart(this.mboundView0, selfPaddingStartSelfSurfaceInsetsStart);
            ViewBindingAdapter.setPaddingEnd(this.mboundView0, selfPaddingEndSelfSurfaceInsetsEnd);
        }
    }
    /**
     * sourceId is not checked, since the one listener built here always reports 1.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // self
        com.github.kr328.clash.design.ConfigOrderDesign self = mSelf;
        // self != null
        boolean selfJavaLangObjectNull = false;



        // Reads the design once into a local, so the null check and the call use the same object
        // even if it is replaced meanwhile.
        selfJavaLangObjectNull = (self) != (null);
        if (selfJavaLangObjectNull) {




            // With no design set, the click is dropped and nothing is requested.
            self.request(com.github.kr328.clash.design.ConfigOrderDesign.Request.SubmitOrder);
        }
    }
    /**
     * One bit per tracked value as mapped below; the all-ones start value is replaced by
     * invalidateAll in the constructor.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): self.surface._all
        flag 1 (0x2L): configorderPlantransfer
        flag 2 (0x4L): configorderCoupon
        flag 3 (0x8L): configorderTotal
        flag 4 (0x10L): configorderPlantype
        flag 5 (0x20L): configorderPlanname
        flag 6 (0x40L): self
        flag 7 (0x80L): configorderDiscount
        flag 8 (0x100L): configorderPlanname2
        flag 9 (0x200L): configorderPlanamount
        flag 10 (0x400L): configorderPlantype2
        flag 11 (0x800L): self.surface.insets
        flag 12 (0x1000L): null
    flag mapping end*/
}

/*
 * Implements the invitation binding. It maps the inflated view tree into an array once, stores
 * five variables, and copies them into views in executeBindings. Each setter sets one bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears the flags under the
 * lock and updates only the views whose inputs changed. The surface of self is observed as local
 * field 0, so an insets change sets a bit and reapplies padding to the bar and the root layout.
 * The four strings go straight into four count TextViews.
 */
package com.github.kr328.clash.design.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.kr328.clash.design.BR;
import com.github.kr328.clash.design.R;

public class ActivityInvitationBindingImpl extends ActivityInvitationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so the include table stays null.
        sIncludes = null;
        // Assigns array slots 6 to 18 to views known only by id. Slots 0 to 5 go to the root and
        // the five views that take bound values, and mapBindings finds those by their tags
        // instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll_root, 6);
        sViewsWithIds.put(R.id.tvTitle, 7);
        sViewsWithIds.put(R.id.order_total_title, 8);
        sViewsWithIds.put(R.id.gift_icon, 9);
        sViewsWithIds.put(R.id.subtitle, 10);
        sViewsWithIds.put(R.id.description, 11);
        sViewsWithIds.put(R.id.share_link_button, 12);
        sViewsWithIds.put(R.id.success_count_label, 13);
        sViewsWithIds.put(R.id.time_gained_label, 14);
        sViewsWithIds.put(R.id.success_count_label2, 15);
        sViewsWithIds.put(R.id.time_gained_label2, 16);
        sViewsWithIds.put(R.id.CreatenewInvitecodeButton, 17);
        sViewsWithIds.put(R.id.container, 18);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityInvitationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the total slot count, 0 through 18, of the array that mapBindings fills in one
        // walk of the view tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityInvitationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, which updateRegistration uses as slot 0 for the
        // surface of self. Each cast follows the slot numbers from the id table and the tags.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[17]
            , (com.github.kr328.clash.design.view.ActivityBarLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (com.airbnb.lottie.LottieAnimationView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ScrollView) bindings[6]
            , (android.widget.Button) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the marker tags on the bound views once mapBindings has used them to find those
        // views.
        this.activityBarLayout.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recommendCount.setTag(null);
        this.recommendCount2.setTag(null);
        this.timeCount.setTag(null);
        this.timeCount2.setTag(null);
        // Attaches this binding to the root, so a later lookup by that view finds it instead of
        // building another.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings writes every view, even before any
        // setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the catch-all bit. It is part of every mask tested in executeBindings
                // (0xc9, 0x84, 0xa0, 0x82, 0x90), so it forces all updates.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means executeBindings still has work. The field starts as all ones,
            // so a new instance reports pending work until its first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by BR id and returns false for ids this layout does not declare. A value of
        // the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.invite_zhucenumleiji == variableId) {
            setInviteZhucenumleiji((String) variable);
        }
        else if (BR.invite_zhucenum == variableId) {
            setInviteZhucenum((String) variable);
        }
        else if (BR.self == variableId) {
            setSelf((com.github.kr328.clash.design.InvitationDesign) variable);
        }
        else if (BR.invite_querenzhong == variableId) {
            setInviteQuerenzhong((String) variable);
        }
        else if (BR.invite_bili == variableId) {
            setInviteBili((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInviteZhucenumleiji(@Nullable String InviteZhucenumleiji) {
        // Bit 0x2 selects only the timeCount update (mask 0x82). requestRebind schedules
        // executeBindings instead of running it here.
        this.mInviteZhucenumleiji = InviteZhucenumleiji;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.invite_zhucenumleiji);
        super.requestRebind();
    }
    @Override
    public void setInviteZhucenum(@Nullable String InviteZhucenum) {
        // Bit 0x4 matches mask 0x84, so only recommendCount is rewritten.
        this.mInviteZhucenum = InviteZhucenum;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.invite_zhucenum);
        super.requestRebind();
    }
    @Override
    public void setSelf(@Nullable com.github.kr328.clash.design.InvitationDesign Self) {
        // Bit 0x8 is in mask 0xc9. A new self reruns the surface lookup and moves the observer
        // registration from the old surface to the new one.
        this.mSelf = Self;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.self);
        super.requestRebind();
    }
    @Override
    public void setInviteQuerenzhong(@Nullable String InviteQuerenzhong) {
        // Bit 0x10 matches mask 0x90, so only timeCount2 is rewritten.
        this.mInviteQuerenzhong = InviteQuerenzhong;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.invite_querenzhong);
        super.requestRebind();
    }
    @Override
    public void setInviteBili(@Nullable String InviteBili) {
        // Bit 0x20 matches mask 0xa0, so only recommendCount2 is rewritten.
        this.mInviteBili = InviteBili;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.invite_bili);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the surface registered in executeBindings. Any other id is not
        // observed, so its change is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeSelfSurface((com.github.kr328.clash.design.ui.Surface) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSelfSurface(com.github.kr328.clash.design.ui.Surface SelfSurface, int fieldId) {
        // BR._all sets bit 0x1 and an insets change sets 0x40. Both lie in mask 0xc9, so either
        // one re-reads insets and resets padding. Returning true makes the base schedule a rebind,
        // and other properties return false and cause none.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.insets) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and resets the flags in one locked step. Setter calls made while views update
        // then set fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String inviteZhucenumleiji = mInviteZhucenumleiji;
        java.lang.String inviteZhucenum = mInviteZhucenum;
        com.github.kr328.clash.design.InvitationDesign self = mSelf;
        java.lang.String inviteQuerenzhong = mInviteQuerenzhong;
        java.lang.String inviteBili = mInviteBili;
        // The padding values default to 0. A null self, surface or insets therefore sets the
        // padding to zero instead of keeping the old value.
        int selfGetSurfaceInsetsTop = 0;
        int selfGetSurfaceInsetsStart = 0;
        int selfGetSurfaceInsetsEnd = 0;
        com.github.kr328.clash.design.ui.Insets selfGetSurfaceInsets = null;
        com.github.kr328.clash.design.ui.Surface selfGetSurface = null;

        // Mask 0xc9 joins the catch-all, self, surface and insets bits. For example, setSelf
        // leaves dirtyFlags at 0x8, and 0x8 & 0xc9 is nonzero, so the lookup chain runs again.
        if ((dirtyFlags & 0xc9L) != 0) {
                if (self != null) {
                    selfGetSurface = self.getSurface();
                }
                // observe the surface so inset changes trigger a rebind
                updateRegistration(0, selfGetSurface);

                if (selfGetSurface != null) {
                    selfGetSurfaceInsets = selfGetSurface.getInsets();
                }
                if (selfGetSurfaceInsets != null) {
                    selfGetSurfaceInsetsStart = selfGetSurfaceInsets.getStart();
                    selfGetSurfaceInsetsTop = selfGetSurfaceInsets.getTop();
                    selfGetSurfaceInsetsEnd = selfGetSurfaceInsets.getEnd();
                }
        }
        // Top padding goes to the bar, while start and end go to the root layout. Start and end
        // follow layout direction, not left and right.
        if ((dirtyFlags & 0xc9L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.activityBarLayout, selfGetSurfaceInsetsTop);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingStart(this.mboundView0, selfGetSurfaceInsetsStart);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingEnd(this.mboundView0, selfGetSurfaceInsetsEnd);
        }
        // TextViewBindingAdapter.setText skips the write when the new text equals the current one,
        // so repeated passes do not reset the view.
        if ((dirtyFlags & 0x84L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.recommendCount, inviteZhucenum);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.recommendCount2, inviteBili);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeCount, inviteZhucenumleiji);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeCount2, inviteQuerenzhong);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): self.surface
        flag 1 (0x2L): invite_zhucenumleiji
        flag 2 (0x4L): invite_zhucenum
        flag 3 (0x8L): self
        flag 4 (0x10L): invite_querenzhong
        flag 5 (0x20L): invite_bili
        flag 6 (0x40L): self.surface.insets
        flag 7 (0x80L): null
    flag mapping end*/
}

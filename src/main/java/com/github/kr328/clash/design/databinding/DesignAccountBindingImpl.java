/*
 * Concrete binding for design_account. It finds the layout's views once, keeps the ten account
 * values set through its setters, and copies them into ten expression-bound views. Each setter
 * stores its value, sets one bit in mDirtyFlags under a lock, notifies property observers and
 * requests a rebind. executeBindings later takes and clears the flag word and updates only the
 * views whose bits were set. The constructor calls invalidateAll so the first pass writes every
 * value, including the null and 0 defaults.
 */
package com.github.kr328.clash.design.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.github.kr328.clash.design.BR;
import com.github.kr328.clash.design.R;

public class DesignAccountBindingImpl extends DesignAccountBinding  {

    /**
     * There are no included layouts, so mapBindings has no nested bindings to build.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array. These fill slots 11 to 20, which become the
     * superclass's public fields, while slots 1 to 10 hold the views that executeBindings writes.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.entry_about, 11);
        sViewsWithIds.put(R.id.entry_gift_cards, 12);
        sViewsWithIds.put(R.id.entry_help, 13);
        sViewsWithIds.put(R.id.entry_invitation, 14);
        sViewsWithIds.put(R.id.entry_plans, 15);
        sViewsWithIds.put(R.id.entry_service, 16);
        sViewsWithIds.put(R.id.entry_settings, 17);
        sViewsWithIds.put(R.id.entry_tickets, 18);
        sViewsWithIds.put(R.id.logout_button, 19);
        sViewsWithIds.put(R.id.version_text, 20);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.ProgressBar mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    @NonNull
    private final android.widget.TextView mboundView10;

    /**
     * mapBindings walks the inflated tree once and fills 21 slots: slot 0 for the root, slots 1 to
     * 10 for the bound views, and slots 11 to 20 for the ids in sViewsWithIds.
     */
    public DesignAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 observable local fields, since every variable is a plain value, and hands slots 11
     * to 20 to the superclass in its parameter order.
     */
    private DesignAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.Button) bindings[19]
            , (android.widget.TextView) bindings[20]
            );
        ((android.view.View) bindings[0]).setTag(null);
        // Each bound view is kept in a private field, and its tag is cleared once it has been
        // found during mapping.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ProgressBar) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        // Stores this binding on the root, so a later bind call on the same root returns this
        // instance instead of mapping again.
        setRootTag(root);
        // Replaces the initial all-ones flag word with the ten defined bits and schedules the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x3ff sets bits 0 through 9, one per variable, so the next executeBindings
                // refreshes all ten views.
                mDirtyFlags = 0x3ffL;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.account_email == variableId) {
            setAccount_email((java.lang.String) variable);
        }
        else if (BR.account_planname == variableId) {
            setAccount_planname((java.lang.String) variable);
        }
        else if (BR.account_plantime == variableId) {
            setAccount_plantime((java.lang.String) variable);
        }
        else if (BR.account_planuseinfo == variableId) {
            setAccount_planuseinfo((java.lang.String) variable);
        }
        else if (BR.account_ProgressValue == variableId) {
            // The cast unboxes through Integer, so null here throws NullPointerException instead
            // of storing 0.
            setAccount_ProgressValue((int) variable);
        }
        else if (BR.account_resettime == variableId) {
            setAccount_resettime((java.lang.String) variable);
        }
        else if (BR.account_blance == variableId) {
            setAccount_blance((java.lang.String) variable);
        }
        else if (BR.account_yongjin == variableId) {
            setAccount_yongjin((java.lang.String) variable);
        }
        else if (BR.account_money == variableId) {
            setAccount_money((java.lang.String) variable);
        }
        else if (BR.account_gifthint == variableId) {
            setAccount_gifthint((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter uses the same order: store the field, set its bit under the lock, notify
     * observers, then request a rebind. Setting the bit before the request ensures the scheduled
     * pass sees it.
     */
    @Override
    public void setAccount_email(@Nullable String Account_email) {
        this.mAccount_email = Account_email;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.account_email);
        // Schedules executeBindings rather than running it, so several setter calls before the
        // pass are folded into one. executePendingBindings forces the pass at once.
        super.requestRebind();
    }

    @Override
    public void setAccount_planname(@Nullable String Account_planname) {
        this.mAccount_planname = Account_planname;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.account_planname);
        super.requestRebind();
    }

    @Override
    public void setAccount_plantime(@Nullable String Account_plantime) {
        this.mAccount_plantime = Account_plantime;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.account_plantime);
        super.requestRebind();
    }

    @Override
    public void setAccount_planuseinfo(@Nullable String Account_planuseinfo) {
        this.mAccount_planuseinfo = Account_planuseinfo;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.account_planuseinfo);
        super.requestRebind();
    }

    @Override
    public void setAccount_ProgressValue(int Account_ProgressValue) {
        this.mAccount_ProgressValue = Account_ProgressValue;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.account_ProgressValue);
        super.requestRebind();
    }

    @Override
    public void setAccount_resettime(@Nullable String Account_resettime) {
        this.mAccount_resettime = Account_resettime;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.account_resettime);
        super.requestRebind();
    }

    @Override
    public void setAccount_blance(@Nullable String Account_blance) {
        this.mAccount_blance = Account_blance;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.account_blance);
        super.requestRebind();
    }

    @Override
    public void setAccount_yongjin(@Nullable String Account_yongjin) {
        this.mAccount_yongjin = Account_yongjin;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.account_yongjin);
        super.requestRebind();
    }

    @Override
    public void setAccount_money(@Nullable String Account_money) {
        this.mAccount_money = Account_money;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.account_money);
        super.requestRebind();
    }

    @Override
    public void setAccount_gifthint(@Nullable String Account_gifthint) {
        this.mAccount_gifthint = Account_gifthint;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.account_gifthint);
        super.requestRebind();
    }

    /**
     * No observable fields were registered (0 was passed to super), so every call reports no
     * change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Refreshes only the dirty views. For example, after setAccount_email and then
     * setAccount_ProgressValue(40), the word is 0x1 | 0x10 = 0x11. mboundView1 gets the email,
     * mboundView5 gets 40, and the other eight views are untouched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags in one locked step. A setter running during the pass sets
        // its bit on the cleared word, and a later pass picks it up rather than losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // TextViewBindingAdapter.setText skips the write when the text is unchanged and shows
            // null as empty text.
            TextViewBindingAdapter.setText(this.mboundView1, mAccount_email);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, mAccount_planname);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, mAccount_plantime);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, mAccount_planuseinfo);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView5.setProgress(mAccount_ProgressValue);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, mAccount_resettime);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView7, mAccount_blance);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView8, mAccount_yongjin);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView9, mAccount_money);
        }
        if ((dirtyFlags & 0x200L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView10, mAccount_gifthint);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): account_email
        flag 1 (0x2L): account_planname
        flag 2 (0x4L): account_plantime
        flag 3 (0x8L): account_planuseinfo
        flag 4 (0x10L): account_ProgressValue
        flag 5 (0x20L): account_resettime
        flag 6 (0x40L): account_blance
        flag 7 (0x80L): account_yongjin
        flag 8 (0x100L): account_money
        flag 9 (0x200L): account_gifthint
    flag mapping end*/
}

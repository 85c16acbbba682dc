/*
 * Fills an app row from an AppInfo and a selected flag. setApp and setSelected store their value,
 * set bit 0x1 or 0x2 and request a rebind. executeBindings then copies the icon, label and package
 * name into the icon background and two TextViews when the app bit is set, and sets the checkbox
 * when the selected bit is set. Bit 0x4, set by invalidateAll, forces both groups.
 */
package com.github.kr328.clash.design.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.kr328.clash.design.BR;

public class AdapterAppBindingImpl extends AdapterAppBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public AdapterAppBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 5 slots: the root at 0, iconView at 1, the label and package TextViews at 2
        // and 3, and switchView at 4. sViewsWithIds is null because every view is found through
        // its binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private AdapterAppBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 0 local fields: no observable object is registered, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
                , (android.view.View) bindings[1]
                , (com.google.android.material.checkbox.MaterialCheckBox) bindings[4]);
        this.iconView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.switchView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The field starts at all ones; this sets only the full-refresh bit 0x4, which is in
            // both masks, 0x5 and 0x6.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.app == variableId) {
            setApp((com.github.kr328.clash.design.model.AppInfo) variable);
        } else if (BR.selected == variableId) {
            // The cast unboxes a Boolean, so passing null for this id throws NullPointerException.
            setSelected((boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setApp(@Nullable com.github.kr328.clash.design.model.AppInfo App) {
        this.mApp = App;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.app);
        super.requestRebind();
    }

    @Override
    public void setSelected(boolean Selected) {
        this.mSelected = Selected;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.selected);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.github.kr328.clash.design.model.AppInfo app = mApp;
        boolean selected = mSelected;
        java.lang.String appGetLabel = null;
        java.lang.String appGetPackageName = null;
        android.graphics.drawable.Drawable appGetIcon = null;

        // For example, after setApp only bit 0x1 is set. 0x1 & 0x5 is nonzero and 0x1 & 0x6 is
        // zero, so the icon and texts refresh while the checkbox is left as it is.
        if ((dirtyFlags & 0x5L) != 0) {

            // A null app leaves all three values null, so null is passed for the background and
            // both texts.
            if (app != null) {
                // read app.icon
                appGetIcon = app.getIcon();
                // read app.label
                appGetLabel = app.getLabel();
                // read app.packageName
                appGetPackageName = app.getPackageName();
            }

        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.iconView, appGetIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, appGetLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, appGetPackageName);
        }
        // Only the selected bit or a full refresh updates the checkbox, so a new app alone does
        // not reset its checked state.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchView, selected);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): app
        flag 1 (0x2L): selected
        flag 2 (0x4L): null
    flag mapping end*/
}

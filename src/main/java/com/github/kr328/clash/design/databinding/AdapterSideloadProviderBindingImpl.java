/*
 * Binds one row in a list of installed apps: icon, label, package name and a radio button that
 * marks the selected app. setAppInfo and setSelected record the value, set a dirty bit and request
 * a rebind, and executeBindings later applies only the groups whose bits are pending. No value is
 * observed (zero local fields), so a change inside an AppInfo object shows only after setAppInfo
 * is called again. Bits: 0x1 appInfo, 0x2 selected, 0x4 full invalidation.
 */
package com.github.kr328.clash.design.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.github.kr328.clash.design.BR;

public class AdapterSideloadProviderBindingImpl extends AdapterSideloadProviderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public AdapterSideloadProviderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five tagged views are mapped; slot 0 is the root layout and slots 1 to 4 go to the base
        // class as icon, label, package name and radio button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AdapterSideloadProviderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[4]
            );
        this.iconView.setTag(null);
        this.labelView.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.packageNameView.setTag(null);
        this.selectedView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The 0x4 bit is in both masks used by executeBindings, so a full invalidation
                // redraws the app details and the checked state.
                mDirtyFlags = 0x4L;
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
        // Only appInfo and selected are accepted; any other id returns false.
        if (BR.appInfo == variableId) {
            setAppInfo((com.github.kr328.clash.design.model.AppInfo) variable);
        }
        else if (BR.selected == variableId) {
            setSelected((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAppInfo(@Nullable com.github.kr328.clash.design.model.AppInfo AppInfo) {
        this.mAppInfo = AppInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.appInfo);
        super.requestRebind();
    }
    /**
     * The value is kept as a primitive boolean, and setVariable unboxes the Boolean it receives
     * before calling this.
     */
    public void setSelected(boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.selected);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change ever triggers a rebind here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int packageNameLength = 0;
        int packageNameLengthEqualZeroViewGONEViewVISIBLE = 0;
        java.lang.String AppInfoPackageName = null;
        java.lang.String AppInfoLabel = null;
        Drawable AppInfoIcon = null;
        com.github.kr328.clash.design.model.AppInfo AppInfo = mAppInfo;
        boolean selected = mSelected;
        boolean packageNameLengthEqualZero = false;

        // Mask 0x5 recomputes the app details when appInfo changes or on full invalidation; a null
        // AppInfo leaves label, package name and icon null.
        if ((dirtyFlags & 0x5L) != 0) {



                if (AppInfo != null) {
                    // read AppInfo.label
                    AppInfoLabel = AppInfo.getLabel();
                    // read AppInfo.packageName
                    AppInfoPackageName = AppInfo.getPackageName();
                    // read AppInfo.icon
                    AppInfoIcon = AppInfo.getIcon();
                }
                // A null package name counts as length 0, so it is hidden just like an empty one.
                if (AppInfoPackageName != null) {
                    // read AppInfo.packageName.length()
                    packageNameLength = AppInfoPackageName.length();
                }


                // read (AppInfo.packageName.length()) == (0)
                packageNameLengthEqualZero = (packageNameLength) == (0);
                if((dirtyFlags & 0x5L) != 0) {
                    if(packageNameLengthEqualZero) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                // read (AppInfo.packageName.length()) == (0) ? View.GONE : View.VISIBLE
                packageNameLengthEqualZeroViewGONEViewVISIBLE = ((packageNameLengthEqualZero) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The app icon is set as the view's background rather than as image content, so it
            // scales to the view's bounds.
            ViewBindingAdapter.setBackground(this.iconView, AppInfoIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, AppInfoLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.packageNameView, AppInfoPackageName);
            this.packageNameView.setVisibility(packageNameLengthEqualZeroViewGONEViewVISIBLE);
        }
        // Mask 0x6 updates the radio button when the selection changes or on full invalidation,
        // independently of the app details.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.selectedView, selected);
        }
    }
}

/*
 * Binds a profile-provider row. setProvider stores the provider, sets bit 0x1 and requests a
 * rebind. executeBindings takes and clears the flags under the lock, and when the provider bit or
 * the full-invalidation bit is set, it copies the provider's icon, name and summary onto a
 * background view and two text views. No observable fields are registered, so the views change
 * only when a new provider is set or the binding is invalidated.
 */
package com.github.kr328.clash.design.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.kr328.clash.design.BR;

public class AdapterProfileProviderBindingImpl extends AdapterProfileProviderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public AdapterProfileProviderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the four indexed views (slots 0 to 3) that the private constructor
        // casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AdapterProfileProviderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local field slots: nothing is observed, so onFieldChange never reports a change.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is full invalidation. executeBindings tests mask 0x3, which covers both
                // this bit and the provider bit.
                mDirtyFlags = 0x2L;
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
        // Only the provider id is accepted; any other id returns false, and a value of the wrong
        // type fails at the cast.
        boolean variableSet = true;
        if (BR.provider == variableId) {
            setProvider((com.github.kr328.clash.design.model.ProfileProvider) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProvider(@Nullable com.github.kr328.clash.design.model.ProfileProvider Provider) {
        this.mProvider = Provider;
        // The flag is set under the same lock that executeBindings uses to take and clear it.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.provider);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags together means a setProvider call during this pass marks
        // the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String providerNameAndroidTextMProvider = null;
        com.github.kr328.clash.design.model.ProfileProvider provider = mProvider;
        android.graphics.drawable.Drawable providerIconAndroidBackgroundMProvider = null;
        java.lang.String providerSummaryAndroidTextMProvider = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null provider the three locals stay null, so the adapters receive null for
            // the background and both texts.
            if(provider != null) {
                // read provider.name
                providerNameAndroidTextMProvider = provider.getName();
                // read provider.icon
                providerIconAndroidBackgroundMProvider = provider.getIcon();
                // read provider.summary
                providerSummaryAndroidTextMProvider = provider.getSummary();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The icon is applied as the background drawable of the view in slot 1, not as an
            // image source.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, providerIconAndroidBackgroundMProvider);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, providerNameAndroidTextMProvider);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, providerSummaryAndroidTextMProvider);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): provider
        flag 1 (0x2L): null
    flag mapping end*/
}

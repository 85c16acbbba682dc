/*
 * Pads the recycler list from the window insets so its content clears the toolbar at the top and
 * the system inset at the bottom. setInsets stores the value and sets a dirty bit, and
 * executeBindings recomputes both paddings from that stored value. The layout has a single mapped
 * view, which is also the root.
 */
package com.github.kr328.clash.design.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.github.kr328.clash.design.BR;
import com.github.kr328.clash.design.R;

public class CommonRecyclerListBindingImpl extends CommonRecyclerListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1L;

    public CommonRecyclerListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot is mapped: the recycler list is itself the root view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private CommonRecyclerListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.github.kr328.clash.design.view.AppRecyclerView) bindings[0]
            );
        this.recyclerList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks full invalidation; together with the insets bit 0x1 it makes the
                // 0x3 mask used in executeBindings.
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
        boolean variableSet = true;
        // Any id other than insets returns false, and the insets are not set.
        if (BR.insets == variableId) {
            setInsets((com.github.kr328.clash.design.ui.Insets) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInsets(@Nullable com.github.kr328.clash.design.ui.Insets Insets) {
        this.mInsets = Insets;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.insets);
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float insetsTopToolbarHeight = 0;
        int insetsBottom = 0;
        com.github.kr328.clash.design.ui.Insets insets = mInsets;
        int insetsTop = 0;

        // Top padding is the top inset plus the toolbar_height dimension: a top of 24 px with a 56
        // px toolbar gives 80 px. Null insets give toolbar height alone at the top and 0 at the
        // bottom.
        if ((dirtyFlags & 0x3L) != 0) {



                if (insets != null) {
                    // read insets.bottom
                    insetsBottom = insets.getBottom();
                    // read insets.top
                    insetsTop = insets.getTop();
                }


                // read insets.top + @dimen/toolbar_height
                insetsTopToolbarHeight = insetsTop + recyclerList.getResources().getDimension(R.dimen.toolbar_height);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Padding is applied on every insets change, so the list content always starts below
            // the toolbar overlay.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.recyclerList, insetsTopToolbarHeight);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.recyclerList, insetsBottom);
        }
    }
    /* flag mapping
        flag 0 (0x1L): com.github.kr328.clash.design.ui.Insets insets
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Concrete binding for the new-profile layout: a CoordinatorLayout root in slot 0, the activity
 * bar in slot 1 and an included common_recycler_list binding in slot 2. It pads the bar and the
 * root from self.surface.insets and hands those insets to the included list. It rebinds when self,
 * its Surface or the insets change. Changes are tracked in the bitmask mDirtyFlags, guarded by
 * synchronized(this). Setters and field callbacks set bits, and executeBindings takes and clears
 * the mask before deciding what to write. The included list is invalidated, checked and executed
 * together with this binding.
 */
package com.github.kr328.clash.design.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.kr328.clash.design.BR;

public class DesignNewProfileBindingImpl extends DesignNewProfileBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three binding slots, 0 to 2. Only slot 0, the root, has an include, and it fills slot 2
        // with the common_recycler_list layout.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"common_recycler_list"},
            new int[] {2},
            new int[] {com.github.kr328.clash.design.R.layout.common_recycler_list});
        // No views are mapped by id; bindings[1] and bindings[2] come from tagged views and the
        // include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public DesignNewProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns a three-entry array indexed as in sIncludes, which
        // the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DesignNewProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observed fields: slot 0 follows self.surface and slot 1 follows mainList,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.github.kr328.clash.design.view.ActivityBarLayout) bindings[1]
            , (com.github.kr328.clash.design.databinding.CommonRecyclerListBinding) bindings[2]
            );
        this.activityBarLayout.setTag(null);
        // Makes this binding the container of the included list, so changes in the list report
        // here.
        setContainedBinding(this.mainList);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass writes every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the invalidate-all bit. It lies inside mask 0x1d, so the next
                // executeBindings recomputes the insets.
                mDirtyFlags = 0x10L;
        }
        // The included list keeps its own dirty state, so it has to be invalidated separately.
        mainList.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means work is pending, including the all-ones start value before the
            // first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also reports pending work when only the included list has some, so waiting on this
        // binding covers both.
        if (mainList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.self is handled here. Any other id returns false and stores nothing.
        if (BR.self == variableId) {
            // Throws ClassCastException if an object other than a NewProfileDesign arrives under
            // BR.self.
            setSelf((com.github.kr328.clash.design.NewProfileDesign) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelf(@Nullable com.github.kr328.clash.design.NewProfileDesign Self) {
        this.mSelf = Self;
        synchronized(this) {
            // Bit 0x4 is in the 0x1d mask, so a new self causes its surface and insets to be read
            // again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.self);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included list the same lifecycle owner, so both bindings observe under one
        // lifecycle.
        this.mainList.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot given to updateRegistration: 0 for self.surface and 1 for
        // mainList.
        switch (localFieldId) {
            case 0 :
                return onChangeSelfSurface((com.github.kr328.clash.design.ui.Surface) object, fieldId);
            case 1 :
                return onChangeMainList((com.github.kr328.clash.design.databinding.CommonRecyclerListBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSelfSurface(com.github.kr328.clash.design.ui.Surface SelfSurface, int fieldId) {
        // A whole-object change sets 0x1 and an insets change sets 0x8. Both lie in 0x1d, and
        // returning true asks for a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.insets) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Other Surface properties return false and cause no rebind.
        return false;
    }
    private boolean onChangeMainList(com.github.kr328.clash.design.databinding.CommonRecyclerListBinding MainList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x2 lies outside 0x1d, so a change reported by mainList leaves the paddings
                    // alone. executeBindingsOn(mainList) runs anyway.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the mask under the lock, so bits set during this pass wait for the
            // next one and are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // When self, its surface or the insets are null, these defaults apply: the paddings become
        // 0 and the list gets null insets.
        int selfSurfaceInsetsEnd = 0;
        int selfSurfaceInsetsTop = 0;
        com.github.kr328.clash.design.ui.Insets selfSurfaceInsets = null;
        int selfSurfaceInsetsStart = 0;
        com.github.kr328.clash.design.NewProfileDesign self = mSelf;
        com.github.kr328.clash.design.ui.Surface selfSurface = null;

        // 0x1d covers bits 0, 2, 3 and 4 (surface, self, insets and invalidate-all). For example,
        // setSelf sets 0x4, and 0x4 & 0x1d = 0x4, so this block runs.
        if ((dirtyFlags & 0x1dL) != 0) {



                if (self != null) {
                    // read self.surface
                    selfSurface = self.getSurface();
                }
                // Points slot 0 at the current surface, or at null. onChangeSelfSurface then
                // follows whichever Surface self now holds.
                updateRegistration(0, selfSurface);


                if (selfSurface != null) {
                    // read self.surface.insets
                    selfSurfaceInsets = selfSurface.getInsets();
                }


                if (selfSurfaceInsets != null) {
                    // read self.surface.insets.end
                    selfSurfaceInsetsEnd = selfSurfaceInsets.getEnd();
                    // read self.surface.insets.start
                    selfSurfaceInsetsStart = selfSurfaceInsets.getStart();
                    // read self.surface.insets.top
                    selfSurfaceInsetsTop = selfSurfaceInsets.getTop();
                }
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            // The bar takes only the top inset and the root takes start and end. The bottom inset
            // reaches only the list, through setInsets.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.activityBarLayout, (int) selfSurfaceInsetsTop);
            this.mainList.setInsets(selfSurfaceInsets);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingStart(this.mboundView0, (int) selfSurfaceInsetsStart);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingEnd(this.mboundView0, (int) selfSurfaceInsetsEnd);
        }
        // Runs the included list's pending bindings on every pass, whatever bits were set here.
        executeBindingsOn(mainList);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): self.surface
        flag 1 (0x2L): mainList
        flag 2 (0x4L): self
        flag 3 (0x8L): self.surface.insets
        flag 4 (0x10L): null
    flag mapping end*/
}

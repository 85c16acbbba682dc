/*
 * Binds a list screen layout to a BaseListActivity so that the start and end insets of the
 * activity's surface become the start and end padding of the main view. Setters and observed-field
 * callbacks record what changed as bits in mDirtyFlags and ask for a rebind. executeBindings later
 * takes and clears those bits under the object's lock and updates views only when their mask
 * matches. The constructor ends with invalidateAll, so the first pass applies every binding.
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

public class ActivityBaseListBindingImpl extends ActivityBaseListBinding  {

    /**
     * Null because no included layouts are mapped into this binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array; slots 0 and 1 have no entry here and
     * are filled by mapBindings without an id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.base_swipeRefreshLayout, 2);
        sViewsWithIds.put(R.id.base_recyclerView, 3);
        sViewsWithIds.put(R.id.activity_bar_layout, 4);
        sViewsWithIds.put(R.id.url_test_layout, 5);
        sViewsWithIds.put(R.id.rightButton, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ActivityBaseListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, indices 0 to 6, enough for the largest index 6 in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityBaseListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed-field slots: slot 0 for self.surface and slot 1 for a
        // surface, both dispatched in onFieldChange.
        super(bindingComponent, root, 2
            , (com.github.kr328.clash.design.view.ActivityBarLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.FrameLayout) bindings[5]
            );
        // Clears the tags mapBindings used to locate these views, leaving them untagged.
        this.mainview.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Associates this binding with the root view so the binding can later be looked up from
        // it.
        setRootTag(root);
        // Runs after the field initializer, so mDirtyFlags drops from all ones to the single
        // invalidate bit 0x10 before the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x10 is part of every mask tested in
                // executeBindings.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work; the read is locked like every
            // write.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than self or surface, so a caller can tell the variable
        // was not handled.
        if (BR.self == variableId) {
            setSelf((com.github.kr328.clash.design.BaseListActivity) variable);
        }
        else if (BR.surface == variableId) {
            setSurface((com.github.kr328.clash.design.ui.Surface) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelf(@Nullable com.github.kr328.clash.design.BaseListActivity Self) {
        this.mSelf = Self;
        synchronized(this) {
            // Bit 0x4 is in the padding mask 0x1d, so a new activity makes the next pass re-read
            // its surface insets.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.self);
        super.requestRebind();
    }
    @Override
    public void setSurface(@Nullable com.github.kr328.clash.design.ui.Surface Surface) {
        // Only stores the value; no dirty bit is set and no rebind is requested here.
        this.mSurface = Surface;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls; returning true marks work pending so a
        // rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeSelfSurface((com.github.kr328.clash.design.ui.Surface) object, fieldId);
            case 1 :
                return onChangeSurface((com.github.kr328.clash.design.ui.Surface) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSelfSurface(com.github.kr328.clash.design.ui.Surface SelfSurface, int fieldId) {
        // _all means the whole surface changed, insets means only that property did; both bits,
        // 0x1 and 0x8, fall inside the padding mask.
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
        return false;
    }
    private boolean onChangeSurface(com.github.kr328.clash.design.ui.Surface Surface, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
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
            dirtyFlags = mDirtyFlags;
            // Copies and clears the bits in one locked step, so a setter that runs during this
            // pass sets fresh bits for the next one.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety

        com.github.kr328.clash.design.BaseListActivity self = mSelf;
        int selfPaddingEndSelfSurfaceInsetsEnd = 0;
        com.github.kr328.clash.design.ui.Insets selfSurfaceInsets = null;
        com.github.kr328.clash.design.ui.Surface selfSurface = null;
        int selfPaddingStartSelfSurfaceInsetsStart = 0;

        // 0x1d = 0x10 | 0x8 | 0x4 | 0x1; for example setSelf sets 0x4, 0x4 & 0x1d = 0x4, so
        // padding is recomputed, while bit 0x2 alone never matches.
        if ((dirtyFlags & 0x1dL) != 0) {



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


                // With no activity, surface or insets, both paddings stay 0.
                if (selfSurfaceInsets != null) {
                    // read self.surface.insets.end
                    selfPaddingEndSelfSurfaceInsetsEnd = selfSurfaceInsets.getEnd();
                    // read self.surface.insets.start
                    selfPaddingStartSelfSurfaceInsetsStart = selfSurfaceInsets.getStart();
                }
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            // Both paddings are written together under the same mask as the reads above.
            ViewBindingAdapter.setPaddingStart(this.mainview, selfPaddingStartSelfSurfaceInsetsStart);
            ViewBindingAdapter.setPaddingEnd(this.mainview, selfPaddingEndSelfSurfaceInsetsEnd);
        }
    }
    /**
     * Bit per tracked value; the all-ones start value is replaced by invalidateAll in the
     * constructor.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): self.surface._all
        flag 1 (0x2L): surface
        flag 2 (0x4L): self
        flag 3 (0x8L): self.surface.insets
        flag 4 (0x10L): null
    flag mapping end*/
}

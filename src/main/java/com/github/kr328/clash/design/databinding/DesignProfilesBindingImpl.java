/*
 * Binds the profiles screen layout to a ProfilesDesign held in mSelf. The constructor maps the
 * inflated views into seven slots, wires in the included recycler list and two click callbacks,
 * then marks the binding dirty. Setting self, or a change on its observed surface, sets bits in
 * mDirtyFlags and requests a rebind. executeBindings then drains those bits under the lock and
 * applies the surface insets as padding and as list insets. Clicks on the update and add views
 * route through one dispatcher to the current self, and the included list binding is invalidated,
 * given the same lifecycle owner and executed alongside this one.
 */
package com.github.kr328.clash.design.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.github.kr328.clash.design.BR;

public class DesignProfilesBindingImpl extends DesignProfilesBinding implements com.github.kr328.clash.design.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven view slots are mapped: the root at slot 0 includes common_recycler_list, and that
        // binding lands in slot 5 and becomes mainList.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"common_recycler_list"},
            new int[] {5},
            new int[] {com.github.kr328.clash.design.R.layout.common_recycler_list});
        // The update_layout view is found by id into slot 6 and is passed to the superclass as its
        // FrameLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.github.kr328.clash.design.R.id.update_layout, 6);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback49;
    private final android.view.View.OnClickListener mCallback50;
    // Dirty flags
    private  long mDirtyFlags = -1L;

    public DesignProfilesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DesignProfilesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: id 0 is self.surface and id 1 is mainList,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.github.kr328.clash.design.view.ActivityBarLayout) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (com.github.kr328.clash.design.databinding.CommonRecyclerListBinding) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[3]
            );
        // Tags are cleared once the views are mapped, and setContainedBinding makes mainList a
        // child binding of this one.
        this.activityBarLayout.setTag(null);
        this.addView.setTag(null);
        setContainedBinding(this.mainList);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.updateView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback49 = new com.github.kr328.clash.design.generated.callback.OnClickListener(this, 1);
        mCallback50 = new com.github.kr328.clash.design.generated.callback.OnClickListener(this, 2);
        // This runs after both callbacks exist, since the first pass attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are assigned rather than ORed, because 0x10 alone is enough: the 0x1d mask in
        // executeBindings already covers it. mainList is invalidated separately because it keeps
        // its own dirty state.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        mainList.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work in the included list counts too, so a caller waiting on this binding also
        // waits for the list.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mainList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.self is accepted. Any other id returns false and leaves the binding unchanged,
        // and a value that is not a ProfilesDesign fails the cast.
        boolean variableSet = true;
        if (BR.self == variableId) {
            setSelf((com.github.kr328.clash.design.ProfilesDesign) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelf(@Nullable com.github.kr328.clash.design.ProfilesDesign Self) {
        // Bit 0x4 marks self as changed, so the next executeBindings re-reads the surface chain
        // from the new object.
        this.mSelf = Self;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.self);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included list gets the same owner, so it observes under the same lifecycle as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        mainList.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given by the constructor count and updateRegistration. Unknown
        // ids and unrelated fields return false, so nothing is marked dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeSelfSurface((com.github.kr328.clash.design.ui.Surface) object, fieldId);
            case 1 :
                return onChangeMainList((com.github.kr328.clash.design.databinding.CommonRecyclerListBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A whole-object change sets 0x1 and an insets property change sets 0x8. Both fall inside the
     * 0x1d mask, so the paddings are recomputed.
     */
    private boolean onChangeSelfSurface(com.github.kr328.clash.design.ui.Surface Self, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        if (fieldId == BR.insets) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Any full change of the list binding sets 0x2. That bit is outside 0x1d, so it leads only to
     * executeBindingsOn(mainList) and no padding work.
     */
    private boolean onChangeMainList(com.github.kr328.clash.design.databinding.CommonRecyclerListBinding MainList, int fieldId) {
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
        // The flags are copied and cleared under the lock, so a change that arrives while views
        // are being updated sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.github.kr328.clash.design.ProfilesDesign self = mSelf;
        // These zero and null defaults are what gets applied when self, its surface or its insets
        // is null: zero padding and null list insets.
        int selfSurfaceInsetsEnd = 0;
        com.github.kr328.clash.design.ui.Surface selfSurface = null;
        com.github.kr328.clash.design.ui.Insets selfSurfaceInsets = null;
        int selfSurfaceInsetsStart = 0;
        int selfSurfaceInsetsTop = 0;

        // 0x1d covers bits 0, 2, 3 and 4 (surface, self, insets and full invalidate). For example,
        // dirtyFlags 0x2 gives 0x2 & 0x1d = 0, and this whole block is skipped.
        if ((dirtyFlags & 0x1dL) != 0) {


            if ((dirtyFlags & 0x1dL) != 0) {
                    if (self != null) {
                        // read self.surface
                        selfSurface = self.getSurface();
                    }
                    // Local field 0 is re-registered on the current surface, dropping any observer
                    // on a previous surface. A null surface leaves nothing observed.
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
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            // The top inset pads the activity bar, the start and end insets pad the root, and the
            // whole insets object goes to the included list.
            ViewBindingAdapter.setPaddingTop(this.activityBarLayout, selfSurfaceInsetsTop);
            this.mainList.setInsets(selfSurfaceInsets);
            ViewBindingAdapter.setPaddingEnd(this.mboundView0, selfSurfaceInsetsEnd);
            ViewBindingAdapter.setPaddingStart(this.mboundView0, selfSurfaceInsetsStart);
        }
        // 0x10 is set only by invalidateAll or the initial -1, so the listeners are attached on a
        // full invalidation and not on each surface change.
        if ((dirtyFlags & 0x10L) != 0) {

            this.addView.setOnClickListener(mCallback50);
            this.updateView.setOnClickListener(mCallback49);
        }
        // The included list's pending bindings run within this pass, after its insets were set
        // above.
        executeBindingsOn(mainList);
    }
    /**
     * Handles id 2 from the add view. If no self is set, the click is ignored.
     */
    private void _internalCallbackOnClick2(int sourceId , android.view.View callbackArg_0) {
        // self != null
        boolean selfJavaLangObjectNull = false;
        // self
        com.github.kr328.clash.design.ProfilesDesign self = mSelf;



        selfJavaLangObjectNull = (self) != (null);
        if (selfJavaLangObjectNull) {




            self.requestCreate();
        }
    }
    /**
     * Handles id 1 from the update view, and is likewise ignored while self is null.
     */
    private void _internalCallbackOnClick1(int sourceId , android.view.View callbackArg_0) {
        // self != null
        boolean selfJavaLangObjectNull = false;
        // self
        com.github.kr328.clash.design.ProfilesDesign self = mSelf;



        selfJavaLangObjectNull = (self) != (null);
        if (selfJavaLangObjectNull) {




            self.requestUpdateAll();
        }
    }
    // dispatches clicks: 1 = update view, 2 = add view
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Ids other than 1 and 2 fall through and do nothing.
        switch(sourceId) {
            case 1: {
                _internalCallbackOnClick1(sourceId, callbackArg_0);
                break;
            }
            case 2: {
                _internalCallbackOnClick2(sourceId, callbackArg_0);
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): self.surface
        flag 1 (0x2L): mainList
        flag 2 (0x4L): self
        flag 3 (0x8L): self.surface.insets
        flag 4 (0x10L): null
    flag mapping end*/
}

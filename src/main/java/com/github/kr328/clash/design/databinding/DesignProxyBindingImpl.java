/*
 * Binds a ProxyDesign to the proxy screen. The bar, the root and a bottom frame take their padding
 * from the surface insets, and clicks on both url-test views call requestUrlTesting. Setters and
 * surface-change callbacks OR bits into mDirtyFlags under the object lock and request a rebind;
 * executeBindings takes the bits and reapplies what they cover. There is one observable slot, the
 * surface, and no included layout. Six views are located only by id.
 */
package com.github.kr328.clash.design.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.kr328.clash.design.BR;

public class DesignProxyBindingImpl extends DesignProxyBinding implements com.github.kr328.clash.design.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that are found by id alone are placed at indices 6 to 11, after the tagged views
        // at 0 to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.github.kr328.clash.design.R.id.empty_view, 6);
        sViewsWithIds.put(com.github.kr328.clash.design.R.id.base_swipeRefreshLayout, 7);
        sViewsWithIds.put(com.github.kr328.clash.design.R.id.recycler_view, 8);
        sViewsWithIds.put(com.github.kr328.clash.design.R.id.url_test_layout, 9);
        sViewsWithIds.put(com.github.kr328.clash.design.R.id.url_test_progress_view, 10);
        sViewsWithIds.put(com.github.kr328.clash.design.R.id.menu_view, 11);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final android.widget.FrameLayout mboundView4;
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;

    public DesignProxyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 12 matches the highest index, 11, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DesignProxyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observable slot, self.surface. The floating button comes from index
        // 5 and the url-test image from index 3.
        super(bindingComponent, root, 1
            , (com.github.kr328.clash.design.view.ActivityBarLayout) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[5]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.ProgressBar) bindings[10]
            , (android.widget.ImageView) bindings[3]
            );
        this.activityBarLayout.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        // This frame is the view that receives the bottom inset as padding.
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.urlTestFloatView.setTag(null);
        this.urlTestView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback23 = new com.github.kr328.clash.design.generated.callback.OnClickListener(this, 2);
        mCallback22 = new com.github.kr328.clash.design.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the listener bit and also lies inside the padding mask 0xf, so the first
                // pass runs both blocks.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // With no child bindings, only this binding's own flags decide the answer.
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
        // Only the self variable is accepted; any other id returns false.
        if (BR.self == variableId) {
            setSelf((com.github.kr328.clash.design.ProxyDesign) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSelf(@Nullable com.github.kr328.clash.design.ProxyDesign Self) {
        this.mSelf = Self;
        synchronized(this) {
            // Bit 0x2 falls inside 0xf, so a new design causes the surface chain to be read again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.self);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the surface, is observed; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeSelfSurface((com.github.kr328.clash.design.ui.Surface) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSelfSurface(com.github.kr328.clash.design.ui.Surface SelfSurface, int fieldId) {
        // A whole-object change sets 0x1 and an insets change sets 0x4; other property ids leave
        // the flags untouched and return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.insets) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The swap under the lock keeps changes made during the pass as fresh bits for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int selfSurfaceInsetsEnd = 0;
        int selfSurfaceInsetsBottom = 0;
        int selfSurfaceInsetsTop = 0;
        com.github.kr328.clash.design.ui.Insets selfSurfaceInsets = null;
        int selfSurfaceInsetsStart = 0;
        com.github.kr328.clash.design.ProxyDesign self = mSelf;
        com.github.kr328.clash.design.ui.Surface selfSurface = null;

        // Example: an insets change sets 0x4. 0x4 & 0xf is nonzero, so the padding is reapplied;
        // 0x4 & 0x8 is zero, so the listeners are left alone.
        if ((dirtyFlags & 0xfL) != 0) {



                if (self != null) {
                    // read self.surface
                    selfSurface = self.getSurface();
                }
                // Re-registering slot 0 on every pass keeps the observer on the current surface
                // and drops it when the surface is null.
                updateRegistration(0, selfSurface);


                if (selfSurface != null) {
                    // read self.surface.insets
                    selfSurfaceInsets = selfSurface.getInsets();
                }


                // A null self, surface or insets leaves all four values at 0, so the padding
                // resets to zero.
                if (selfSurfaceInsets != null) {
                    // read self.surface.insets.end
                    selfSurfaceInsetsEnd = selfSurfaceInsets.getEnd();
                    // read self.surface.insets.bottom
                    selfSurfaceInsetsBottom = selfSurfaceInsets.getBottom();
                    // read self.surface.insets.start
                    selfSurfaceInsetsStart = selfSurfaceInsets.getStart();
                    // read self.surface.insets.top
                    selfSurfaceInsetsTop = selfSurfaceInsets.getTop();
                }
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // The bar takes the top inset, the root takes start and end, and the frame at index 4
            // takes the bottom.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.activityBarLayout, (int) selfSurfaceInsetsTop);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingStart(this.mboundView0, (int) selfSurfaceInsetsStart);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingEnd(this.mboundView0, (int) selfSurfaceInsetsEnd);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.mboundView4, (int) selfSurfaceInsetsBottom);
        }
        // Listeners are attached only on full invalidation. They read mSelf when clicked, so
        // changing self needs no reattaching.
        if ((dirtyFlags & 0x8L) != 0) {

            this.urlTestFloatView.setOnClickListener(mCallback23);
            this.urlTestView.setOnClickListener(mCallback22);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // self
        com.github.kr328.clash.design.ProxyDesign self = mSelf;
        // self != null
        boolean selfJavaLangObjectNull = false;
        // sourceId is the id passed when each listener was built; any other value matches no case
        // and does nothing.
        switch(sourceId) {
            case 2: {
                // mSelf was copied to a local first, so the null check and the call see the same
                // object.
                selfJavaLangObjectNull = (self) != (null);
                if (selfJavaLangObjectNull) {




                    self.requestUrlTesting();
                }
                break;
            }
            case 1: {
                selfJavaLangObjectNull = (self) != (null);
                if (selfJavaLangObjectNull) {




                    self.requestUrlTesting();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): self.surface
        flag 1 (0x2L): self
        flag 2 (0x4L): self.surface.insets
        flag 3 (0x8L): null
    flag mapping end*/
}

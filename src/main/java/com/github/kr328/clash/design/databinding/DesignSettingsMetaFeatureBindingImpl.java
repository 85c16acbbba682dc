/*
 * Binds the meta feature settings screen. It pads the bar, the content frame and the root from the
 * insets of the MetaFeatureSettingsDesign surface, and sends clicks on clearView to requestClear.
 * Dirty bits come from setSelf (0x2), surface changes (0x1 for the whole surface, 0x4 for insets)
 * and invalidateAll (0x8). executeBindings takes and clears those bits, re-registers self.surface,
 * applies padding, and attaches the listener only on a full refresh.
 */
package com.github.kr328.clash.design.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.kr328.clash.design.BR;
import com.github.kr328.clash.design.MetaFeatureSettingsDesign;
import com.github.kr328.clash.design.R;

public class DesignSettingsMetaFeatureBindingImpl extends DesignSettingsMetaFeatureBinding implements com.github.kr328.clash.design.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // scroll_root is found by its id and goes into slot 5 of the six-slot array.
        sViewsWithIds.put(R.id.scroll_root, 5);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback29;

    public DesignSettingsMetaFeatureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DesignSettingsMetaFeatureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are: content 1, bar 2, clearView 4. Slot 3 is a RelativeLayout that is held
        // only so its tag can be cleared; nothing binds to it.
        super(bindingComponent, root, 1
            , (com.github.kr328.clash.design.view.ActivityBarLayout) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[1]
            , (com.github.kr328.clash.design.view.ObservableScrollView) bindings[5]
            );
        this.activityBarLayout.setTag(null);
        this.clearView.setTag(null);
        this.content.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback29 = new com.github.kr328.clash.design.generated.callback.OnClickListener(this, 1);
        // Overwrites the all-ones start value with 0x8 alone. That bit lies inside the 0xf mask,
        // so the first pass pads the views and attaches the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
            if (BR.self == variableId) {
                setSelf((MetaFeatureSettingsDesign) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setSelf(@Nullable MetaFeatureSettingsDesign Self) {
        // Self itself is not observed. Only its surface is registered, during executeBindings.
        this.mSelf = Self;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.self);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSelfSurface((com.github.kr328.clash.design.ui.Surface) object, fieldId);
        }
        return false;
    }
    /**
     * 0x1 marks a whole-surface change and 0x4 an insets change. Returning true requests a rebind;
     * other ids are ignored.
     */
    private boolean onChangeSelfSurface(com.github.kr328.clash.design.ui.Surface Self_surface, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        if (fieldId == BR.insets) {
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
        synchronized(this) {
            // The bits are read and cleared under the lock, so a change made during binding
            // schedules a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int selfSurfaceInsetsTop = 0;
        int androidxDatabindingViewDataBindingSafeUnboxSelfInsetsEnd = 0;
        com.github.kr328.clash.design.ui.Surface selfSurface = null;
        float javaLangObjectNullContentGetResourcesGetDimensionKdimenToolbarHeightContentAndroidRTop = 0f;
        int selfInsetsBottom = 0;
        com.github.kr328.clash.design.MetaFeatureSettingsDesign self = mSelf;
        int selfInsetsStart = 0;
        com.github.kr328.clash.design.ui.Insets selfSurfaceInsets = null;

        if ((dirtyFlags & 0xfL) != 0) {
                // read Self.surface
                selfSurface = (self != null) ? self.getSurface() : null;

                    // Moves the slot-0 observer to the current surface, or drops it when self or
                    // the surface is null.
                    updateRegistration(0, selfSurface);

                // read Self.surface.insets
                selfSurfaceInsets = (selfSurface != null) ? selfSurface.getInsets() : null;


                // If the insets are missing, all values stay 0 and the content's top padding is
                // just the toolbar height.
                if (selfSurfaceInsets != null) {
                    // read Self.surface.insets.top
                    selfSurfaceInsetsTop = selfSurfaceInsets.getTop();
                    // read Self.surface.insets.bottom
                    selfInsetsBottom = selfSurfaceInsets.getBottom();
                    // read Self.surface.insets.start
                    selfInsetsStart = selfSurfaceInsets.getStart();
                    // read Self.surface.insets.end
                    androidxDatabindingViewDataBindingSafeUnboxSelfInsetsEnd = selfSurfaceInsets.getEnd();
                }


                // read @dimen/toolbar_height
                javaLangObjectNullContentGetResourcesGetDimensionKdimenToolbarHeightContentAndroidRTop = content.getResources().getDimension(R.dimen.toolbar_height) + selfSurfaceInsetsTop;
        }
        // Example: toolbar_height at 112px and top inset 48 give the bar 48 and the content 160
        // top padding, which keeps the content below the bar.
        if ((dirtyFlags & 0xfL) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.activityBarLayout, selfSurfaceInsetsTop);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.content, javaLangObjectNullContentGetResourcesGetDimensionKdimenToolbarHeightContentAndroidRTop);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.content, selfInsetsBottom);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingStart(this.mboundView0, selfInsetsStart);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingEnd(this.mboundView0, androidxDatabindingViewDataBindingSafeUnboxSelfInsetsEnd);
        }
        // Only a full refresh attaches the listener, because the callback reads self when the
        // click happens.
        if ((dirtyFlags & 0x8L) != 0) {
            this.clearView.setOnClickListener(mCallback29);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // self != null
        boolean selfJavaLangObjectNull = false;
        // self
        com.github.kr328.clash.design.MetaFeatureSettingsDesign self = mSelf;



        // self != null
        selfJavaLangObjectNull = (self) != (null);
        // A click is dropped when self is null. Because there is one listener, sourceId is not
        // checked.
        if (selfJavaLangObjectNull) {




            self.requestClear();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Pads a settings page from the insets of a Surface passed in as the surface variable; the page
 * holds a bar, a content frame with two text fields and a button. setSurface registers the surface
 * for observation straight away and sets a dirty bit, and a change to the whole surface or its
 * insets sets another. executeBindings clears the bits and applies padding from the current
 * insets. The text fields and the button are only exposed to callers: nothing here binds to them
 * or listens on them.
 */
package com.github.kr328.clash.design.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.kr328.clash.design.BR;
import com.github.kr328.clash.design.R;

public class DesignSettingsCommonBindingImpl extends DesignSettingsCommonBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // These views are found by id rather than by binding tag, and they fill slots 3 to 6 of
        // the seven-slot array.
        sViewsWithIds.put(R.id.gondan_subText, 3);
        sViewsWithIds.put(R.id.gondan_subContent, 4);
        sViewsWithIds.put(R.id.gongdan_button, 5);
        sViewsWithIds.put(R.id.scroll_root, 6);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public DesignSettingsCommonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills seven slots, 0 to 6, from the tree under root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DesignSettingsCommonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // content is slot 1 and the bar is slot 2. The 1 means one observed field, the surface in
        // slot 0.
        super(bindingComponent, root, 1
            , (com.github.kr328.clash.design.view.ActivityBarLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.Button) bindings[5]
            , (com.github.kr328.clash.design.view.ObservableScrollView) bindings[6]
            );
        this.activityBarLayout.setTag(null);
        this.content.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 0x4 alone. That bit lies in the 0x7 mask, so the
        // first pass applies padding; there are no listeners to attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            if (BR.surface == variableId) {
                setSurface((com.github.kr328.clash.design.ui.Surface) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setSurface(@Nullable com.github.kr328.clash.design.ui.Surface Surface) {
        // Registration happens here, before mSurface is assigned, so insets changes on the new
        // surface are reported from now on. Passing null drops the observer on the old surface.
        updateRegistration(0, Surface);
        this.mSurface = Surface;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.surface);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSurface((com.github.kr328.clash.design.ui.Surface) object, fieldId);
        }
        return false;
    }
    /**
     * 0x1 marks a whole-surface change and 0x2 an insets change. Other property ids return false
     * and cause no rebind.
     */
    private boolean onChangeSurface(com.github.kr328.clash.design.ui.Surface Surface, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        if (fieldId == BR.insets) {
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
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxSurfaceInsetsStart = 0;
        int androidxDatabindingViewDataBindingSafeUnboxSurfaceInsetsEnd = 0;
        com.github.kr328.clash.design.ui.Surface surface = mSurface;
        float javaLangObjectNullContentGetResourcesGetDimensionKdimenToolbarHeightContentAndroidRTop = 0f;
        int surfaceInsetsTop = 0;
        int surfaceInsetsBottom = 0;
        com.github.kr328.clash.design.ui.Insets surfaceInsets = null;

        // If the surface or its insets are null, every padding value stays 0 and the content's top
        // padding equals the toolbar height alone.
        if ((dirtyFlags & 0x7L) != 0) {

                // read Surface.insets
                surfaceInsets = (surface != null) ? surface.getInsets() : null;


                if (surfaceInsets != null) {
                    // read Surface.insets.start
                    androidxDatabindingViewDataBindingSafeUnboxSurfaceInsetsStart = surfaceInsets.getStart();
                    // read Surface.insets.top
                    surfaceInsetsTop = surfaceInsets.getTop();
                    // read Surface.insets.bottom
                    surfaceInsetsBottom = surfaceInsets.getBottom();
                    // read Surface.insets.end
                    androidxDatabindingViewDataBindingSafeUnboxSurfaceInsetsEnd = surfaceInsets.getEnd();
                }


                // read @dimen/toolbar_height
                javaLangObjectNullContentGetResourcesGetDimensionKdimenToolbarHeightContentAndroidRTop = content.getResources().getDimension(R.dimen.toolbar_height) + surfaceInsetsTop;
        }
        // Example: with toolbar_height at 112px and insets top 48 and bottom 32, the bar gets top
        // 48 and content gets top 160 and bottom 32, so content clears the bar. The root takes its
        // start and end padding from insets start and end.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.activityBarLayout, surfaceInsetsTop);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.content, javaLangObjectNullContentGetResourcesGetDimensionKdimenToolbarHeightContentAndroidRTop);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.content, surfaceInsetsBottom);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingStart(this.mboundView0, androidxDatabindingViewDataBindingSafeUnboxSurfaceInsetsStart);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingEnd(this.mboundView0, androidxDatabindingViewDataBindingSafeUnboxSurfaceInsetsEnd);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

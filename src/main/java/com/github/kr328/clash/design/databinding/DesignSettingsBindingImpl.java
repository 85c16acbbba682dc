/*
 * Lays out a settings screen with a bar, a scroll view and four action labels. It pads these views
 * from the window insets of the SettingsDesign surface and sends clicks on the labels to
 * SettingsDesign.request. Setting self, a change to the surface or invalidateAll sets bits in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits, re-reads
 * self.surface.insets, re-registers that surface for observation and applies padding. Click
 * callbacks read mSelf at the moment of the click, so they follow the latest self without needing
 * a rebind.
 */
package com.github.kr328.clash.design.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.kr328.clash.design.BR;
import com.github.kr328.clash.design.R;

public class DesignSettingsBindingImpl extends DesignSettingsBinding implements com.github.kr328.clash.design.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // scroll_root is found by its id rather than by a binding tag, and it lands in slot 7 of
        // the eight-slot array filled by mapBindings.
        sViewsWithIds.put(R.id.scroll_root, 7);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.github.kr328.clash.design.view.ActionLabel mboundView2;
    @NonNull
    private final com.github.kr328.clash.design.view.ActionLabel mboundView3;
    @NonNull
    private final com.github.kr328.clash.design.view.ActionLabel mboundView4;
    @NonNull
    private final com.github.kr328.clash.design.view.ActionLabel mboundView5;
    // listeners
    private final android.view.View.OnClickListener mCallback54;
    private final android.view.View.OnClickListener mCallback52;
    private final android.view.View.OnClickListener mCallback53;
    private final android.view.View.OnClickListener mCallback51;

    public DesignSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and fills an array of 8 views, slots 0 to 7, which
        // the private constructor then casts by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DesignSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: slot 0 is the surface, whose changes arrive
        // in onFieldChange.
        super(bindingComponent, root, 1
            , (com.github.kr328.clash.design.view.ActivityBarLayout) bindings[6]
            , (com.github.kr328.clash.design.view.ObservableScrollView) bindings[7]
            );
        // Clears the tag that mapBindings used to locate the view, now that the view is held in a
        // field.
        this.activityBarLayout.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.github.kr328.clash.design.view.ActionLabel) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.github.kr328.clash.design.view.ActionLabel) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.github.kr328.clash.design.view.ActionLabel) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.github.kr328.clash.design.view.ActionLabel) bindings[5];
        this.mboundView5.setTag(null);
        // Stores this binding on root so the view can be mapped back to its binding.
        setRootTag(root);
        // listeners
        mCallback54 = new com.github.kr328.clash.design.generated.callback.OnClickListener(this, 4);
        mCallback52 = new com.github.kr328.clash.design.generated.callback.OnClickListener(this, 2);
        mCallback53 = new com.github.kr328.clash.design.generated.callback.OnClickListener(this, 3);
        // The listeners are created before invalidateAll so that the first executeBindings pass
        // can attach them.
        mCallback51 = new com.github.kr328.clash.design.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones start value with the 0x8 bit alone. Because 0x8 lies inside the
        // 0xf mask, the first pass both pads the views and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 marks a full refresh, and it is the only bit that re-attaches the click
                // listeners.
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
            // Only the self variable is accepted. Any other id returns false, telling the caller
            // the variable is not part of this layout.
            if (BR.self == variableId) {
                setSelf((com.github.kr328.clash.design.SettingsDesign) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setSelf(@Nullable com.github.kr328.clash.design.SettingsDesign Self) {
        // Self itself is not observed. Only its surface is registered, and that happens later, in
        // executeBindings.
        this.mSelf = Self;
        synchronized(this) {
            // 0x2 marks that self changed. It lies in the 0xf mask, so the padding block runs
            // again.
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
     * Bit 0x1 means the whole surface changed and 0x4 means only its insets changed. Returning
     * true asks for a rebind; any other property id is ignored and returns false.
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
            // The bits are read and cleared under the lock. A change that arrives during binding
            // then sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxSelfInsetsStart = 0;
        int androidxDatabindingViewDataBindingSafeUnboxSelfInsetsEnd = 0;
        com.github.kr328.clash.design.ui.Surface selfSurface = null;
        float javaLangObjectNullSelfMboundView1GetResourcesGetDimensionKdimenToolbarHeightMboundView1AndroidRTop = 0f;
        com.github.kr328.clash.design.ui.Insets selfSurfaceInsets = null;
        com.github.kr328.clash.design.SettingsDesign self = mSelf;
        int selfInsetsTop = 0;
        int selfInsetsBottom = 0;

        // Any dirty bit re-reads the whole chain. If self, its surface or the insets are null,
        // every inset stays 0: the root gets no side padding and the linear layout's top padding
        // is the toolbar height alone.
        if ((dirtyFlags & 0xfL) != 0) {
                // read Self.surface
                selfSurface = (self != null) ? self.getSurface() : null;

                    // Moves the slot-0 observer to the current surface, or drops it when the
                    // surface is null, so that later insets changes reach onChangeSelfSurface.
                    updateRegistration(0, selfSurface);

                // read Self.surface.insets
                selfSurfaceInsets = (selfSurface != null) ? selfSurface.getInsets() : null;


                if (selfSurfaceInsets != null) {
                    // read Self.surface.insets.top
                    selfInsetsTop = selfSurfaceInsets.getTop();
                    // read Self.surface.insets.bottom
                    selfInsetsBottom = selfSurfaceInsets.getBottom();
                    // read Self.surface.insets.start
                    androidxDatabindingViewDataBindingSafeUnboxSelfInsetsStart = selfSurfaceInsets.getStart();
                    // read Self.surface.insets.end
                    androidxDatabindingViewDataBindingSafeUnboxSelfInsetsEnd = selfSurfaceInsets.getEnd();
                }


                // read @dimen/toolbar_height
                javaLangObjectNullSelfMboundView1GetResourcesGetDimensionKdimenToolbarHeightMboundView1AndroidRTop = mboundView1.getResources().getDimension(R.dimen.toolbar_height) + selfInsetsTop;
        }
        // The bar is padded by the top inset, and the linear layout by toolbar height plus that
        // inset, so its content starts below the bar. For example, if toolbar_height resolves to
        // 112px and insets.top is 48, the bar gets 48 and the layout gets 160.
        if ((dirtyFlags & 0xfL) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.activityBarLayout, selfInsetsTop);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingStart(this.mboundView0, androidxDatabindingViewDataBindingSafeUnboxSelfInsetsStart);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingEnd(this.mboundView0, androidxDatabindingViewDataBindingSafeUnboxSelfInsetsEnd);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.mboundView1, javaLangObjectNullSelfMboundView1GetResourcesGetDimensionKdimenToolbarHeightMboundView1AndroidRTop);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.mboundView1, selfInsetsBottom);
        }
        // Listeners are attached only on a full refresh, never on a change to self or the surface,
        // because each callback resolves self at click time.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView2.setOnClickListener(mCallback51);
            this.mboundView3.setOnClickListener(mCallback52);
            this.mboundView4.setOnClickListener(mCallback53);
            this.mboundView5.setOnClickListener(mCallback54);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // self
        com.github.kr328.clash.design.SettingsDesign self = mSelf;
        // self != null
        boolean selfJavaLangObjectNull = false;



        // mSelf is read once into a local, and a click is dropped when it is null. Source ids map
        // as follows: 1 is mboundView2 (StartApp), 2 is mboundView3 (StartNetwork), 3 is
        // mboundView4 (StartOverride) and 4 is mboundView5 (StartMetaFeature). Any other id does
        // nothing.
        switch(sourceId) {
            case 1: {
                // self != null
                selfJavaLangObjectNull = (self) != (null);
                if (selfJavaLangObjectNull) {




                    self.request(com.github.kr328.clash.design.SettingsDesign.Request.StartApp);
                }
                break;
            }
            case 2: {
                // self != null
                selfJavaLangObjectNull = (self) != (null);
                if (selfJavaLangObjectNull) {




                    self.request(com.github.kr328.clash.design.SettingsDesign.Request.StartNetwork);
                }
                break;
            }
            case 3: {
                // self != null
                selfJavaLangObjectNull = (self) != (null);
                if (selfJavaLangObjectNull) {




                    self.request(com.github.kr328.clash.design.SettingsDesign.Request.StartOverride);
                }
                break;
            }
            case 4: {
                // self != null
                selfJavaLangObjectNull = (self) != (null);
                if (selfJavaLangObjectNull) {




                    self.request(com.github.kr328.clash.design.SettingsDesign.Request.StartMetaFeature);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Keeps the about screen in step with an AboutDesign. It pads its views by the insets of the
 * design's surface and turns four clicks into requests on the design. A change arrives through
 * setSelf or through the observed surface, sets bits in mDirtyFlags under the object lock and asks
 * for a rebind. executeBindings later takes and clears those bits and does only the work they call
 * for. Each click listener carries a source id that _internalCallbackOnClick maps to one request.
 */
package com.github.kr328.clash.design.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.github.kr328.clash.design.BR;
import com.github.kr328.clash.design.R;

public class ActivityAboutBindingImpl extends ActivityAboutBinding implements com.github.kr328.clash.design.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with these ids land at slots 7 and 8 of the nine-slot bindings array that the
        // constructor reads.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.about_version, 7);
        sViewsWithIds.put(R.id.about_copyright, 8);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * mCallback37 carries source id 1, mCallback38 id 2, mCallback39 id 3 and mCallback40 id 4.
     */
    private final android.view.View.OnClickListener mCallback38;
    private final android.view.View.OnClickListener mCallback39;
    private final android.view.View.OnClickListener mCallback37;
    private final android.view.View.OnClickListener mCallback40;

    /**
     * Dirty bits: 0x1 means the surface changed as a whole, 0x2 that self was replaced, 0x4 that
     * the surface's insets changed, and 0x8 a full pass that also attaches listeners. The
     * constructor's invalidateAll overwrites this all-ones start with 0x8.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityAboutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityAboutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (com.github.kr328.clash.design.view.ActivityBarLayout) bindings[6]
            );
        this.aboutPrivacyPolicy.setTag(null);
        this.aboutUserAgreement.setTag(null);
        this.activityBarLayout.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback38 = new com.github.kr328.clash.design.generated.callback.OnClickListener(this, 2);
        mCallback39 = new com.github.kr328.clash.design.generated.callback.OnClickListener(this, 3);
        mCallback37 = new com.github.kr328.clash.design.generated.callback.OnClickListener(this, 1);
        mCallback40 = new com.github.kr328.clash.design.generated.callback.OnClickListener(this, 4);
        // Sets bit 0x8 and requests a rebind, so the first executeBindings both attaches the
        // listeners and applies padding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The assignment drops any earlier bits, but this loses nothing, because 0x8 alone
                // falls inside the 0xf mask that gates the padding block.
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
        // Only the self id, 56, is accepted; any other id returns false and changes nothing. A
        // self value that is not an AboutDesign throws at the cast.
        if (BR.self == variableId) {
            setSelf((com.github.kr328.clash.design.AboutDesign) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSelf(@Nullable com.github.kr328.clash.design.AboutDesign Self) {
        this.mSelf = Self;
        synchronized(this) {
            // Bit 0x2 triggers the padding pass but not 0x8, so the listeners already attached
            // stay in place; they read mSelf at click time in any case.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.self);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the surface registered in executeBindings; a change from any other slot
        // is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeSelfSurface((com.github.kr328.clash.design.ui.Surface) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSelfSurface(com.github.kr328.clash.design.ui.Surface Self_surface, int fieldId) {
        // A whole-object change sets 0x1 and an insets change sets 0x4, and both return true so a
        // rebind follows. Any other property id returns false and causes no work.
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
        // The bits are copied and cleared under the lock, so a change that arrives while binding
        // runs sets fresh bits and gets a pass of its own.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.github.kr328.clash.design.AboutDesign self = mSelf;
        int self_surfaceInsetsEnd = 0;
        int self_surfaceInsetsBottom = 0;
        int self_surfaceInsetsStart = 0;
        com.github.kr328.clash.design.ui.Surface self_surface = null;
        int self_surfaceInsetsTop = 0;
        com.github.kr328.clash.design.ui.Insets self_surfaceInsets = null;

        // Any of the four bits re-reads the chain self, then surface, then insets. A null at any
        // step leaves all four inset values at 0, which resets the padding.
        if ((dirtyFlags & 0xfL) != 0) {



                if (self != null) {
                    // read self.surface
                    self_surface = self.getSurface();
            }
            // Registers the surface read on this pass at slot 0, even when it is null, so
            // observation follows self to whatever surface it holds now.
            updateRegistration(0, self_surface);


                if (self_surface != null) {
                    // read self.surface.insets
                    self_surfaceInsets = self_surface.getInsets();
                }


                if (self_surfaceInsets != null) {
                    // read self.surface.insets.end
                    self_surfaceInsetsEnd = self_surfaceInsets.getEnd();
                    // read self.surface.insets.bottom
                    self_surfaceInsetsBottom = self_surfaceInsets.getBottom();
                    // read self.surface.insets.start
                    self_surfaceInsetsStart = self_surfaceInsets.getStart();
                    // read self.surface.insets.top
                    self_surfaceInsetsTop = self_surfaceInsets.getTop();
                }
        }
        // Listeners are attached only on a full pass, because they do not depend on self.
        if ((dirtyFlags & 0x8L) != 0) {

            this.aboutPrivacyPolicy.setOnClickListener(mCallback40);
            this.aboutUserAgreement.setOnClickListener(mCallback39);
            this.mboundView2.setOnClickListener(mCallback37);
            this.mboundView3.setOnClickListener(mCallback38);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Example: insets of top 24, bottom 48, start 16 and end 16 give the bar and the inner
            // layout a top padding of 24, the inner layout a bottom padding of 48, and the root a
            // start and end padding of 16.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.activityBarLayout, self_surfaceInsetsTop);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingStart(this.mboundView0, self_surfaceInsetsStart);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingEnd(this.mboundView0, self_surfaceInsetsEnd);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.mboundView1, self_surfaceInsetsTop);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.mboundView1, self_surfaceInsetsBottom);
        }
    }
    /**
     * Reads mSelf at click time, so a click before any setSelf, or after setSelf(null), does
     * nothing. Sources 1 to 4 come from mboundView2, mboundView3, the user agreement view and the
     * privacy policy view.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.github.kr328.clash.design.AboutDesign self = mSelf;

        switch(sourceId) {
            case 1: {
                if (self != null) {
                    self.request(com.github.kr328.clash.design.AboutDesign.Request.CheckUpdate);
                }
                break;
            }
            case 3: {
                if (self != null) {
                    self.request(com.github.kr328.clash.design.AboutDesign.Request.OpenUserAgreement);
                }
                break;
            }
            case 2: {
                if (self != null) {
                    self.request(com.github.kr328.clash.design.AboutDesign.Request.OpenWebsite);
                }
                break;
            }
            case 4: {
                if (self != null) {
                    self.request(com.github.kr328.clash.design.AboutDesign.Request.OpenPrivacyPolicy);
                }
                break;
            }
        }
    }
}

/*
 * Binds the logs screen's view tree to a LogsDesign instance and routes its button clicks back as
 * requests. The constructor takes seven views from the inflated layout, creates two click
 * listeners and marks everything dirty. setSelf and change events from the design's surface raise
 * bits in mDirtyFlags. executeBindings takes and clears those bits under the lock, applies the
 * surface insets as padding, and on a full invalidate also wires the listeners and the header
 * padding. Clicks come back through _internalCallbackOnClick, which turns source id 1 or 2 into a
 * DeleteAll or StartLogcat request offered on the design's requests channel.
 */
package com.github.kr328.clash.design.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.github.kr328.clash.design.BR;
import com.github.kr328.clash.design.R;

public class DesignLogsBindingImpl extends DesignLogsBinding implements com.github.kr328.clash.design.generated.callback.OnClickListener.Listener {

    /**
     * Both stay null, so mapBindings gets no included layouts and no extra id-to-index map.
     */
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
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    @NonNull
    private final android.widget.RelativeLayout headerLayout;
    @NonNull
    private final com.github.kr328.clash.design.view.ActionLabel logcatButton;
    @NonNull
    private final android.widget.TextView headerTitle;
    // listeners
    private final android.view.View.OnClickListener startLogcatListener;
    private final android.view.View.OnClickListener deleteAllListener;

    public DesignLogsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 7-slot array: 0 coordinator root, 1 activity bar, 2 header layout, 3
        // delete icon, 4 logcat label, 5 header title, 6 recycler list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DesignLogsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields; the surface, registered as local field 0, is the
        // only one.
        super(bindingComponent, root, 1
            , (com.github.kr328.clash.design.view.ActivityBarLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        // Each view's tag is cleared once it has been mapped, so lookup tags do not stay on the
        // views.
        this.activityBarLayout.setTag(null);
        this.deleteView.setTag(null);
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.headerLayout = (android.widget.RelativeLayout) bindings[2];
        this.headerLayout.setTag(null);
        this.logcatButton = (com.github.kr328.clash.design.view.ActionLabel) bindings[4];
        this.logcatButton.setTag(null);
        this.headerTitle = (android.widget.TextView) bindings[5];
        this.headerTitle.setTag(null);
        this.recyclerList.setTag(null);
        setRootTag(root);
        // listeners
        startLogcatListener = new com.github.kr328.clash.design.generated.callback.OnClickListener(this, 2);
        deleteAllListener = new com.github.kr328.clash.design.generated.callback.OnClickListener(this, 1);
        // Runs last so that the first executeBindings sees bit 0x8 and applies every binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 alone passes both the 0xf check and the 0x8
                // check in executeBindings.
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
        // Only BR.self belongs to this layout; any other id returns false and stores nothing.
        if (BR.self == variableId) {
            setSelf((com.github.kr328.clash.design.LogsDesign) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelf(@Nullable com.github.kr328.clash.design.LogsDesign Self) {
        // The field is set before bit 0x2 is raised, so the next executeBindings reads the new
        // design.
        this.mSelf = Self;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.self);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the surface registered through updateRegistration(0, ...) in executeBindings;
        // changes from any other id are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeSelfSurface((com.github.kr328.clash.design.ui.Surface) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSelfSurface(com.github.kr328.clash.design.ui.Surface SelfSurface, int fieldId) {
        // A whole-surface change raises bit 0x1 and an insets change raises bit 0x4. Both return
        // true to ask for a rebind, while other properties return false.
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
        // The flags are copied and cleared under the lock, so a change that arrives during binding
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.github.kr328.clash.design.LogsDesign self = mSelf;
        int selfSurfaceInsetsEnd = 0;
        int selfSurfaceInsetsBottom = 0;
        int selfSurfaceInsetsStart = 0;
        com.github.kr328.clash.design.ui.Surface selfSurface = null;
        com.github.kr328.clash.design.ui.Insets selfSurfaceInsets = null;
        int selfSurfaceInsetsTop = 0;

        // Any of the four bits re-reads the whole chain. If only the insets change, the flags are
        // 0x4: this block runs, but the 0x8 block below is skipped.
        if ((dirtyFlags & 0xfL) != 0) {


                if (self != null) {
                    // read self.surface
                    selfSurface = self.getSurface();
                }
                // Moves the observer onto the current surface. A null design gives a null surface
                // here, which leaves no surface observed.
                updateRegistration(0, selfSurface);


                if (selfSurface != null) {
                    // read self.surface.insets
                    selfSurfaceInsets = selfSurface.getInsets();
                }


                // A missing design, surface or insets leaves all four values at 0, which clears
                // the padding below.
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

            // The top inset goes to the action bar, start and end to the root, and bottom to the
            // list, so the list can scroll behind the bottom inset.
            ViewBindingAdapter.setPaddingTop(this.activityBarLayout, selfSurfaceInsetsTop);
            ViewBindingAdapter.setPaddingEnd(this.coordinatorLayout, selfSurfaceInsetsEnd);
            ViewBindingAdapter.setPaddingStart(this.coordinatorLayout, selfSurfaceInsetsStart);
            ViewBindingAdapter.setPaddingBottom(this.recyclerList, selfSurfaceInsetsBottom);
        }
        // Runs only on a full invalidate, because the listeners and the header padding do not
        // depend on the design.
        if ((dirtyFlags & 0x8L) != 0) {

            this.deleteView.setOnClickListener(deleteAllListener);
            this.logcatButton.setOnClickListener(startLogcatListener);
            android.widget.TextView headerTitle = this.headerTitle;
            android.content.res.Resources headerTitleResources = headerTitle.getResources();
            // getDimension returns pixels, so the padding is the header component size plus two
            // margins. A 40px component with a 16px margin gives 40 + 16*2 = 72px.
            float headerTitleResourcesHeaderTitleResourcesDimension = headerTitleResources.getDimension(R.dimen.item_header_component_size) + this.headerTitle.getResources().getDimension(R.dimen.item_header_margin)*(2);
            ViewBindingAdapter.setPaddingStart(headerTitle, headerTitleResourcesHeaderTitleResourcesDimension);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.github.kr328.clash.design.LogsDesign self = mSelf;
        // self != null
        boolean selfJavaLangObjectNull = false;
        // self.requests != null
        boolean selfRequestsJavaLangObjectNull = false;
        // self.requests
        kotlinx.coroutines.channels.Channel<com.github.kr328.clash.design.LogsDesign.Request> selfRequests = null;



        // Any sourceId other than 1 or 2 falls through and does nothing.
        switch(sourceId) {
            case 2: {
                // self != null
                selfJavaLangObjectNull = (self) != (null);
                if (selfJavaLangObjectNull) {


                    // read self.requests
                    selfRequests = self.getRequests();
                    // self.requests != null
                    selfRequestsJavaLangObjectNull = (selfRequests) != (null);
                    if (selfRequestsJavaLangObjectNull) {




                        // offer does not suspend and returns false when the channel cannot take
                        // the element at once. The result is ignored, so such a click is lost.
                        selfRequests.offer((com.github.kr328.clash.design.LogsDesign.Request.StartLogcat.INSTANCE));
                    }
                }
                break;
            }
            case 1: {
                // self != null
                selfJavaLangObjectNull = (self) != (null);
                if (selfJavaLangObjectNull) {


                    // read self.requests
                    selfRequests = self.getRequests();
                    // self.requests != null
                    selfRequestsJavaLangObjectNull = (selfRequests) != (null);
                    if (selfRequestsJavaLangObjectNull) {




                        // Same path as the logcat case, except that it sends the DeleteAll
                        // request.
                        selfRequests.offer((com.github.kr328.clash.design.LogsDesign.Request.DeleteAll.INSTANCE));
                    }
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

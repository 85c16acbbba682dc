/*
 * Binds one provider row: the provider's name and type text, a "last updated" elapsed-time label,
 * and an update control that swaps with a progress bar while an update is running. Setters and
 * observable-field callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings
 * later takes all pending bits at once and rewrites only the views whose bit mask overlaps them.
 * The current time and the provider state are registered as observables (local fields 0 and 1), so
 * a tick of the time value or a state change re-renders the row without any setter being called
 * again. Bits: 0x1 currentTime, 0x2 state, 0x4 update, 0x8 provider, 0x10 currentTime.value, 0x20
 * state.updatedAt, 0x40 state.updating, 0x80 full invalidation.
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
import com.github.kr328.clash.design.util.I18nKt;
import com.github.kr328.clash.design.util.IntervalKt;

/**
 * Views are found through their binding tags, because both static tables below are null: there are
 * no included layouts and no id lookups.
 */
public class AdapterProviderBindingImpl extends AdapterProviderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.TextView nameView;
    @NonNull
    private final android.widget.TextView typeView;
    @NonNull
    private final android.view.View minHeightView;
    @NonNull
    private final android.widget.ProgressBar progressView;

    public AdapterProviderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots are mapped, indices 0 to 7, and the private constructor casts each slot to
        // its view type; a layout whose tag order differs would fail those casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AdapterProviderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields; it must match the ids passed to
        // updateRegistration (0 and 1) and handled in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[3]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            );
        // Clearing each binding tag after mapping leaves the views free for other tag use; the
        // root keeps its tag through setRootTag.
        this.elapsedView.setTag(null);
        this.endView.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameView = (android.widget.TextView) bindings[1];
        this.nameView.setTag(null);
        this.typeView = (android.widget.TextView) bindings[2];
        this.typeView.setTag(null);
        this.minHeightView = (android.view.View) bindings[4];
        this.minHeightView.setTag(null);
        this.progressView = (android.widget.ProgressBar) bindings[7];
        this.progressView.setTag(null);
        this.updateView.setTag(null);
        setRootTag(root);
        // The first render is scheduled here, so the row shows default values (for example a zero
        // elapsed time) until variables are set and a rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the 0x80 bit is needed: it is part of every mask checked in
                // executeBindings, so every view, including the one-time minimum height, is
                // rewritten on the next pass.
                mDirtyFlags = 0x80L;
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
        // Returns false for any id not used by this layout, so callers can tell that the variable
        // does not belong here; a value of the wrong type throws ClassCastException at the cast.
        if (BR.currentTime == variableId) {
            setCurrentTime((com.github.kr328.clash.design.ui.ObservableCurrentTime) variable);
        }
        else if (BR.update == variableId) {
            setUpdate((android.view.View.OnClickListener) variable);
        }
        else if (BR.provider == variableId) {
            setProvider((com.github.kr328.clash.core.model.Provider) variable);
        }
        else if (BR.state == variableId) {
            setState((com.github.kr328.clash.design.model.ProviderState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCurrentTime(@Nullable com.github.kr328.clash.design.ui.ObservableCurrentTime CurrentTime) {
        // Registration moves the observation from any previous time object to the new one, so that
        // value ticks arrive in onChangeCurrentTime as local field 0.
        updateRegistration(0, CurrentTime);
        this.mCurrentTime = CurrentTime;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.currentTime);
        super.requestRebind();
    }
    public void setUpdate(@Nullable android.view.View.OnClickListener Update) {
        this.mUpdate = Update;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.update);
        super.requestRebind();
    }
    public void setProvider(@Nullable com.github.kr328.clash.core.model.Provider Provider) {
        this.mProvider = Provider;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.provider);
        super.requestRebind();
    }
    public void setState(@Nullable com.github.kr328.clash.design.model.ProviderState State) {
        // State is observed as local field 1, so changes to updatedAt or updating mark bits 0x20
        // or 0x40 without this setter running again.
        updateRegistration(1, State);
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells the base class to schedule a rebind; unknown local ids return false
        // and cause none.
        switch (localFieldId) {
            case 0 :
                return onChangeCurrentTime((com.github.kr328.clash.design.ui.ObservableCurrentTime) object, fieldId);
            case 1 :
                return onChangeState((com.github.kr328.clash.design.model.ProviderState) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCurrentTime(com.github.kr328.clash.design.ui.ObservableCurrentTime CurrentTime, int fieldId) {
        // BR._all means the whole object changed, so the object's own bit is set and every value
        // derived from it is recomputed.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.value) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeState(com.github.kr328.clash.design.model.ProviderState State, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.updatedAt) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.updating) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change arriving during this pass
        // sets fresh bits and gets its own later rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stateAndroidStringsProviderLabelLastUpdatedFormatElapsedString = null;
        com.github.kr328.clash.design.ui.ObservableCurrentTime currentTime = mCurrentTime;
        long currentTimeValue = 0;
        android.view.View.OnClickListener update = mUpdate;
        com.github.kr328.clash.core.model.Provider provider = mProvider;
        java.lang.String providerType = null;
        com.github.kr328.clash.design.model.ProviderState state = mState;
        java.lang.String providerName = null;
        boolean stateUpdating = false;
        long stateUpdatedAt = 0;
        long computeCurrentTimeValueStateUpdatedAt = 0;
        int stateUpdatingViewVISIBLEViewGONE = 0;
        int stateUpdatingViewGONEViewVISIBLE = 0;

        // Mask 0xb3 covers 0x80, 0x20 updatedAt, 0x10 time value, 0x2 state and 0x1 time object,
        // which are all the inputs of the elapsed-time text; a null time object reads as 0.
        if ((dirtyFlags & 0xb3L) != 0) {



                // read currentTime.value
                currentTimeValue = (currentTime != null) ? currentTime.getValue() : 0;
        }
        // Mask 0xc6 covers full invalidation, updating, the update listener and state: the click
        // binding needs the updating flag even when only the listener changed.
        if ((dirtyFlags & 0xc6L) != 0) {



                // read state.updating
                stateUpdating = (state != null) ? state.getUpdating() : false;
                // The narrower 0xc2 leaves out the listener bit, because the two visibilities
                // depend only on state and updating; when updating is true the progress bar is
                // VISIBLE and the update control is GONE, and the reverse when it is false.
                if ((dirtyFlags & 0xc2L) != 0) {
                    if (stateUpdating) {
                            dirtyFlags |= 0x200L | 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x100L | 0x400L;
                    }

                    // read state.updating ? View.VISIBLE : View.GONE
                    stateUpdatingViewVISIBLEViewGONE = stateUpdating ? android.view.View.VISIBLE : android.view.View.GONE;
                    // read state.updating ? View.GONE : View.VISIBLE
                    stateUpdatingViewGONEViewVISIBLE = stateUpdating ? android.view.View.GONE : android.view.View.VISIBLE;
                }
        }
        // Name and type depend only on the provider (0x8) or full invalidation; a null provider
        // gives a null name, and the type text comes from I18nKt.type using the root view's
        // context.
        if ((dirtyFlags & 0x88L) != 0) {



                // read provider != null ? provider.getName() : null
                providerName = (provider != null) ? provider.getName() : null;


                // read I18nKt.type(provider, getRoot().getContext())
                providerType = I18nKt.type(provider, getRoot().getContext());
        }
        // Elapsed time is the current time value minus state.updatedAt, each 0 when its object is
        // null; for example 10000 minus 4000 gives 6000, which elapsedIntervalString turns into
        // the label text.
        if ((dirtyFlags & 0xb3L) != 0) {



                // read state.updatedAt
                stateUpdatedAt = (state != null) ? state.getUpdatedAt() : 0;


                // read (currentTime.value) - (state.updatedAt)
                computeCurrentTimeValueStateUpdatedAt = (currentTimeValue) - (stateUpdatedAt);


                // read IntervalKt.elapsedIntervalString((currentTime.value) - (state.updatedAt), getRoot().getContext())
                stateAndroidStringsProviderLabelLastUpdatedFormatElapsedString = IntervalKt.elapsedIntervalString(computeCurrentTimeValueStateUpdatedAt, getRoot().getContext());
        }
        if ((dirtyFlags & 0xb3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.elapsedView, stateAndroidStringsProviderLabelLastUpdatedFormatElapsedString);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // While an update runs, the end area loses focus and its click binding is turned off,
            // so a running update cannot be started again from this row.
            this.endView.setFocusable(!stateUpdating);
            this.progressView.setVisibility(stateUpdatingViewVISIBLEViewGONE);
            this.updateView.setVisibility(stateUpdatingViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xc6L) != 0) {

            // The listener is attached only when the last argument is true, that is, when no
            // update is in progress.
            ViewBindingAdapter.setOnClick(this.endView, update, !stateUpdating);
        }
        if ((dirtyFlags & 0x88L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, providerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeView, providerType);
        }
        // The minimum height is set only on full invalidation because it depends on a resource,
        // not on any variable: 1.5 times item_tailing_component_size, for example 48 px gives 72
        // px.
        if ((dirtyFlags & 0x80L) != 0) {

            com.github.kr328.clash.design.util.BindingKt.bindMinHeight(this.minHeightView, (this.minHeightView.getResources().getDimension(R.dimen.item_tailing_component_size) * 1.5f));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

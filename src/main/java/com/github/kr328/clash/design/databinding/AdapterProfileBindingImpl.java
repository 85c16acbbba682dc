/*
 * Binds one profile row to its views. Four setters store a menu listener, a profile, a
 * current-time observable and a row click listener; each ORs its bit into mDirtyFlags and requests
 * a rebind. executeBindings later takes and clears those bits under the lock, recomputes only the
 * values whose inputs changed, and writes them to the views. The current-time observable is
 * registered as local field 0, so a change to its value sets bit 0x10 through onFieldChange and
 * refreshes only the elapsed-time text. The profile bit drives the checked state, name, type,
 * traffic, expiry and progress views, while the menu and click bits only reassign listeners.
 */
package com.github.kr328.clash.design.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.kr328.clash.design.BR;
import com.github.kr328.clash.design.R;

public class AdapterProfileBindingImpl extends AdapterProfileBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both are null: the layout has no included layouts and no views found only by id, so
        // mapBindings finds every view through its binding index.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.ProgressBar mboundView7;

    public AdapterProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and collects the 10 indexed views into an array (slots 0 to
        // 9), which the private constructor then casts slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private AdapterProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, used by currentTime. Slots 8, 1, 9 and 0 become
        // elapsedView, iconView, menuView and rootView in the superclass; slots 2 to 7 are kept
        // here.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[8]
            , (android.widget.RadioButton) bindings[1]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // Each view's tag is cleared once it has been located, so the binding markers do not stay
        // on the views.
        this.elapsedView.setTag(null);
        this.iconView.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ProgressBar) bindings[7];
        this.mboundView7.setTag(null);
        this.menuView.setTag(null);
        this.rootView.setTag(null);
        setRootTag(root);
        // Setting bit 0x20 makes the first executeBindings run every block, because each mask it
        // tests (0x35, 0x24, 0x22, 0x28) contains 0x20.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x20 alone already selects every group in
                // executeBindings.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending; this layout has no included child bindings to ask as
            // well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An id that matches none of the four variables returns false, so the caller knows the
        // layout does not use it. A value of the wrong type fails with ClassCastException at the
        // cast.
        boolean variableSet = true;
        if (BR.menu == variableId) {
            setMenu((android.view.View.OnClickListener) variable);
        }
        else if (BR.profile == variableId) {
            setProfile((com.github.kr328.clash.service.model.Profile) variable);
        }
        else if (BR.currentTime == variableId) {
            setCurrentTime((com.github.kr328.clash.design.ui.ObservableCurrentTime) variable);
        }
        else if (BR.clicked == variableId) {
            setClicked((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMenu(@Nullable android.view.View.OnClickListener Menu) {
        this.mMenu = Menu;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.menu);
        super.requestRebind();
    }
    @Override
    public void setProfile(@Nullable com.github.kr328.clash.service.model.Profile Profile) {
        this.mProfile = Profile;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.profile);
        super.requestRebind();
    }
    @Override
    public void setCurrentTime(@Nullable com.github.kr328.clash.design.ui.ObservableCurrentTime CurrentTime) {
        // This moves the listener in slot 0 onto the new observable, so later changes reach
        // onFieldChange with localFieldId 0.
        updateRegistration(0, CurrentTime);
        this.mCurrentTime = CurrentTime;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.currentTime);
        super.requestRebind();
    }
    @Override
    public void setClicked(@Nullable android.view.View.OnClickListener Clicked) {
        this.mClicked = Clicked;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.clicked);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeCurrentTime((com.github.kr328.clash.design.ui.ObservableCurrentTime) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCurrentTime(com.github.kr328.clash.design.ui.ObservableCurrentTime CurrentTime, int fieldId) {
        // If the whole observable changed, bit 0x1 is set; if only its value changed, bit 0x10 is
        // set. Both fall inside mask 0x35, which recomputes the elapsed text, and returning true
        // makes the base class schedule a rebind.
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and reset atomically, so a setter that runs during this pass sets
        // fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied to locals so the whole pass uses one consistent set of values even
        // if a setter replaces a field meanwhile.
        android.view.View.OnClickListener menu = mMenu;
        com.github.kr328.clash.service.model.Profile profile = mProfile;
        com.github.kr328.clash.design.ui.ObservableCurrentTime currentTime = mCurrentTime;
        android.view.View.OnClickListener clicked = mClicked;
        long updatedAt = 0L;
        long currentTimeValue = 0L;
        java.lang.String currentTimeElapsedIntervalToString = null;
        boolean profileActive = false;
        long expire = 0L;
        java.lang.String profileName = null;
        long download = 0L;
        boolean profilePending = false;
        long total = 0L;
        boolean expireZero = false;
        boolean expireGreaterThanZero = false;
        boolean downloadGreaterThanOne = false;
        boolean downloadLessThanTwo = false;
        boolean totalGreaterThanOne = false;
        boolean totalLessThanTwo = false;
        int expireVisibility = 0;
        int trafficVisibility = 0;
        int progressVisibility = 0;
        java.lang.String expireDateString = null;
        java.lang.String profileTypeString = null;
        java.lang.String unsavedTypeString = null;
        java.lang.String totalBytesString = null;
        long usage = 0L;
        java.lang.String usageBytesString = null;
        int usageProgress = 0;
        java.lang.String expireText = null;
        java.lang.String usageText = null;
        java.lang.String totalText = null;
        int progress = 0;
        java.lang.String typeText = null;

        // The elapsed text depends on both the profile and the clock. A null profile or null clock
        // contributes 0. For example, value 5000 and updatedAt 2000 pass 3000 to
        // elapsedIntervalString.
        if ((dirtyFlags & 0x35L) != 0) {
            if (profile != null) {
                // read profile.updatedAt
                updatedAt = profile.getUpdatedAt();
            }
            if (currentTime != null) {
                // read currentTime.value
                currentTimeValue = currentTime.getValue();
            }
            currentTimeElapsedIntervalToString = com.github.kr328.clash.design.util.IntervalKt.elapsedIntervalString(currentTimeValue - updatedAt, getRoot().getContext());

            // Everything else that comes from the profile is recomputed only when the profile bit
            // or the full-invalidation bit is set.
            if ((dirtyFlags & 0x24L) != 0) {
                if(profile != null) {
                    // read profile.active
                    profileActive = profile.getActive();
                    // read profile.expire
                    expire = profile.getExpire();
                    // read profile.name
                    profileName = profile.getName();
                    // read profile.download
                    download = profile.getDownload();
                    // read profile.pending
                    profilePending = profile.getPending();
                    // read profile.total
                    total = profile.getTotal();
                }
                // The branch bits from 0x40 upward exist only in this local copy. They record
                // which side of each condition holds, so the later blocks build only the strings
                // that will actually be shown. For example, a pending profile sets 0x80000, which
                // selects the unsaved-type string.
                if((dirtyFlags & 0x24L) != 0) {
                    if(profilePending) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }

                expireZero = expire == 0L;
                expireGreaterThanZero = expire > 0L;
                // The thresholds work as pairs. A download of 0 or 1 hides both traffic views and
                // leaves the usage text empty. A total of 0 or 1 hides the progress bar and leaves
                // the total text empty.
                downloadGreaterThanOne = download > 1L;
                downloadLessThanTwo = download < 2L;
                totalGreaterThanOne = total > 1L;
                totalLessThanTwo = total < 2L;
                if((dirtyFlags & 0x24L) != 0) {
                    if(expireZero) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0x24L) != 0) {
                    if(expireGreaterThanZero) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0x24L) != 0) {
                    if(downloadGreaterThanOne) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                if((dirtyFlags & 0x24L) != 0) {
                    if(downloadLessThanTwo) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if((dirtyFlags & 0x24L) != 0) {
                    if(totalGreaterThanOne) {
                            dirtyFlags |= 0x20000L | 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L | 0x100000L;
                    }
                }
                if((dirtyFlags & 0x24L) != 0) {
                    if(totalLessThanTwo) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }

                // An expire of 0 hides the expiry view. A negative expire keeps the view visible,
                // but its text stays empty because expireGreaterThanZero is false.
                expireVisibility = expireZero ? android.view.View.GONE : android.view.View.VISIBLE;
                progressVisibility = totalLessThanTwo ? android.view.View.GONE : android.view.View.VISIBLE;
                trafficVisibility = downloadLessThanTwo ? android.view.View.GONE : android.view.View.VISIBLE;
            }
        }

        // Bit 0x200 is set only when expire > 0, so the date is formatted only when it will be
        // shown.
        if ((dirtyFlags & 0x200L) != 0) {
            expireDateString = com.github.kr328.clash.design.util.I18nKt.toDateStr(expire);
        }
        // Mask 0xc0000 matches both pending branches, so the type string is always built. A null
        // profile passes a null type to toString.
        if ((dirtyFlags & 0xc0000L) != 0) {
            profileTypeString = com.github.kr328.clash.design.util.I18nKt.toString(profile != null ? profile.getType() : null, getRoot().getContext());
            if ((dirtyFlags & 0x80000L) != 0) {
                // Only a pending profile wraps the type string in the unsaved format, using the
                // resources of the type view.
                unsavedTypeString = this.mboundView3.getResources().getString(R.string.format_type_unsaved, profileTypeString);
            }
        }
        if ((dirtyFlags & 0x200000L) != 0) {
            totalBytesString = com.github.kr328.clash.design.util.I18nKt.toBytesString(total);
        }
        // Mask 0x28000 is the download > 1 branch or the total > 1 branch; only those need the
        // usage sum of download plus upload.
        if ((dirtyFlags & 0x28000L) != 0) {
            // read download + upload
            usage = download + (profile != null ? profile.getUpload() : 0L);
            if ((dirtyFlags & 0x8000L) != 0) {
                usageBytesString = com.github.kr328.clash.design.util.I18nKt.toBytesString(usage) + "/";
            }
            if ((dirtyFlags & 0x20000L) != 0) {
                // Bit 0x20000 is set only when total > 1, so the division never has a zero
                // divisor. The quotient is usage in thousandths of total: usage 250 with total
                // 1000 passes 250 to toProgress.
                usageProgress = com.github.kr328.clash.design.util.I18nKt.toProgress(usage * 1000L / total);
            }
        }
        // Each branch picks a computed string or an empty value. A view whose visibility is GONE
        // still receives an empty string.
        if ((dirtyFlags & 0x24L) != 0) {
            expireText = expireGreaterThanZero ? expireDateString : "";
            usageText = downloadGreaterThanOne ? usageBytesString : "";
            totalText = totalGreaterThanOne ? totalBytesString : "";
            progress = totalGreaterThanOne ? usageProgress : 0;
            typeText = profilePending ? unsavedTypeString : profileTypeString;
        }

        if ((dirtyFlags & 0x35L) != 0) {
            // The elapsed text updates on a clock tick without rewriting the profile views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.elapsedView, currentTimeElapsedIntervalToString);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.iconView, profileActive);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, profileName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, typeText);
            this.mboundView4.setVisibility(trafficVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, usageText);
            this.mboundView5.setVisibility(trafficVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, totalText);
            this.mboundView6.setVisibility(expireVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, expireText);
            this.mboundView7.setVisibility(progressVisibility);
            this.mboundView7.setProgress(progress);
        }
        // A menu-only change (mask 0x22) just reattaches the listener to menuView.
        if ((dirtyFlags & 0x22L) != 0) {
            this.menuView.setOnClickListener(menu);
        }
        // The row click listener goes on rootView, the layout's outer RelativeLayout.
        if ((dirtyFlags & 0x28L) != 0) {
            this.rootView.setOnClickListener(clicked);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): currentTime
        flag 1 (0x2L): menu
        flag 2 (0x4L): profile
        flag 3 (0x8L): clicked
        flag 4 (0x10L): currentTime.value
        flag 5 (0x20L): null
    flag mapping end*/
}

/*
 * Keeps the views of the main screen layout in step with a running flag, a mode string, a selected
 * node name and a MainDesign owner, and turns five clicks into requests on that owner. The setters
 * that feed views store the value, set a bit in mDirtyFlags under a lock and ask for a rebind.
 * executeBindings later copies and clears those bits, then touches only the views whose bits were
 * set. The owner's surface insets become padding, and that surface is watched through observer
 * slot 0 so inset changes also mark bits. Each click listener carries a source id that
 * _internalCallbackOnClick maps to one MainDesign.Request value.
 */
package com.github.kr328.clash.design.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.github.kr328.clash.design.BR;
import com.github.kr328.clash.design.MainDesign;
import com.github.kr328.clash.design.R;
import com.github.kr328.clash.design.ui.Insets;
import com.github.kr328.clash.design.ui.Surface;

public class DesignMainBindingImpl extends DesignMainBinding implements com.github.kr328.clash.design.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // These views have ids but no bound expressions; mapBindings puts them in slots 11 to 19
        // of the bindings array, and the constructor casts each slot to its field type (11
        // CardView, 12 ViewPager2, 13 TabLayout, and so on).
        sViewsWithIds.put(R.id.cardViewad_banner, 11);
        sViewsWithIds.put(R.id.ad_banner, 12);
        sViewsWithIds.put(R.id.tab_layout, 13);
        sViewsWithIds.put(R.id.connection_button_text, 14);
        sViewsWithIds.put(R.id.linearLayout_mode, 15);
        sViewsWithIds.put(R.id.mode_selection, 16);
        sViewsWithIds.put(R.id.modeSelectionbutton1, 17);
        sViewsWithIds.put(R.id.modeSelectionbutton2, 18);
        sViewsWithIds.put(R.id.modeSelectionbutton3, 19);

    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView8;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;

    public DesignMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 20 must cover the highest slot used, 19, or the casts in the other
        // constructor would index past its end.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private DesignMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots this binding uses; only slot 0 is used, for the
        // owner's surface. The casts must follow the parameter order of DesignMainBinding's
        // constructor, since each slot lands in the field at that position.
        super(bindingComponent, root, 1
                , (androidx.viewpager2.widget.ViewPager2) bindings[12]
                , (androidx.cardview.widget.CardView) bindings[11]
                , (com.airbnb.lottie.LottieAnimationView) bindings[4]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[6]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.ImageView) bindings[2]
                , (com.google.android.material.button.MaterialButtonToggleGroup) bindings[16]
                , (com.google.android.material.button.MaterialButton) bindings[17]
                , (com.google.android.material.button.MaterialButton) bindings[18]
                , (com.google.android.material.button.MaterialButton) bindings[19]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (com.google.android.material.tabs.TabLayout) bindings[13]
                , (android.widget.LinearLayout) bindings[7]
        );
        // Clears the tag each bound view carried so that mapBindings could find it, now that the
        // view is held in a field.
        this.connectionButton.setTag(null);
        this.connectionStatus.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.menuButton.setTag(null);
        this.serverSelection.setTag(null);
        this.statusText.setTag(null);
        this.trafficStats.setTag(null);
        // Links this binding to the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback27 = new com.github.kr328.clash.design.generated.callback.OnClickListener(this, 4);
        mCallback25 = new com.github.kr328.clash.design.generated.callback.OnClickListener(this, 2);
        mCallback28 = new com.github.kr328.clash.design.generated.callback.OnClickListener(this, 5);
        mCallback26 = new com.github.kr328.clash.design.generated.callback.OnClickListener(this, 3);
        mCallback24 = new com.github.kr328.clash.design.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first pass attaches the listeners and fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4000 is part of every mask that executeBindings tests (0x4000, 0x4002, 0x4008,
                // 0x4400, 0x6081), so this one bit forces a full pass. Assigning it rather than
                // OR-ing it in is enough, because every block reruns anyway.
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts as all ones, so this returns true before the first pass even
            // without invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatch is by variable id. For the boolean and int variables, a null argument fails at
        // the unboxing cast. An unknown id returns false so the caller can tell that nothing was
        // set.
        if (BR.clashRunning == variableId) {
            setClashRunning((boolean) variable);
        }
        else if (BR.colorClashStopped == variableId) {
            setColorClashStopped((int) variable);
        }
        else if (BR.mode == variableId) {
            setMode((java.lang.String) variable);
        }
        else if (BR.colorClashStarted == variableId) {
            setColorClashStarted((int) variable);
        }
        else if (BR.forwarded == variableId) {
            setForwarded((java.lang.String) variable);
        }
        else if (BR.downloadseed == variableId) {
            setDownloadseed((java.lang.String) variable);
        }
        else if (BR.self == variableId) {
            setSelf((MainDesign) variable);
        }
        else if (BR.uploadedseed == variableId) {
            setUploadedseed((java.lang.String) variable);
        }
        else if (BR.profileName == variableId) {
            setProfileName((java.lang.String) variable);
        }
        else if (BR.selectnodeName == variableId) {
            setSelectnodeName((java.lang.String) variable);
        }
        else if (BR.selectmodeName == variableId) {
            setSelectmodeName((java.lang.String) variable);
        }
        else if (BR.hasProviders == variableId) {
            setHasProviders((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClashRunning(boolean ClashRunning) {
        this.mClashRunning = ClashRunning;
        synchronized(this) {
            // Bit 0x2 feeds the 0x4002 blocks, which choose the connectionStatus text and the
            // mboundView5 drawable.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clashRunning);
        super.requestRebind();
    }
    public void setColorClashStopped(int ColorClashStopped) {
        // This setter and the other setters that only assign a field set no dirty bit and request
        // no rebind, so on their own they change no view.
        this.mColorClashStopped = ColorClashStopped;
    }
    public void setMode(@Nullable String Mode) {
        this.mMode = Mode;
        synchronized(this) {
            // Bit 0x8 is tested only by the block that sets mboundView8's text.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.mode);
        super.requestRebind();
    }
    public void setColorClashStarted(int ColorClashStarted) {
        this.mColorClashStarted = ColorClashStarted;
    }
    public void setForwarded(@Nullable String Forwarded) {
        this.mForwarded = Forwarded;
    }
    public void setDownloadseed(@Nullable String Downloadseed) {
        this.mDownloadseed = Downloadseed;
    }
    public void setSelf(@Nullable MainDesign Self) {
        this.mSelf = Self;
        synchronized(this) {
            // Bit 0x80 makes the next pass read self.getSurface() again, move the slot 0
            // registration to that surface and reapply all four paddings.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.self);
        super.requestRebind();
    }
    public void setUploadedseed(@Nullable String Uploadedseed) {
        this.mUploadedseed = Uploadedseed;
    }
    public void setProfileName(@Nullable String ProfileName) {
        this.mProfileName = ProfileName;
    }
    public void setSelectnodeName(@Nullable String SelectnodeName) {
        this.mSelectnodeName = SelectnodeName;
        synchronized(this) {
            // Bit 0x400 drives statusText's text.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.selectnodeName);
        super.requestRebind();
    }
    public void setSelectmodeName(@Nullable String SelectmodeName) {
        this.mSelectmodeName = SelectmodeName;
    }
    public void setHasProviders(boolean HasProviders) {
        this.mHasProviders = HasProviders;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when an observable registered in a slot reports a change. Only slot 0, the
        // owner's surface, is ever registered. A true return makes a rebind follow.
        switch (localFieldId) {
            case 0 :
                return onChangeSelfSurface((com.github.kr328.clash.design.ui.Surface) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSelfSurface(com.github.kr328.clash.design.ui.Surface SelfSurface, int fieldId) {
        // BR._all means the whole surface changed (bit 0x1), while BR.insets marks only bit
        // 0x2000. Both bits fall inside the 0x6081 mask, so either one reruns the padding block.
        // Any other field id returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        if (fieldId == BR.insets) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the same lock the setters use means a bit set after the copy
        // is kept for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean clashRunning = mClashRunning;
        int selfSurfaceInsetsStart = 0;
        String mode = mMode;
        Surface selfSurface = null;
        Insets selfSurfaceInsets = null;
        int selfSurfaceInsetsEnd = 0;
        MainDesign self = mSelf;
        Drawable clashRunningDrawable = null;
        String selectnodeName = mSelectnodeName;
        String clashRunningStatus = null;
        int selfSurfaceInsetsTop = 0;
        int selfSurfaceInsetsBottom = 0;

        // Runs on a clashRunning change or a full pass. For example, true picks the shield_lock
        // drawable and the running string, and false picks no_security and stopped. The extra bits
        // OR-ed in below are not tested again in this pass.
        if ((dirtyFlags & 0x4002L) != 0) {
            if (clashRunning) {
                dirtyFlags |= 0x10000L;
                dirtyFlags |= 0x40000L;
            } else {
                dirtyFlags |= 0x8000L;
                dirtyFlags |= 0x20000L;
            }

                // read AppCompatResources.getDrawable(mboundView5.getContext(), clashRunning ? R.drawable.shield_lock_svgrepo_com : R.drawable.no_security_svgrepo_com)
            clashRunningDrawable = AppCompatResources.getDrawable(mboundView5.getContext(), clashRunning ? R.drawable.shield_lock_svgrepo_com : R.drawable.no_security_svgrepo_com);

                // read clashRunning ? R.string.running : R.string.stopped
            clashRunningStatus = connectionStatus.getResources().getString(clashRunning ? R.string.running : R.string.stopped);
        }

        // 0x6081 is 0x4000 | 0x2000 | 0x80 | 0x1: a full pass, an insets change, a new owner or a
        // whole-surface change.
        if ((dirtyFlags & 0x6081L) != 0) {
            // If the owner, its surface or the insets are null, the four paddings keep their
            // default of 0.
            if (self != null) {
                // read self.getSurface()
                selfSurface = self.getSurface();
            }
            // Points slot 0 at the surface just read, so later changes to it reach onFieldChange.
            // It runs even when the surface is null.
            updateRegistration(0, selfSurface);

            if (selfSurface != null) {
                // read selfSurface.getInsets()
                selfSurfaceInsets = selfSurface.getInsets();
            }

            if (selfSurfaceInsets != null) {
                // read selfSurface.getInsets().getStart()
                selfSurfaceInsetsStart = selfSurfaceInsets.getStart();
                // read selfSurface.getInsets().getTop()
                selfSurfaceInsetsTop = selfSurfaceInsets.getTop();
                // read selfSurface.getInsets().getEnd()
                selfSurfaceInsetsEnd = selfSurfaceInsets.getEnd();
                // read selfSurface.getInsets().getBottom()
                selfSurfaceInsetsBottom = selfSurfaceInsets.getBottom();
            }
        }

        // remainder of binding
        if ((dirtyFlags & 0x4000L) != 0) {

                // Click event listeners of connectionButton
            this.connectionButton.setOnClickListener(mCallback26);

                // Click event listeners of mboundView3
            this.mboundView3.setOnClickListener(mCallback25);

                // Click event listeners of menuButton
            this.menuButton.setOnClickListener(mCallback24);

                // Click event listeners of serverSelection
            this.serverSelection.setOnClickListener(mCallback28);

                // Click event listeners of trafficStats
            this.trafficStats.setOnClickListener(mCallback27);
        }

            // Update TextView text
        if ((dirtyFlags & 0x4002L) != 0) {
            // Both values were computed in the 0x4002 block above, which tests the same mask, so
            // they are filled whenever they are used here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.connectionStatus, clashRunningStatus);

                // Update ImageView src
                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView5, clashRunningDrawable);
        }
        // Start and end insets pad the root coordinator, while top and bottom pad the inner linear
        // layout mboundView1.
        if ((dirtyFlags & 0x6081L) != 0) {
                // Update ViewBindingAdapter paddingStart
                androidx.databinding.adapters.ViewBindingAdapter.setPaddingStart(this.mboundView0, selfSurfaceInsetsStart);

                // Update ViewBindingAdapter paddingEnd
                androidx.databinding.adapters.ViewBindingAdapter.setPaddingEnd(this.mboundView0, selfSurfaceInsetsEnd);

                // Update ViewBindingAdapter paddingTop
                androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.mboundView1, selfSurfaceInsetsTop);

                // Update ViewBindingAdapter paddingBottom
                androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.mboundView1, selfSurfaceInsetsBottom);
        }
        if ((dirtyFlags & 0x4008L) != 0) {

                // Update TextView text
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, mode);
        }
        // statusText shows the selected node name, not the connection status.
        if ((dirtyFlags & 0x4400L) != 0) {

                // Update TextView text
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, selectnodeName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mSelf once into a local, so a setSelf on another thread cannot null it
        // between the check and the call. A null owner drops the click, and an unmatched id does
        // nothing.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // self != null
                boolean selfJavaLangObjectNull = false;
                // self
                MainDesign self = mSelf;

                selfJavaLangObjectNull = (self) != (null);
                if (selfJavaLangObjectNull) {

                    // Id 3 comes from connectionButton.
                    self.request(MainDesign.Request.ToggleStatus);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // self != null
                boolean selfJavaLangObjectNull = false;
                // self
                MainDesign self = mSelf;

                selfJavaLangObjectNull = (self) != (null);
                if (selfJavaLangObjectNull) {

                    // Id 5 comes from serverSelection.
                    self.request(MainDesign.Request.OpenProxy);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // self != null
                boolean selfJavaLangObjectNull = false;
                // self
                MainDesign self = mSelf;

                selfJavaLangObjectNull = (self) != (null);
                if (selfJavaLangObjectNull) {

                    // Id 4 comes from trafficStats, which opens the mode sheet rather than traffic
                    // details.
                    self.request(MainDesign.Request.OpenModeSheet);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // self != null
                boolean selfJavaLangObjectNull = false;
                // self
                MainDesign self = mSelf;

                // self != null
                selfJavaLangObjectNull = (self) != (null);
                if (selfJavaLangObjectNull) {

                    // Id 1 comes from menuButton.
                    self.request(MainDesign.Request.OpenSettingsDIY);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // self != null
                boolean selfJavaLangObjectNull = false;
                // self
                MainDesign self = mSelf;

                // self != null
                selfJavaLangObjectNull = (self) != (null);
                if (selfJavaLangObjectNull) {

                    // Id 2 comes from the ImageView mboundView3.
                    self.request(MainDesign.Request.OpenSettingsKEFU);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

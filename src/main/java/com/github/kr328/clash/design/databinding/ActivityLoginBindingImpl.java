/*
 * Fills the login binding from an inflated layout whose root is a LinearLayout. mapBindings places
 * the root in slot 0 and the 11 identified views in slots 1 to 11 of a 12-slot array. The private
 * constructor then casts those slots into the superclass's alphabetical parameter order. With no
 * variables or observed fields, the dirty flag only records whether the rebind requested at
 * construction has run.
 */
package com.github.kr328.clash.design.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.github.kr328.clash.design.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // These slot numbers fix which array index each cast below reads, so changing one means
        // changing its cast to match.
        sViewsWithIds.put(R.id.login_logoImage, 1);
        sViewsWithIds.put(R.id.login_welcomeText, 2);
        sViewsWithIds.put(R.id.login_subText, 3);
        sViewsWithIds.put(R.id.login_emailEditText, 4);
        sViewsWithIds.put(R.id.login_passwordEditText, 5);
        sViewsWithIds.put(R.id.togglePasswordVisibility, 6);
        sViewsWithIds.put(R.id.login_rememberCheckBox, 7);
        sViewsWithIds.put(R.id.login_forgotPassword, 8);
        sViewsWithIds.put(R.id.login_loginButton, 9);
        sViewsWithIds.put(R.id.login_register, 10);
        sViewsWithIds.put(R.id.login_footerText, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the root slot plus the 11 id slots, so index 11 is the highest one read.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are picked by slot, not by table order. For example, loginEmailEditText is
        // first alphabetically and reads bindings[4] because R.id.login_emailEditText was put at
        // 4.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.EditText) bindings[5]
            , (android.widget.Button) bindings[10]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, once every field is set; it replaces the initial all-ones flag with 1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports true for any id and stores nothing, since the class has no variable fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

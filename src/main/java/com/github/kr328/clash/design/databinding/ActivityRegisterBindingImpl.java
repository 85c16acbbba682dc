/*
 * Concrete binding for activity_register, which has no variables or expressions. The constructor
 * gathers the root and ten views with ids into an eleven-slot array, casts each slot into the base
 * constructor's order, and marks the binding dirty. Rebinding then has nothing to compute and just
 * clears that flag.
 */
package com.github.kr328.clash.design.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.github.kr328.clash.design.R;

public class ActivityRegisterBindingImpl extends ActivityRegisterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // These slots run in layout order from 1, with 0 reserved for the root LinearLayout.
        sViewsWithIds.put(R.id.login_welcomeText, 1);
        sViewsWithIds.put(R.id.login_emailEditText, 2);
        sViewsWithIds.put(R.id.login_emailCodeLayout, 3);
        sViewsWithIds.put(R.id.login_emailCodeEditText, 4);
        sViewsWithIds.put(R.id.login_sendCodeButton, 5);
        sViewsWithIds.put(R.id.login_passwordEditText, 6);
        sViewsWithIds.put(R.id.login_passwordEditText2, 7);
        sViewsWithIds.put(R.id.login_inviteCodeEditText, 8);
        sViewsWithIds.put(R.id.login_loginButton, 9);
        sViewsWithIds.put(R.id.login_register, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, login_inviteCodeEditText is in slot 8 but is the fourth view argument,
        // because arguments follow the base field order.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[8]
            , (android.widget.Button) bindings[9]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag, then setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This bit replaces the all-ones start value during construction and stays set
                // until executeBindings clears it.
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
        boolean variableSet = true;
            // No variables exist, so any id reports true and nothing is stored.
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

/*
 * Abstract typed binding for the activity_register layout. It holds ten non-null view references
 * set once by the constructor: five EditTexts, one LinearLayout, three Buttons and one TextView.
 * Static inflate and bind helpers create or attach it through ViewDataBinding. The plain overloads
 * use DataBindingUtil's default component, and the deprecated ones take it as an argument.
 * ActivityRegisterBindingImpl extends this class and supplies the views.
 */
package com.github.kr328.clash.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.github.kr328.clash.design.R;

public abstract class ActivityRegisterBinding extends ViewDataBinding {
    @NonNull
    public final EditText loginEmailCodeEditText;
    /**
     * This is a field because the layout gives this container an id, unlike the untagged root.
     */
    @NonNull
    public final LinearLayout loginEmailCodeLayout;
    @NonNull
    public final EditText loginEmailEditText;
    @NonNull
    public final EditText loginInviteCodeEditText;
    @NonNull
    public final Button loginLoginButton;
    @NonNull
    public final EditText loginPasswordEditText;
    @NonNull
    public final EditText loginPasswordEditText2;
    @NonNull
    public final Button loginRegister;
    @NonNull
    public final Button loginSendCodeButton;
    @NonNull
    public final TextView loginWelcomeText;
    /**
     * The parameters follow the alphabetical field order, so loginEmailCodeLayout sits between the
     * two email EditTexts. _localFieldCount counts observable local fields, and the Impl passes 0.
     */
    protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText loginEmailCodeEditText, LinearLayout loginEmailCodeLayout, EditText loginEmailEditText, EditText loginInviteCodeEditText,
        Button loginLoginButton, EditText loginPasswordEditText, EditText loginPasswordEditText2, Button loginRegister,
        Button loginSendCodeButton, TextView loginWelcomeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loginEmailCodeEditText = loginEmailCodeEditText;
        this.loginEmailCodeLayout = loginEmailCodeLayout;
        this.loginEmailEditText = loginEmailEditText;
        this.loginInviteCodeEditText = loginInviteCodeEditText;
        this.loginLoginButton = loginLoginButton;
        this.loginPasswordEditText = loginPasswordEditText;
        this.loginPasswordEditText2 = loginPasswordEditText2;
        this.loginRegister = loginRegister;
        this.loginSendCodeButton = loginSendCodeButton;
        this.loginWelcomeText = loginWelcomeText;
    }
    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a parent given, the layout gets that parent's layout params and is added to it only
        // when attachToRoot is true.
        return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching.
        return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, null, false, component);
    }
    @NonNull
    public static ActivityRegisterBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRegisterBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds views already inflated from this layout. The cast assumes the view came from
        // activity_register.
        return (ActivityRegisterBinding)bind(component, view, R.layout.activity_register);
    }
}

/*
 * Abstract typed binding for the activity_forgot_password layout. It holds eight non-null view
 * references set once by the constructor: four EditTexts, three Buttons and one TextView. Static
 * inflate and bind helpers create or attach it through ViewDataBinding. The overloads without a
 * component pass DataBindingUtil's default component, and the deprecated ones take it explicitly.
 * ActivityForgotPasswordBindingImpl extends this class and supplies the views from the inflated
 * layout.
 */
package com.github.kr328.clash.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.github.kr328.clash.design.R;

public abstract class ActivityForgotPasswordBinding extends ViewDataBinding {
    @NonNull
    public final EditText loginEmailCodeEditText;
    @NonNull
    public final EditText loginEmailEditText;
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
     * The views arrive in field-list order, which is alphabetical rather than layout order, so
     * callers must pass them the same way. _localFieldCount counts the observable local fields;
     * the Impl passes 0.
     */
    protected ActivityForgotPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText loginEmailCodeEditText, EditText loginEmailEditText, Button loginLoginButton, EditText loginPasswordEditText,
        EditText loginPasswordEditText2, Button loginRegister, Button loginSendCodeButton, TextView loginWelcomeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loginEmailCodeEditText = loginEmailCodeEditText;
        this.loginEmailEditText = loginEmailEditText;
        this.loginLoginButton = loginLoginButton;
        this.loginPasswordEditText = loginPasswordEditText;
        this.loginPasswordEditText2 = loginPasswordEditText2;
        this.loginRegister = loginRegister;
        this.loginSendCodeButton = loginSendCodeButton;
        this.loginWelcomeText = loginWelcomeText;
    }
    @NonNull
    public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a parent given, the layout takes that parent's layout params and is added to it
        // only if attachToRoot is true.
        return ViewDataBinding.<ActivityForgotPasswordBinding>inflateInternal(inflater, R.layout.activity_forgot_password, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching.
        return ViewDataBinding.<ActivityForgotPasswordBinding>inflateInternal(inflater, R.layout.activity_forgot_password, null, false, component);
    }
    @NonNull
    public static ActivityForgotPasswordBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityForgotPasswordBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds views already inflated from this layout. The cast assumes the view came from
        // activity_forgot_password.
        return (ActivityForgotPasswordBinding)bind(component, view, R.layout.activity_forgot_password);
    }
}

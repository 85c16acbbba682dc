/*
 * Holds typed references to the views of the activity_login layout: email and password fields, a
 * togglePasswordVisibility image, a remember check box, forgot-password, login and register
 * buttons, a logo and three text views. Instances come from the static inflate and bind methods,
 * which go through ViewDataBinding with R.layout.activity_login, or from a subclass constructor
 * that passes the views in. Callers then use the public final fields directly.
 */
package com.github.kr328.clash.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.github.kr328.clash.design.R;

public abstract class ActivityLoginBinding extends ViewDataBinding {
    /**
     * Fields are in alphabetical order, and the constructor parameters follow the same order.
     */
    @NonNull
    public final EditText loginEmailEditText;
    @NonNull
    public final TextView loginFooterText;
    @NonNull
    public final Button loginForgotPassword;
    @NonNull
    public final Button loginLoginButton;
    @NonNull
    public final ImageView loginLogoImage;
    @NonNull
    public final EditText loginPasswordEditText;
    @NonNull
    public final Button loginRegister;
    @NonNull
    public final CheckBox loginRememberCheckBox;
    @NonNull
    public final TextView loginSubText;
    @NonNull
    public final TextView loginWelcomeText;
    @NonNull
    public final ImageView togglePasswordVisibility;
    /**
     * The parameters are positional, and several share a type: two EditTexts, three Buttons, three
     * TextViews and two ImageViews. Swapping two of the same type compiles but wires the wrong
     * view to a field.
     */
    protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText loginEmailEditText,
        TextView loginFooterText, Button loginForgotPassword, Button loginLoginButton, ImageView loginLogoImage,
        EditText loginPasswordEditText, Button loginRegister, CheckBox loginRememberCheckBox,
        TextView loginSubText, TextView loginWelcomeText, ImageView togglePasswordVisibility) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loginEmailEditText = loginEmailEditText;
        this.loginFooterText = loginFooterText;
        this.loginForgotPassword = loginForgotPassword;
        this.loginLoginButton = loginLoginButton;
        this.loginLogoImage = loginLogoImage;
        this.loginPasswordEditText = loginPasswordEditText;
        this.loginRegister = loginRegister;
        this.loginRememberCheckBox = loginRememberCheckBox;
        this.loginSubText = loginSubText;
        this.loginWelcomeText = loginWelcomeText;
        this.togglePasswordVisibility = togglePasswordVisibility;
    }
    /**
     * Uses DataBindingUtil's default component. With attachToRoot false, root only supplies layout
     * parameters and the view is not added to it.
     */
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id is fixed here, so the inflated view and the binding type always match
        // activity_login.
        return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the view comes back detached and the caller must add it to a
     * hierarchy.
     */
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
    }
    /**
     * Meant for a view already inflated from activity_login; nothing is inflated, and the existing
     * views are bound.
     */
    @NonNull
    public static ActivityLoginBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns a ViewDataBinding, which is cast here to this layout's type.
        return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
    }
}

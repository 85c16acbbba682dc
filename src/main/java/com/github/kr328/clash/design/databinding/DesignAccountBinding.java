/*
 * Binds the design_account layout, exposing ten of its views (nine TextViews and a logout Button)
 * and ten bindable account variables: nine strings and one int progress value. Instances come from
 * the static inflate and bind factories, which pass the layout id to the data binding runtime.
 * DesignAccountBindingImpl in the same package extends this class and supplies the setters that
 * store each value and push it to the views.
 */
package com.github.kr328.clash.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.kr328.clash.design.R;

/**
 * Abstract. DesignAccountBindingImpl implements the setters, while callers can hold this type and
 * use its public view fields directly.
 */
public abstract class DesignAccountBinding extends ViewDataBinding {
  /**
   * In DesignAccountBindingImpl these public views fill binding slots 11 to 20, and its
   * executeBindings never writes to them, so any text or listeners on them are set by other code.
   */
  @NonNull
  public final TextView entryAbout;

  @NonNull
  public final TextView entryGiftCards;

  @NonNull
  public final TextView entryHelp;

  @NonNull
  public final TextView entryInvitation;

  @NonNull
  public final TextView entryPlans;

  @NonNull
  public final TextView entryService;

  @NonNull
  public final TextView entrySettings;

  @NonNull
  public final TextView entryTickets;

  @NonNull
  public final Button logoutButton;

  @NonNull
  public final TextView versionText;

  /**
   * The variables start as null (0 for the int), and each getter returns that default until its
   * setter runs.
   */
  @Bindable
  protected String mAccount_email;

  @Bindable
  protected String mAccount_planname;

  @Bindable
  protected String mAccount_plantime;

  @Bindable
  protected String mAccount_planuseinfo;

  /**
   * Kept as an int. DesignAccountBindingImpl applies it with ProgressBar.setProgress, which clamps
   * it into the bar's range.
   */
  @Bindable
  protected int mAccount_ProgressValue;

  @Bindable
  protected String mAccount_resettime;

  @Bindable
  protected String mAccount_blance;

  @Bindable
  protected String mAccount_yongjin;

  @Bindable
  protected String mAccount_money;

  @Bindable
  protected String mAccount_gifthint;

  /**
   * Views are stored in parameter order; the subclass must pass them in this same order.
   */
  protected DesignAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView entryAbout,
      TextView entryGiftCards,
      TextView entryHelp,
      TextView entryInvitation,
      TextView entryPlans,
      TextView entryService,
      TextView entrySettings,
      TextView entryTickets,
      Button logoutButton,
      TextView versionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.entryAbout = entryAbout;
    this.entryGiftCards = entryGiftCards;
    this.entryHelp = entryHelp;
    this.entryInvitation = entryInvitation;
    this.entryPlans = entryPlans;
    this.entryService = entryService;
    this.entrySettings = entrySettings;
    this.entryTickets = entryTickets;
    this.logoutButton = logoutButton;
    this.versionText = versionText;
  }

  public abstract void setAccount_email(@Nullable String account_email);

  @Nullable
  public String getAccount_email() {
    return mAccount_email;
  }

  public abstract void setAccount_planname(@Nullable String account_planname);

  @Nullable
  public String getAccount_planname() {
    return mAccount_planname;
  }

  public abstract void setAccount_plantime(@Nullable String account_plantime);

  @Nullable
  public String getAccount_plantime() {
    return mAccount_plantime;
  }

  public abstract void setAccount_planuseinfo(@Nullable String account_planuseinfo);

  @Nullable
  public String getAccount_planuseinfo() {
    return mAccount_planuseinfo;
  }

  /**
   * Takes a primitive int, so unlike the String setters it has no null case.
   */
  public abstract void setAccount_ProgressValue(int account_ProgressValue);

  public int getAccount_ProgressValue() {
    return mAccount_ProgressValue;
  }

  public abstract void setAccount_resettime(@Nullable String account_resettime);

  @Nullable
  public String getAccount_resettime() {
    return mAccount_resettime;
  }

  public abstract void setAccount_blance(@Nullable String account_blance);

  @Nullable
  public String getAccount_blance() {
    return mAccount_blance;
  }

  public abstract void setAccount_yongjin(@Nullable String account_yongjin);

  @Nullable
  public String getAccount_yongjin() {
    return mAccount_yongjin;
  }

  public abstract void setAccount_money(@Nullable String account_money);

  @Nullable
  public String getAccount_money() {
    return mAccount_money;
  }

  public abstract void setAccount_gifthint(@Nullable String account_gifthint);

  @Nullable
  public String getAccount_gifthint() {
    return mAccount_gifthint;
  }

  /**
   * Inflates with DataBindingUtil's default component, which is null unless the app set one. When
   * attachToRoot is true, the view is also added to root.
   */
  @NonNull
  public static DesignAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DesignAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Deprecated overload. inflateInternal inflates R.layout.design_account and returns the
    // binding the runtime built for it.
    return ViewDataBinding.<DesignAccountBinding>inflateInternal(inflater, R.layout.design_account, root, attachToRoot, component);
  }

  @NonNull
  public static DesignAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DesignAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the runtime's binding lookup for the design_account layout id with a cast.
    return (DesignAccountBinding)bind(component, view, R.layout.design_account);
  }
}

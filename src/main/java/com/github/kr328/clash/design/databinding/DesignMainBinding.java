/*
 * Abstract binding for R.layout.design_main. The screen holds a Lottie connection button with
 * texts, a status line, a mode toggle with three buttons, a server-selection row, traffic stats, a
 * tab layout and a banner ViewPager2 inside a card. Views are resolved once and kept as final
 * fields. Twelve @Bindable fields hold the values given to the layout: the running flag, two
 * colour ints, several nullable strings and the MainDesign in mSelf. Each bindable field has a
 * plain getter and an abstract setter that a subclass implements. The static inflate and bind
 * overloads all go through inflateInternal or bind with the design_main id.
 */
package com.github.kr328.clash.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.kr328.clash.design.MainDesign;
import com.github.kr328.clash.design.R;

public abstract class DesignMainBinding extends ViewDataBinding {
  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 adBanner;

  @NonNull
  public final androidx.cardview.widget.CardView cardViewadBanner;

  @NonNull
  public final com.airbnb.lottie.LottieAnimationView connectionButton;

  @NonNull
  public final TextView connectionButtonText;

  @NonNull
  public final TextView connectionStatus;

  @NonNull
  public final LinearLayout linearLayoutMode;

  @NonNull
  public final ImageView menuButton;

  @NonNull
  public final com.google.android.material.button.MaterialButtonToggleGroup modeSelection;

  @NonNull
  public final com.google.android.material.button.MaterialButton modeSelectionbutton1;

  @NonNull
  public final com.google.android.material.button.MaterialButton modeSelectionbutton2;

  @NonNull
  public final com.google.android.material.button.MaterialButton modeSelectionbutton3;

  @NonNull
  public final LinearLayout serverSelection;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  @NonNull
  public final LinearLayout trafficStats;

  /**
   * Primitive bindable fields start at false or 0, and the String and MainDesign fields at null,
   * until their setters run.
   */
  @Bindable
  protected boolean mClashRunning;

  /**
   * The two colours are kept as raw ints, and getColorClashStarted and getColorClashStopped return
   * them unchanged.
   */
  @Bindable
  protected int mColorClashStarted;

  @Bindable
  protected int mColorClashStopped;

  @Bindable
  protected String mDownloadseed;

  @Bindable
  protected String mForwarded;

  @Bindable
  protected boolean mHasProviders;

  @Bindable
  protected String mMode;

  @Bindable
  protected String mProfileName;

  @Bindable
  protected String mSelectmodeName;

  @Bindable
  protected String mSelectnodeName;

  @Bindable
  protected MainDesign mSelf;

  @Bindable
  protected String mUploadedseed;

  /**
   * Takes fifteen resolved views in the same order as the fields. Two arguments of the same type,
   * such as the three MaterialButtons or the TextViews, can be swapped without a compile error but
   * would wire the wrong views.
   */
  protected DesignMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.viewpager2.widget.ViewPager2 adBanner,
      androidx.cardview.widget.CardView cardViewadBanner,
      com.airbnb.lottie.LottieAnimationView connectionButton,
      TextView connectionButtonText,
      TextView connectionStatus,
      LinearLayout linearLayoutMode,
      ImageView menuButton,
      com.google.android.material.button.MaterialButtonToggleGroup modeSelection,
      com.google.android.material.button.MaterialButton modeSelectionbutton1,
      com.google.android.material.button.MaterialButton modeSelectionbutton2,
      com.google.android.material.button.MaterialButton modeSelectionbutton3,
      LinearLayout serverSelection,
      TextView statusText,
      com.google.android.material.tabs.TabLayout tabLayout,
      LinearLayout trafficStats) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adBanner = adBanner;
    this.cardViewadBanner = cardViewadBanner;
    this.connectionButton = connectionButton;
    this.connectionButtonText = connectionButtonText;
    this.connectionStatus = connectionStatus;
    this.linearLayoutMode = linearLayoutMode;
    this.menuButton = menuButton;
    this.modeSelection = modeSelection;
    this.modeSelectionbutton1 = modeSelectionbutton1;
    this.modeSelectionbutton2 = modeSelectionbutton2;
    this.modeSelectionbutton3 = modeSelectionbutton3;
    this.serverSelection = serverSelection;
    this.statusText = statusText;
    this.tabLayout = tabLayout;
    this.trafficStats = trafficStats;
  }

  /**
   * The getters read the protected fields directly, so they show only what a subclass setter has
   * stored.
   */
  public abstract void setClashRunning(boolean clashRunning);

  public boolean getClashRunning() {
    return mClashRunning;
  }

  public abstract void setColorClashStarted(int colorClashStarted);

  public int getColorClashStarted() {
    return mColorClashStarted;
  }

  public abstract void setColorClashStopped(int colorClashStopped);

  public int getColorClashStopped() {
    return mColorClashStopped;
  }

  /**
   * Null is allowed here, and getDownloadseed then returns null as is. The same holds for the
   * other String setters below.
   */
  public abstract void setDownloadseed(@Nullable String downloadseed);

  @Nullable
  public String getDownloadseed() {
    return mDownloadseed;
  }

  public abstract void setForwarded(@Nullable String forwarded);

  @Nullable
  public String getForwarded() {
    return mForwarded;
  }

  public abstract void setHasProviders(boolean hasProviders);

  public boolean getHasProviders() {
    return mHasProviders;
  }

  public abstract void setMode(@Nullable String mode);

  @Nullable
  public String getMode() {
    return mMode;
  }

  public abstract void setProfileName(@Nullable String profileName);

  @Nullable
  public String getProfileName() {
    return mProfileName;
  }

  public abstract void setSelectmodeName(@Nullable String selectmodeName);

  @Nullable
  public String getSelectmodeName() {
    return mSelectmodeName;
  }

  public abstract void setSelectnodeName(@Nullable String selectnodeName);

  @Nullable
  public String getSelectnodeName() {
    return mSelectnodeName;
  }

  /**
   * Takes the MainDesign that the binding reads from. The getter returns null until a subclass
   * stores one.
   */
  public abstract void setSelf(@Nullable MainDesign self);

  @Nullable
  public MainDesign getSelf() {
    return mSelf;
  }

  public abstract void setUploadedseed(@Nullable String uploadedseed);

  @Nullable
  public String getUploadedseed() {
    return mUploadedseed;
  }

  @NonNull
  public static DesignMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component. The deprecated overload below lets a caller supply its own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DesignMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When root is given and attachToRoot is true, the inflated layout is added to root before the
    // binding is returned.
    return ViewDataBinding.<DesignMainBinding>inflateInternal(inflater, R.layout.design_main, root, attachToRoot, component);
  }

  @NonNull
  public static DesignMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DesignMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false mean the root view comes back detached.
    return ViewDataBinding.<DesignMainBinding>inflateInternal(inflater, R.layout.design_main, null, false, component);
  }

  @NonNull
  public static DesignMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DesignMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of bind for design_main. A view from another layout would not yield a
    // DesignMainBinding.
    return (DesignMainBinding)bind(component, view, R.layout.design_main);
  }
}

/*
 * Resolves Android data-binding requests for this module: given a layout resource id and an
 * inflated root view, it finds the matching generated binding class and constructs it. A static
 * initializer fills two tables through layout(). One maps a layout id to a Binder constructor
 * reference, the other maps a root-view tag string to a layout id. getDataBinder checks that the
 * view's tag agrees with the requested id before binding. getLayoutId does the reverse lookup from
 * tag to id, convertBrIdToString maps a BR value back to its field name by reflection, and
 * collectDependencies hands the framework one further mapper.
 */
package com.github.kr328.clash.design;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.kr328.clash.design.databinding.ActivityAboutBindingImpl;
import com.github.kr328.clash.design.databinding.ActivityBaseListBindingImpl;
import com.github.kr328.clash.design.databinding.ActivityItemMessageLeftBindingImpl;
import com.github.kr328.clash.design.databinding.ActivityItemMessageRightBindingImpl;
import com.github.kr328.clash.design.databinding.ActivityConfigorderBindingImpl;
import com.github.kr328.clash.design.databinding.ActivityInvitationBindingImpl;
import com.github.kr328.clash.design.databinding.ActivityInviteItemBindingImpl;
import com.github.kr328.clash.design.databinding.ActivityItemSubscriptionBindingImpl;
import com.github.kr328.clash.design.databinding.ActivityPaymentItemBindingImpl;
import com.github.kr328.clash.design.databinding.ActivitySubmitorderBindingImpl;
import com.github.kr328.clash.design.databinding.ActivityForgotPasswordBindingImpl;
import com.github.kr328.clash.design.databinding.ActivityLoginBindingImpl;
import com.github.kr328.clash.design.databinding.ActivityRegisterBindingImpl;
import com.github.kr328.clash.design.databinding.AdapterEditableTextListBindingImpl;
import com.github.kr328.clash.design.databinding.CommonRecyclerListBindingImpl;
import com.github.kr328.clash.design.databinding.ComponentActionLabelBindingImpl;
import com.github.kr328.clash.design.databinding.DesignAccountBindingImpl;
import com.github.kr328.clash.design.databinding.DesignMainBindingImpl;
import com.github.kr328.clash.design.databinding.AdapterAppBindingImpl;
import com.github.kr328.clash.design.databinding.AdapterEditableTextListBindingImpl;
import com.github.kr328.clash.design.databinding.AdapterProfileBindingImpl;
import com.github.kr328.clash.design.databinding.AdapterProfileProviderBindingImpl;
import com.github.kr328.clash.design.databinding.AdapterProviderBindingImpl;
import com.github.kr328.clash.design.databinding.AdapterSideloadProviderBindingImpl;
import com.github.kr328.clash.design.databinding.CommonRecyclerListBindingImpl;
import com.github.kr328.clash.design.databinding.ComponentActionLabelBindingImpl;
import com.github.kr328.clash.design.databinding.DesignSettingsCommonBindingImpl;
import com.github.kr328.clash.design.databinding.DesignLogsBindingImpl;
import com.github.kr328.clash.design.databinding.DesignSettingsBindingImpl;
import com.github.kr328.clash.design.databinding.DesignSettingsMetaFeatureBindingImpl;
import com.github.kr328.clash.design.databinding.DesignNewProfileBindingImpl;
import com.github.kr328.clash.design.databinding.DesignProfilesBindingImpl;
import com.github.kr328.clash.design.databinding.DesignProvidersBindingImpl;
import com.github.kr328.clash.design.databinding.DesignProxyBindingImpl;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps each layout of this module to its binding. A new layout is one more layout(…) line below.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Common shape of the ...BindingImpl::new constructor references, so each layout's binding can
   * be built from a component and a root view by one call.
   */
  private interface Binder {
    ViewDataBinding bind(DataBindingComponent bindingComponent, View view);
  }

  /**
   * Layout resource id to Binder. SparseArray keeps the int keys unboxed, and get returns null for
   * an id that was never registered.
   */
  private static final SparseArray<Binder> INTERNAL_LAYOUT_ID_LOOKUP = new SparseArray<Binder>();

  /**
   * Root-view tag to layout id, the reverse table that getDataBinder and getLayoutId use for tags
   * such as "layout/design_main_0".
   */
  private static final HashMap<String, Integer> LAYOUT_IDS = new HashMap<String, Integer>();

  static {
    // Runs once when the class loads, so both tables are complete before the framework's first
    // lookup. Each entry gives the layout id, its resource name and the binding constructor.
    layout(R.layout.activity_base_list, "activity_base_list", ActivityBaseListBindingImpl::new);
    layout(R.layout.activity_configorder, "activity_configorder", ActivityConfigorderBindingImpl::new);
    layout(R.layout.activity_invitation, "activity_invitation", ActivityInvitationBindingImpl::new);
    layout(R.layout.activity_invite_item, "activity_invite_item", ActivityInviteItemBindingImpl::new);
    layout(R.layout.activity_item_subscription, "activity_item_subscription", ActivityItemSubscriptionBindingImpl::new);
    layout(R.layout.activity_payment_item, "activity_payment_item", ActivityPaymentItemBindingImpl::new);
    layout(R.layout.activity_submitorder, "activity_submitorder", ActivitySubmitorderBindingImpl::new);
    layout(R.layout.activity_forgot_password, "activity_forgot_password", ActivityForgotPasswordBindingImpl::new);
    layout(R.layout.activity_login, "activity_login", ActivityLoginBindingImpl::new);
    layout(R.layout.activity_register, "activity_register", ActivityRegisterBindingImpl::new);
    layout(R.layout.adapter_editable_text_list, "adapter_editable_text_list", AdapterEditableTextListBindingImpl::new);
    layout(R.layout.common_recycler_list, "common_recycler_list", CommonRecyclerListBindingImpl::new);
    layout(R.layout.component_action_label, "component_action_label", ComponentActionLabelBindingImpl::new);
    layout(R.layout.design_account, "design_account", DesignAccountBindingImpl::new);
    layout(R.layout.design_main, "design_main", DesignMainBindingImpl::new);
    layout(R.layout.adapter_app, "adapter_app", AdapterAppBindingImpl::new);
    layout(R.layout.adapter_editable_text_list, "adapter_editable_text_list", AdapterEditableTextListBindingImpl::new);
    layout(R.layout.adapter_profile, "adapter_profile", AdapterProfileBindingImpl::new);
    layout(R.layout.adapter_profile_provider, "adapter_profile_provider", AdapterProfileProviderBindingImpl::new);
    layout(R.layout.adapter_provider, "adapter_provider", AdapterProviderBindingImpl::new);
    layout(R.layout.adapter_sideload_provider, "adapter_sideload_provider", AdapterSideloadProviderBindingImpl::new);
    layout(R.layout.common_recycler_list, "common_recycler_list", CommonRecyclerListBindingImpl::new);
    layout(R.layout.component_action_label, "component_action_label", ComponentActionLabelBindingImpl::new);
    layout(R.layout.activity_about, "activity_about", ActivityAboutBindingImpl::new);
    layout(R.layout.activity_item_message_left, "activity_item_message_left", ActivityItemMessageLeftBindingImpl::new);
    layout(R.layout.activity_item_message_right, "activity_item_message_right", ActivityItemMessageRightBindingImpl::new);
    layout(R.layout.design_settings_common, "design_settings_common", DesignSettingsCommonBindingImpl::new);
    layout(R.layout.design_logs, "design_logs", DesignLogsBindingImpl::new);
    layout(R.layout.design_settings, "design_settings", DesignSettingsBindingImpl::new);
    layout(R.layout.design_settings_meta_feature, "design_settings_meta_feature", DesignSettingsMetaFeatureBindingImpl::new);
    layout(R.layout.design_new_profile, "design_new_profile", DesignNewProfileBindingImpl::new);
    layout(R.layout.design_profiles, "design_profiles", DesignProfilesBindingImpl::new);
    layout(R.layout.design_providers, "design_providers", DesignProvidersBindingImpl::new);
    layout(R.layout.design_proxy, "design_proxy", DesignProxyBindingImpl::new);
  }

  /**
   * Registers one layout in both tables. The tag key is built as "layout/" + name + "_0", so name
   * must match the resource name exactly: "activity_login" becomes "layout/activity_login_0". A
   * later call with the same id or name overwrites the earlier entry.
   */
  private static void layout(int layoutId, String name, Binder binder) {
    INTERNAL_LAYOUT_ID_LOOKUP.put(layoutId, binder);
    LAYOUT_IDS.put("layout/" + name + "_0", layoutId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // An id not registered here returns null, meaning this mapper does not know the layout;
    // nothing is checked or bound.
    Binder binder = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (binder == null) {
      return null;
    }
    // The root view's tag is what ties it to a layout, so an untagged view is rejected rather than
    // bound.
    final Object tag = view.getTag();
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    // Boxing layoutId and comparing with equals also covers a tag missing from LAYOUT_IDS, where
    // get returns null. Example: asking for R.layout.design_main on a view tagged
    // "layout/design_logs_0" fails here, because that tag maps to a different id.
    if (!Integer.valueOf(layoutId).equals(LAYOUT_IDS.get(tag))) {
      throw new IllegalArgumentException("The tag for layout " + layoutId + " is invalid. Received: " + tag);
    }
    // Reached only when tag and id agree; the Binder is the constructor reference registered for
    // this id.
    return binder.bind(bindingComponent, view);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // No layout here has a <merge> root.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both give 0, which is not a valid Android resource id, so callers can
    // read 0 as not found.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LAYOUT_IDS.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Linear scan over BR's public fields. getInt(null) reads them as static fields. The first
    // field whose value equals localId wins, and null is returned when none matches.
    for (Field field : BR.class.getFields()) {
      try {
        if (field.getInt(null) == localId) {
          return field.getName();
        }
      } catch (IllegalAccessException e) {
        // Rethrown unchecked because the overridden signature declares no checked exceptions.
        throw new IllegalStateException(e);
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 for the single dependency: the data-binding library's base-adapters mapper,
    // returned so the framework consults it as well.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}

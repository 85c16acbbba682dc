/*
 * Maps layout ids and binding ids to bindings for this module and hands layout-based binding
 * creation to the mappers from collectDependencies. Both layout tables are empty, so getDataBinder
 * returns null for every known-layout check and getLayoutId returns 0 for every tag.
 * convertBrIdToString reads a fixed table of 66 names, created lazily when that nested class is
 * first used.
 */
package com.github.kr328.clash;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, and this table has no entries, so every
    // layoutId returns null here before the tag is checked.
    if (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0) {
      return null;
    }
    // Reached only when the lookup holds a positive value; an untagged view then throws instead of
    // yielding null.
    if (view.getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Null or empty input returns null before views[0] is read, which would otherwise throw.
    if(views == null || views.length == 0) {
      return null;
    }
    if (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0) {
      return null;
    }
    // Only the first view's tag is checked; the rest of the array is not inspected.
    if (views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag, so callers cannot tell the two apart.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing, because returning a null Integer as int would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get yields null for a missing key, so ids outside 0 to 65 give null; for
    // example, 13 gives "clashRunning".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each call builds new mapper instances; the capacity of 5 matches the five added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.github.kr328.clash.common.DataBinderMapperImpl());
    result.add(new com.github.kr328.clash.core.DataBinderMapperImpl());
    result.add(new com.github.kr328.clash.design.DataBinderMapperImpl());
    result.add(new com.github.kr328.clash.service.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Capacity 66 matches the keys 0 through 65 put in the static block, so the array need not
     * grow.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(66);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "account_ProgressValue");
      sKeys.put(2, "account_blance");
      sKeys.put(3, "account_email");
      sKeys.put(4, "account_gifthint");
      sKeys.put(5, "account_money");
      sKeys.put(6, "account_planname");
      sKeys.put(7, "account_plantime");
      sKeys.put(8, "account_planuseinfo");
      sKeys.put(9, "account_resettime");
      sKeys.put(10, "account_yongjin");
      sKeys.put(11, "app");
      sKeys.put(12, "appInfo");
      sKeys.put(13, "clashRunning");
      sKeys.put(14, "clicked");
      sKeys.put(15, "colorClashStarted");
      sKeys.put(16, "colorClashStopped");
      sKeys.put(17, "configorder_coupon");
      sKeys.put(18, "configorder_discount");
      sKeys.put(19, "configorder_plan_fee_amount");
      sKeys.put(20, "configorder_planamount");
      sKeys.put(21, "configorder_planname");
      sKeys.put(22, "configorder_planname2");
      sKeys.put(23, "configorder_planoriginal");
      sKeys.put(24, "configorder_plantransfer");
      sKeys.put(25, "configorder_plantype");
      sKeys.put(26, "configorder_plantype2");
      sKeys.put(27, "configorder_timer");
      sKeys.put(28, "configorder_total");
      sKeys.put(29, "configorder_tradeno");
      sKeys.put(30, "configurationEditable");
      sKeys.put(31, "currentInBase");
      sKeys.put(32, "currentInBaseDir");
      sKeys.put(33, "currentTime");
      sKeys.put(34, "downloadseed");
      sKeys.put(35, "file");
      sKeys.put(36, "forwarded");
      sKeys.put(37, "hasProviders");
      sKeys.put(38, "insets");
      sKeys.put(39, "invite_bili");
      sKeys.put(40, "invite_querenzhong");
      sKeys.put(41, "invite_zhucenum");
      sKeys.put(42, "invite_zhucenumleiji");
      sKeys.put(43, "master");
      sKeys.put(44, "menu");
      sKeys.put(45, "message");
      sKeys.put(46, "mode");
      sKeys.put(47, "more");
      sKeys.put(48, "open");
      sKeys.put(49, "processing");
      sKeys.put(50, "profile");
      sKeys.put(51, "profileName");
      sKeys.put(52, "provider");
      sKeys.put(53, "selected");
      sKeys.put(54, "selectmodeName");
      sKeys.put(55, "selectnodeName");
      sKeys.put(56, "self");
      sKeys.put(57, "state");
      sKeys.put(58, "streaming");
      sKeys.put(59, "surface");
      sKeys.put(60, "update");
      sKeys.put(61, "updatedAt");
      sKeys.put(62, "updating");
      sKeys.put(63, "uploadedseed");
      sKeys.put(64, "value");
      sKeys.put(65, "versionName");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Nothing is ever put here, so getLayoutId finds no tag and returns 0.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }
}

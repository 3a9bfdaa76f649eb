/*
 * Maps layout resources to the binding classes that wrap their inflated views. getDataBinder turns
 * a layout resource id into a local index from 1 to 7 through layoutIds, checks that the root
 * view's tag names the same layout, and builds the matching binding. getLayoutId goes the other
 * way, from a tag string to a resource id, and convertBrIdToString turns a variable id into its
 * name. The two lookups share one set of tag strings and must stay in step with each other and
 * with the switch. collectDependencies hands back the mappers of other modules for layouts this
 * class does not know.
 */
package com.garrilix.wtll;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrilix.wtll.databinding.FragmentDeviceInfoBindingImpl;
import com.garrilix.wtll.databinding.FragmentIpQueryBindingImpl;
import com.garrilix.wtll.databinding.FragmentToolMainBindingImpl;
import com.garrilix.wtll.databinding.FragmentToolboxBindingImpl;
import com.garrilix.wtll.databinding.ItemDeviceInfoBindingImpl;
import com.garrilix.wtll.databinding.ItemIpQueryResultBindingImpl;
import com.garrilix.wtll.databinding.ItemLessonBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can
   * stand for "not a layout of this module".
   */
  private static final int LAYOUT_FRAGMENTDEVICEINFO = 1;

  private static final int LAYOUT_FRAGMENTIPQUERY = 2;

  private static final int LAYOUT_FRAGMENTTOOLMAIN = 3;

  private static final int LAYOUT_FRAGMENTTOOLBOX = 4;

  private static final int LAYOUT_ITEMDEVICEINFO = 5;

  private static final int LAYOUT_ITEMIPQUERYRESULT = 6;

  private static final int LAYOUT_ITEMLESSON = 7;

  /**
   * The capacity of 7 matches the seven layouts that the static block registers.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(7);

  static {
    layoutIds.put(R.layout.fragment_device_info, LAYOUT_FRAGMENTDEVICEINFO);
    layoutIds.put(R.layout.fragment_ip_query, LAYOUT_FRAGMENTIPQUERY);
    layoutIds.put(R.layout.fragment_tool_main, LAYOUT_FRAGMENTTOOLMAIN);
    layoutIds.put(R.layout.fragment_toolbox, LAYOUT_FRAGMENTTOOLBOX);
    layoutIds.put(R.layout.item_device_info, LAYOUT_ITEMDEVICEINFO);
    layoutIds.put(R.layout.item_ip_query_result, LAYOUT_ITEMIPQUERYRESULT);
    layoutIds.put(R.layout.item_lesson, LAYOUT_ITEMLESSON);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layoutId that is not registered yields 0, which skips the whole block and returns null, so
    // another mapper can handle it.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view has no tag is treated as an error rather than as an unknown
      // layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTDEVICEINFO: {
          // The tag must equal the exact string, here "layout/fragment_device_info_0". Any other
          // tag throws IllegalArgumentException instead of returning null, and each case below
          // follows the same rule.
          if ("layout/fragment_device_info_0".equals(tag)) {
            return new FragmentDeviceInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_device_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTIPQUERY: {
          if ("layout/fragment_ip_query_0".equals(tag)) {
            return new FragmentIpQueryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ip_query is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTOOLMAIN: {
          if ("layout/fragment_tool_main_0".equals(tag)) {
            return new FragmentToolMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tool_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTOOLBOX: {
          if ("layout/fragment_toolbox_0".equals(tag)) {
            return new FragmentToolboxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_toolbox is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEVICEINFO: {
          if ("layout/item_device_info_0".equals(tag)) {
            return new ItemDeviceInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_device_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMIPQUERYRESULT: {
          if ("layout/item_ip_query_result_0".equals(tag)) {
            return new ItemIpQueryResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ip_query_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLESSON: {
          if ("layout/item_lesson_0".equals(tag)) {
            return new ItemLessonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_lesson is invalid. Received: " + tag);
        }
      }
    }
    // This is reached only for layouts missing from layoutIds, because every registered index has
    // a case that either returns a binding or throws.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same value as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null check, so an unknown tag returns 0 instead of
    // throwing.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // For a known layout, only the tag of the first view is checked and a null tag throws.
    // Otherwise the method always returns null, because no layout here has a case for a binding
    // built from several root views.
    if(views == null || views.length == 0) return null;
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids 0 to 8 are present; SparseArray.get returns null for any other id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 8 equals the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.common.setting.DataBinderMapperImpl());
    result.add(new com.common.web.DataBinderMapperImpl());
    result.add(new com.example.library_mvvm.DataBinderMapperImpl());
    result.add(new com.garrilix.common.DataBinderMapperImpl());
    result.add(new com.garrilix.flow.DataBinderMapperImpl());
    result.add(new me.hgj.jetpackmvvm.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Holds the variable names at keys 0 to 8, which is what convertBrIdToString reads.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(9);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "callback");
      sKeys.put(2, "click");
      sKeys.put(3, "controller");
      sKeys.put(4, "errorDescription");
      sKeys.put(5, "item");
      sKeys.put(6, "resource");
      sKeys.put(7, "type");
      sKeys.put(8, "vm");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * The keys are the same tag strings that getDataBinder compares against, each paired with the
     * layout id that layoutIds registers.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/fragment_device_info_0", R.layout.fragment_device_info);
      sKeys.put("layout/fragment_ip_query_0", R.layout.fragment_ip_query);
      sKeys.put("layout/fragment_tool_main_0", R.layout.fragment_tool_main);
      sKeys.put("layout/fragment_toolbox_0", R.layout.fragment_toolbox);
      sKeys.put("layout/item_device_info_0", R.layout.item_device_info);
      sKeys.put("layout/item_ip_query_result_0", R.layout.item_ip_query_result);
      sKeys.put("layout/item_lesson_0", R.layout.item_lesson);
    }
  }
}

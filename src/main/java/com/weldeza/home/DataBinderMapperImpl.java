/*
 * Resolves a layout to its binding for this module. getDataBinder turns a layout resource id into
 * a small local number through layoutIds, checks the root view's tag against the expected tag
 * string and builds the matching binding. getLayoutId does the reverse lookup, from a tag string
 * to a resource id, through InnerLayoutIdLookup. collectDependencies returns the mappers of four
 * other packages, so layouts that this mapper does not own can be resolved there.
 */
package com.weldeza.home;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldeza.home.databinding.ActivityToolGuideBindingImpl;
import com.weldeza.home.databinding.ActivityToolHwMainBindingImpl;
import com.weldeza.home.databinding.DialogRealNameAuthBindingImpl;
import com.weldeza.home.databinding.DialogRealNameAuthCloseBindingImpl;
import com.weldeza.home.databinding.FragmentToolMainHomeBindingImpl;
import com.weldeza.home.databinding.ToolFragmentGuideBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the app module's layout resource ids and root tags to their generated binding classes, and
 * lists the mappers of the modules it depends on.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats 0 as a layout this module does not own.
   */
  private static final int LAYOUT_ACTIVITYTOOLGUIDE = 1;

  private static final int LAYOUT_ACTIVITYTOOLHWMAIN = 2;

  private static final int LAYOUT_DIALOGREALNAMEAUTH = 3;

  private static final int LAYOUT_DIALOGREALNAMEAUTHCLOSE = 4;

  private static final int LAYOUT_FRAGMENTTOOLMAINHOME = 5;

  private static final int LAYOUT_TOOLFRAGMENTGUIDE = 6;

  /**
   * The capacity of 6 matches the six layouts put in below.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(6);

  static {
    layoutIds.put(R.layout.activity_tool_guide, LAYOUT_ACTIVITYTOOLGUIDE);
    layoutIds.put(R.layout.activity_tool_hw_main, LAYOUT_ACTIVITYTOOLHWMAIN);
    layoutIds.put(R.layout.dialog_real_name_auth, LAYOUT_DIALOGREALNAMEAUTH);
    layoutIds.put(R.layout.dialog_real_name_auth_close, LAYOUT_DIALOGREALNAMEAUTHCLOSE);
    layoutIds.put(R.layout.fragment_tool_main_home, LAYOUT_FRAGMENTTOOLMAINHOME);
    layoutIds.put(R.layout.tool_fragment_guide, LAYOUT_TOOLFRAGMENTGUIDE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: a layout id that is not in the table gives 0, the check fails, and null is returned
    // without the tag being read.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root must carry its layout tag. A root with no tag cannot be matched to a binding, so
      // the method throws instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYTOOLGUIDE: {
          // Only the exact tag string is accepted. Any other tag throws rather than building a
          // binding whose view indexes would not fit the view.
          if ("layout/activity_tool_guide_0".equals(tag)) {
            return new ActivityToolGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tool_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTOOLHWMAIN: {
          if ("layout/activity_tool_hw_main_0".equals(tag)) {
            return new ActivityToolHwMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tool_hw_main is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREALNAMEAUTH: {
          if ("layout/dialog_real_name_auth_0".equals(tag)) {
            return new DialogRealNameAuthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_real_name_auth is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREALNAMEAUTHCLOSE: {
          if ("layout/dialog_real_name_auth_close_0".equals(tag)) {
            return new DialogRealNameAuthCloseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_real_name_auth_close is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTOOLMAINHOME: {
          if ("layout/fragment_tool_main_home_0".equals(tag)) {
            return new FragmentToolMainHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tool_main_home is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLFRAGMENTGUIDE: {
          if ("layout/tool_fragment_guide_0".equals(tag)) {
            return new ToolFragmentGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tool_fragment_guide is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller that this mapper does not handle the layout.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag, like an unknown one, yields 0, which means no layout.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 4 fits the four mappers added. A new list and new mapper instances are built
    // on each call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new com.garrilix.answer.DataBinderMapperImpl());
    result.add(new com.garrilix.walk.DataBinderMapperImpl());
    result.add(new com.garrilix.wtll.DataBinderMapperImpl());
    result.add(new me.hgj.jetpackmvvm.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class: by Java class initialization, its map is filled only when getLayoutId first
   * touches sKeys, so calls to getDataBinder alone never build it.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      // These keys must match the tag strings checked in getDataBinder. Otherwise a tag would
      // resolve in one direction but not the other.
      sKeys.put("layout/activity_tool_guide_0", R.layout.activity_tool_guide);
      sKeys.put("layout/activity_tool_hw_main_0", R.layout.activity_tool_hw_main);
      sKeys.put("layout/dialog_real_name_auth_0", R.layout.dialog_real_name_auth);
      sKeys.put("layout/dialog_real_name_auth_close_0", R.layout.dialog_real_name_auth_close);
      sKeys.put("layout/fragment_tool_main_home_0", R.layout.fragment_tool_main_home);
      sKeys.put("layout/tool_fragment_guide_0", R.layout.tool_fragment_guide);
    }
  }
}

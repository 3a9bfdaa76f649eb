/*
 * getDataBinder turns a layout resource id into a small local constant through layoutIds, requires
 * the root view's tag to match that layout, and then builds DialogUserCenterBindingImpl or
 * LayoutUserInfoBindingImpl. getLayoutId runs the other way, from tag to resource id, through
 * InnerLayoutIdLookup. Both tables must list the same two layouts.
 */
package com.common.setting;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.common.setting.databinding.DialogUserCenterBindingImpl;
import com.common.setting.databinding.LayoutUserInfoBindingImpl;

import java.util.HashMap;

/**
 * Maps the setting module's layout resource ids and root tags to their generated binding classes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder reads 0 as a layout outside this module.
   */
  private static final int LAYOUT_DIALOGUSERCENTER = 1;

  private static final int LAYOUT_LAYOUTUSERINFO = 2;

  private static final SparseIntArray layoutIds = new SparseIntArray(2);

  static {
    layoutIds.put(R.layout.dialog_user_center, LAYOUT_DIALOGUSERCENTER);
    layoutIds.put(R.layout.layout_user_info, LAYOUT_LAYOUTUSERINFO);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    // Example: R.layout.layout_user_info gives 2, so the tag must equal
    // "layout/layout_user_info_0". Any layout id not in the table gives 0 and falls through to
    // null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGUSERCENTER: {
          if ("layout/dialog_user_center_0".equals(tag)) {
            return new DialogUserCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_user_center is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTUSERINFO: {
          if ("layout/layout_user_info_0".equals(tag)) {
            return new LayoutUserInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_user_info is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * The map sits in a nested class so that it is built only when getLayoutId first reads it.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/dialog_user_center_0", R.layout.dialog_user_center);
      sKeys.put("layout/layout_user_info_0", R.layout.layout_user_info);
    }
  }
}

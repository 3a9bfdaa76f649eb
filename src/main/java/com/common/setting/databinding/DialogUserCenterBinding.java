/*
 * Holds the two views of dialog_user_center that other code reaches: clUser, the binding of the
 * included user part, and the rclData list. Subclasses pass both in, already cast, through the
 * constructor.
 */
package com.common.setting.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.common.setting.databinding.LayoutUserInfoBinding;

/**
 * Base type for dialog_user_center: the included user part and the settings list.
 */
public abstract class DialogUserCenterBinding extends ViewDataBinding {
  @NonNull
  public final LayoutUserInfoBinding clUser;

  @NonNull
  public final RecyclerView rclData;

  protected DialogUserCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutUserInfoBinding clUser,
      RecyclerView rclData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clUser = clUser;
    this.rclData = rclData;
  }
}

/*
 * Holds the two views other code reaches directly and the click handler the layout calls.
 * DialogTargetWithdrawBindingImpl assigns the views in its constructor and implements setHandler.
 */
package com.garrilix.walk.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.garrilix.walk.dialog.TargetWithdrawDialog;

/**
 * Base type for dialog_target_withdraw: the amount, the withdraw button and the close button, both calling the handler.
 */
public abstract class DialogTargetWithdrawBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnWithdraw;

  @NonNull
  public final TextView tvAmount;

  /**
   * setHandler stores the handler here. Each tap reads it again, so a handler swapped later takes
   * effect on the next click.
   */
  @Bindable
  protected TargetWithdrawDialog.ActionHandler mHandler;

  protected DialogTargetWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnWithdraw,
      TextView tvAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnWithdraw = btnWithdraw;
    this.tvAmount = tvAmount;
  }

  public abstract void setHandler(@Nullable TargetWithdrawDialog.ActionHandler handler);

  @Nullable
  public TargetWithdrawDialog.ActionHandler getHandler() {
    return mHandler;
  }
}

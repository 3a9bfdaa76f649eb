/*
 * Holds the two variables of dialog_setup, the click handler and the music flag. Subclasses set
 * them through setClick and setMusicOn, and the getters read them back unchanged.
 */
package com.garrilix.answer.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.garrilix.answer.mvvm.ui.dialog.SetupDialog;

/**
 * Base type for dialog_setup: the music switch (checked while musicOn), the rules entry and the close button.
 */
public abstract class DialogSetupBinding extends ViewDataBinding {
  @Bindable
  protected SetupDialog.ClickHandler mClick;

  /**
   * This is a boxed Boolean, so it may be null; the binding shows null as an unchecked switch.
   */
  @Bindable
  protected java.lang.Boolean mMusicOn;

  protected DialogSetupBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setClick(@Nullable SetupDialog.ClickHandler click);

  @Nullable
  public SetupDialog.ClickHandler getClick() {
    return mClick;
  }

  public abstract void setMusicOn(@Nullable java.lang.Boolean musicOn);

  @Nullable
  public java.lang.Boolean getMusicOn() {
    return mMusicOn;
  }
}

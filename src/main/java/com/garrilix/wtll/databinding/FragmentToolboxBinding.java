/*
 * Abstract binding for the toolbox layout. It holds the click handler that the concrete binding's
 * listeners call, and it inflates the layout through the data binding library, which returns the
 * concrete binding for that layout.
 */
package com.garrilix.wtll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garrilix.wtll.R;
import com.garrilix.wtll.ui.fragment.ToolBoxFragment;

/**
 * Base type for fragment_toolbox: the close button and the two tool entries, each calling the handler.
 */
public abstract class FragmentToolboxBinding extends ViewDataBinding {
  /**
   * Kept in the base class so that getHandler works for every subclass. The concrete binding reads
   * this field at click time, so while it is null, clicks do nothing.
   */
  @Bindable
  protected ToolBoxFragment.ToolBoxClickHandler mHandler;

  protected FragmentToolboxBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setHandler(@Nullable ToolBoxFragment.ToolBoxClickHandler handler);

  @Nullable
  public ToolBoxFragment.ToolBoxClickHandler getHandler() {
    return mHandler;
  }

  /**
   * attachToRoot works as in LayoutInflater: when it is true, the inflated view is added to root.
   */
  @NonNull
  public static FragmentToolboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentToolboxBinding>inflateInternal(inflater, R.layout.fragment_toolbox, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}

/*
 * Declares the parts of fragment_tool_main that code reaches from outside: the progress bar and
 * lesson list as fields, and the view model and navigator as variables.
 * FragmentToolMainBindingImpl implements the abstract setters by storing the value, setting a
 * dirty bit and requesting a rebind.
 */
package com.garrilix.wtll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.garrilix.wtll.R;
import com.garrilix.wtll.ui.fragment.ToolMainFragment;
import com.garrilix.wtll.viewmodel.ToolMainViewModel;

/**
 * Base type for fragment_tool_main: the plan figures (texts bound to the view model), the progress, the flow settings entry and the lesson tiles.
 */
public abstract class FragmentToolMainBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvLesson;

  @Bindable
  protected ToolMainViewModel mViewModel;

  @Bindable
  protected ToolMainFragment.FlowSettingNavigator mClick;

  protected FragmentToolMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar,
      RecyclerView rvLesson) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.rvLesson = rvLesson;
  }

  public abstract void setViewModel(@Nullable ToolMainViewModel viewModel);

  @Nullable
  public ToolMainViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setClick(@Nullable ToolMainFragment.FlowSettingNavigator click);

  @Nullable
  public ToolMainFragment.FlowSettingNavigator getClick() {
    return mClick;
  }

  /**
   * Inflates the layout with the default binding component. inflateBinding in TypeArguments finds
   * this method by reflection through its (LayoutInflater, ViewGroup, boolean) signature. Renaming
   * or changing it breaks screens that take the binding from the type argument without a
   * layoutId().
   */
  @NonNull
  public static FragmentToolMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentToolMainBinding>inflateInternal(inflater, R.layout.fragment_tool_main, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}

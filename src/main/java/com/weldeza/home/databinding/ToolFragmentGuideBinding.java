/*
 * Holds the guide page's image view and two bindable variables: the page's view model, and the
 * click handler for the button to the main screen. The getters read the protected fields directly.
 * The abstract setters leave it to the subclass to store each value and schedule a rebind.
 */
package com.weldeza.home.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.weldeza.home.health.fragment.ToolGuideFragment;
import com.weldeza.home.health.viewmodel.ToolGuideViewModel;

/**
 * Base type for tool_fragment_guide: the page image and, on the last page only, the button to the main screen.
 */
public abstract class ToolFragmentGuideBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivToolGuide;

  @Bindable
  protected ToolGuideViewModel mViewModel;

  @Bindable
  protected ToolGuideFragment.NavigateToMainClick mClick;

  protected ToolFragmentGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivToolGuide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivToolGuide = ivToolGuide;
  }

  public abstract void setViewModel(@Nullable ToolGuideViewModel viewModel);

  @Nullable
  public ToolGuideViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setClick(@Nullable ToolGuideFragment.NavigateToMainClick click);

  @Nullable
  public ToolGuideFragment.NavigateToMainClick getClick() {
    return mClick;
  }
}

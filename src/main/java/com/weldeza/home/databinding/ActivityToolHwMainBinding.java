/*
 * Abstract binding for the main tab screen. It exposes the bottom navigation and the tab pager as
 * fields and holds the bindable MainViewModel. Its inflate method goes through the data binding
 * library, which returns a concrete subclass that implements setViewModel.
 */
package com.weldeza.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.weldeza.home.R;
import com.weldeza.home.health.viewmodel.MainViewModel;

/**
 * Base type for activity_tool_hw_main: the tab pager and the bottom navigation.
 */
public abstract class ActivityToolHwMainBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Read back by getViewModel. Only a subclass's setViewModel assigns it, so it stays null until
   * that method is called.
   */
  @Bindable
  protected MainViewModel mViewModel;

  protected ActivityToolHwMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView bottomNavigation,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavigation = bottomNavigation;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. As with LayoutInflater, attachToRoot decides whether the
   * inflated view is added to root.
   */
  @NonNull
  public static ActivityToolHwMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityToolHwMainBinding>inflateInternal(inflater, R.layout.activity_tool_hw_main, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}

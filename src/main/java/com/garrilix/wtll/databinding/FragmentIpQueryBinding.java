/*
 * Holds the abstract binding for the fragment_ip_query layout, which exposes six views as fields
 * and keeps two bindable variables: a click handler and a view model. The setters are abstract so
 * that the subclass can set dirty flags and schedule a rebind; the getters just return the stored
 * fields. The inflate and bind overloads resolve through ViewDataBinding and the mapper to
 * FragmentIpQueryBindingImpl.
 */
package com.garrilix.wtll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;
import com.hjq.shape.layout.ShapeRecyclerView;
import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeTextView;
import com.garrilix.wtll.R;
import com.garrilix.wtll.ui.fragment.IPQueryFragment;
import com.garrilix.wtll.viewmodel.IPQueryViewModel;

public abstract class FragmentIpQueryBinding extends ViewDataBinding {
  @NonNull
  public final ShapeEditText etIp;

  @NonNull
  public final FrameLayout flStatusBar;

  @NonNull
  public final Group gpResult;

  @NonNull
  public final ShapeRecyclerView rvList;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ShapeTextView queryButton;

  /**
   * This is set through setHandler under the BR.controller id; the subclass calls its query method
   * when queryButton is clicked.
   */
  @Bindable
  protected IPQueryFragment.QueryClickHandler queryHandler;

  /**
   * Set through setViewModel under the BR.vm id. Its queryInput LiveData is two-way bound to the
   * etIp view.
   */
  @Bindable
  protected IPQueryViewModel viewModel;

  /**
   * Nine views arrive, but ivDescription, ivTop and tvQueryResult are not kept as fields.
   */
  protected FragmentIpQueryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeEditText etIp, FrameLayout flStatusBar, Group gpResult, AppCompatImageView ivDescription,
      AppCompatImageView ivTop, ShapeRecyclerView rvList, TitleBar titleBar,
      ShapeTextView queryButton, AppCompatTextView tvQueryResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etIp = etIp;
    this.flStatusBar = flStatusBar;
    this.gpResult = gpResult;
    this.rvList = rvList;
    this.titleBar = titleBar;
    this.queryButton = queryButton;
  }

  /**
   * The subclass stores the handler, sets dirty flag 0x2 and requests a rebind.
   */
  public abstract void setHandler(@Nullable IPQueryFragment.QueryClickHandler queryHandler);

  /**
   * The subclass stores the view model and sets dirty flag 0x4, so the next pass re-reads
   * queryInput from it.
   */
  public abstract void setViewModel(@Nullable IPQueryViewModel viewModel);

  @Nullable
  public IPQueryFragment.QueryClickHandler getHandler() {
    // This returns whatever was last set, even before a rebind has run.
    return queryHandler;
  }

  @Nullable
  public IPQueryViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static FragmentIpQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentIpQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding class is built, here FragmentIpQueryBindingImpl.
    return ViewDataBinding.<FragmentIpQueryBinding>inflateInternal(inflater, R.layout.fragment_ip_query, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentIpQueryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentIpQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and leaves the root detached.
    return ViewDataBinding.<FragmentIpQueryBinding>inflateInternal(inflater, R.layout.fragment_ip_query, null, false, component);
  }

  public static FragmentIpQueryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIpQueryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view's tag is "layout/fragment_ip_query_0"; otherwise the
    // mapper throws.
    return (FragmentIpQueryBinding)bind(component, view, R.layout.fragment_ip_query);
  }
}

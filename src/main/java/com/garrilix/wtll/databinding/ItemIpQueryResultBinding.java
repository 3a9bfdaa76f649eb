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
import kotlin.Pair;

/**
 * Base type for item_ip_query_result: a row with the label (item.first) and the value (item.second).
 */
public abstract class ItemIpQueryResultBinding extends ViewDataBinding {
  @Bindable
  protected Pair<java.lang.String, java.lang.String> mItem;

  protected ItemIpQueryResultBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable Pair<java.lang.String, java.lang.String> item);

  @Nullable
  public Pair<java.lang.String, java.lang.String> getItem() {
    return mItem;
  }

  @NonNull
  public static ItemIpQueryResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemIpQueryResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemIpQueryResultBinding>inflateInternal(inflater, R.layout.item_ip_query_result, root, attachToRoot, component);
  }

  public static ItemIpQueryResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemIpQueryResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemIpQueryResultBinding)bind(component, view, R.layout.item_ip_query_result);
  }
}

/*
 * Abstract binding for one IP query result row. It keeps the label and value pair as its bindable
 * item, while the concrete binding implements setItem to store the pair and schedule a rebind.
 */
package com.garrilix.wtll.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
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
}

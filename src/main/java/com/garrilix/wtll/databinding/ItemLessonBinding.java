/*
 * Abstract binding for a lesson tile. It only exposes the icon view, which the concrete binding's
 * constructor passes in, and it has no bindable variables.
 */
package com.garrilix.wtll.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base type for item_lesson: one lesson tile.
 */
public abstract class ItemLessonBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  protected ItemLessonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
  }
}

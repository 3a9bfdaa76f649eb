/*
 * Keeps the three views of the closing dialog, an image and two text views, as public final
 * fields. Subclasses pass the views they found to the constructor, which hands the other arguments
 * to ViewDataBinding.
 */
package com.weldeza.home.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base type for dialog_real_name_auth_close: the close icon, the main button and the underlined text.
 */
public abstract class DialogRealNameAuthCloseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TextView ensureBtn;

  @NonNull
  public final TextView ensureCloseTv;

  protected DialogRealNameAuthCloseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeIv,
      TextView ensureBtn,
      TextView ensureCloseTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIv = closeIv;
    this.ensureBtn = ensureBtn;
    this.ensureCloseTv = ensureCloseTv;
  }
}

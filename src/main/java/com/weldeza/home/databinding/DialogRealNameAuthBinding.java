/*
 * Holds the six views of the real-name dialog as public final fields, so callers reach each view
 * by name. Subclasses look the views up and pass them to the constructor, which first hands the
 * binding component, root and observed-field count to ViewDataBinding.
 */
package com.weldeza.home.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base type for dialog_real_name_auth: the name and ID fields with their labels, submit and close.
 */
public abstract class DialogRealNameAuthBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final EditText idCardEt;

  @NonNull
  public final TextView idLabelTv;

  @NonNull
  public final EditText nameEt;

  @NonNull
  public final TextView nameLabelTv;

  @NonNull
  public final TextView submitBtn;

  /**
   * Views arrive in field-name order, not in their layout order.
   */
  protected DialogRealNameAuthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeIv,
      EditText idCardEt,
      TextView idLabelTv,
      EditText nameEt,
      TextView nameLabelTv,
      TextView submitBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIv = closeIv;
    this.idCardEt = idCardEt;
    this.idLabelTv = idLabelTv;
    this.nameEt = nameEt;
    this.nameLabelTv = nameLabelTv;
    this.submitBtn = submitBtn;
  }
}

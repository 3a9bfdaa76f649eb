// Stand-in for the XPopup library (not served by any registry here).
package com.lxj.xpopup.impl;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

/**
 * A confirm popup on the given layout, which may hold the views tv_title, tv_content, tv_cancel
 * and tv_confirm (ids of the app's resources). Empty texts keep the layout's own; each button
 * runs its listener, then closes the popup.
 */
public class ConfirmPopupView extends CenterPopupView {
  private final int layoutId;
  private final CharSequence[] texts;
  private final OnConfirmListener confirmListener;
  private final OnCancelListener cancelListener;
  private final boolean isHideCancel;

  public ConfirmPopupView(Context context, int layoutId, CharSequence[] texts,
      OnConfirmListener confirmListener, OnCancelListener cancelListener, boolean isHideCancel) {
    super(context);
    this.layoutId = layoutId;
    this.texts = texts;
    this.confirmListener = confirmListener;
    this.cancelListener = cancelListener;
    this.isHideCancel = isHideCancel;
  }

  @Override
  protected int getImplLayoutId() {
    return layoutId;
  }

  private TextView view(String name) {
    return findViewById(getResources().getIdentifier(name, "id", getContext().getPackageName()));
  }

  @Override
  protected void onCreate() {
    String[] names = {"tv_title", "tv_content", "tv_cancel", "tv_confirm"};
    for (int i = 0; i < names.length; i++) {
      TextView view = view(names[i]);
      if (view != null && !TextUtils.isEmpty(texts[i])) {
        view.setText(texts[i]);
      }
    }
    TextView cancel = view("tv_cancel");
    if (cancel != null) {
      cancel.setVisibility(isHideCancel ? View.GONE : View.VISIBLE);
      cancel.setOnClickListener(v -> {
        if (cancelListener != null) {
          cancelListener.onCancel();
        }
        dismiss();
      });
    }
    view("tv_confirm").setOnClickListener(v -> {
      if (confirmListener != null) {
        confirmListener.onConfirm();
      }
      dismiss();
    });
  }
}

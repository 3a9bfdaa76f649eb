// Stand-in for the XPopup library (not served by any registry here).
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

/** a bottom popup. */
public class BottomPopupView extends BasePopupView {
  public BottomPopupView(Context context) {
    super(context);
  }

  @Override
  protected int getContentGravity() {
    return Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
  }
}

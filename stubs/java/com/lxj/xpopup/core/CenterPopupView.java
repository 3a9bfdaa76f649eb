// Stand-in for the XPopup library (not served by any registry here).
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

/** a centred popup. */
public class CenterPopupView extends BasePopupView {
  public CenterPopupView(Context context) {
    super(context);
  }

  @Override
  protected int getContentGravity() {
    return Gravity.CENTER;
  }
}

// Stand-in for the XPopup library (not served by any registry here).
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

/** a side drawer popup. */
public class DrawerPopupView extends BasePopupView {
  public DrawerPopupView(Context context) {
    super(context);
  }

  @Override
  protected int getContentGravity() {
    return Gravity.START;
  }
}

// Stand-in for the XPopup library (not served by any registry here).
package com.lxj.xpopup.interfaces;

public interface OnConfirmListener {
  void onConfirm();
}

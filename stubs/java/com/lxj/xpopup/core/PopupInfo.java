// Stand-in for the XPopup library (not served by any registry here).
package com.lxj.xpopup.core;

import com.lxj.xpopup.enums.PopupAnimation;

/** A popup's settings, made by XPopup.Builder. */
public class PopupInfo {
  public PopupAnimation popupAnimation;
  public boolean hasShadowBg = true;
  public boolean isDestroyOnDismiss = false;
  public boolean isDarkTheme = false;
  public boolean hasStatusBarShadow = false;
  public boolean isRequestFocus = true;
  public boolean isDismissOnTouchOutside = true;
  public boolean isDismissOnBackPressed = true;
  /** Top and bottom insets (px) that the popup keeps clear. */
  public int topInset;
  public int bottomInset;
}

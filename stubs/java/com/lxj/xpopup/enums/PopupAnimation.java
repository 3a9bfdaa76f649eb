// Stand-in for the XPopup library (not served by any registry here).
package com.lxj.xpopup.enums;

/** How a popup comes in; this stand-in shows every popup at once. */
public enum PopupAnimation {
  ScaleAlphaFromCenter
}

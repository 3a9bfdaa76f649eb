// Stand-in for the XPopup library (not served by any registry here).
package com.lxj.xpopup;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

public class XPopup {
  /** Collects a popup's settings and hands them to the popup it builds. */
  public static class Builder {
    private final Context context;
    public final PopupInfo popupInfo = new PopupInfo();

    public Builder(Context context) {
      this.context = context;
    }

    /**
     * Only stored: this stub shows popups at once, unlike XPopup, which animates them in with this
     * setting.
     */
    public Builder popupAnimation(PopupAnimation animation) {
      popupInfo.popupAnimation = animation;
      return this;
    }

    public Builder hasShadowBg(boolean value) {
      popupInfo.hasShadowBg = value;
      return this;
    }

    public Builder isDestroyOnDismiss(boolean value) {
      popupInfo.isDestroyOnDismiss = value;
      return this;
    }

    /**
     * Stored only; this stub's popups never read the dark theme, status bar shadow or focus
     * settings, which XPopup applies.
     */
    public Builder isDarkTheme(boolean value) {
      popupInfo.isDarkTheme = value;
      return this;
    }

    public Builder hasStatusBarShadow(boolean value) {
      popupInfo.hasStatusBarShadow = value;
      return this;
    }

    public Builder isRequestFocus(boolean value) {
      popupInfo.isRequestFocus = value;
      return this;
    }

    public Builder dismissOnTouchOutside(boolean value) {
      popupInfo.isDismissOnTouchOutside = value;
      return this;
    }

    public Builder dismissOnBackPressed(boolean value) {
      popupInfo.isDismissOnBackPressed = value;
      return this;
    }

    /** The top inset (px) the popup keeps clear. */
    public Builder ᕱ(int topInset) {
      popupInfo.topInset = topInset;
      return this;
    }

    /** The bottom inset (px) the popup keeps clear. */
    public Builder Ⴞ(int bottomInset) {
      popupInfo.bottomInset = bottomInset;
      return this;
    }

    /** A confirm popup on the layout bindLayoutId (see ConfirmPopupView). */
    public ConfirmPopupView asConfirm(CharSequence title, CharSequence content,
        CharSequence cancelBtnText, CharSequence confirmBtnText, OnConfirmListener confirmListener,
        OnCancelListener cancelListener, boolean isHideCancel, int bindLayoutId) {
      ConfirmPopupView popup = new ConfirmPopupView(context, bindLayoutId,
          new CharSequence[] {title, content, cancelBtnText, confirmBtnText}, confirmListener,
          cancelListener, isHideCancel);
      popup.popupInfo = popupInfo;
      return popup;
    }

    public BasePopupView asCustom(BasePopupView popup) {
      popup.popupInfo = popupInfo;
      return popup;
    }
  }
}

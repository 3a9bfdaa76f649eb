// Stand-in for the XPopup library (not served by any registry here).
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

/**
 * A popup shown in an android.app.Dialog (field ع). The first show inflates getImplLayoutId()
 * (fields ጨ and Ⴕ, getPopupContentView() and getPopupImplView()) into this view (field ጳ) and calls onCreate; every
 * show calls onShow. It is a LifecycleOwner: started while shown, destroyed on dismiss when the
 * builder asked for isDestroyOnDismiss.
 */
public class BasePopupView extends FrameLayout implements LifecycleOwner {
  public PopupInfo popupInfo = new PopupInfo();
  public Dialog ع;
  public View ጨ;
  public View Ⴕ;
  public View ጳ = this;
  private final LifecycleRegistry lifecycle = new LifecycleRegistry(this);
  private boolean isShow;

  public BasePopupView(Context context) {
    super(context);
  }

  protected int getImplLayoutId() {
    return 0;
  }

  /** Largest content width in px; 0 for no limit. */
  protected int getMaxWidth() {
    return 0;
  }

  /** Content width in px; 0 for its own. */
  protected int getPopupWidth() {
    return 0;
  }

  /** Content height in px; 0 for its own. */
  protected int getPopupHeight() {
    return 0;
  }

  /** Where the content stands in the window. */
  protected int getContentGravity() {
    return Gravity.CENTER;
  }

  protected FrameLayout.LayoutParams contentLayoutParams() {
    int width = getPopupWidth() > 0 ? getPopupWidth() : ViewGroup.LayoutParams.WRAP_CONTENT;
    if (getMaxWidth() > 0 && getPopupWidth() > getMaxWidth()) {
      width = getMaxWidth();
    }
    int height = getPopupHeight() > 0 ? getPopupHeight() : ViewGroup.LayoutParams.WRAP_CONTENT;
    return new FrameLayout.LayoutParams(width, height, getContentGravity());
  }

  protected void onCreate() {
  }

  protected void onShow() {
  }

  protected void onDismiss() {
  }

  protected void onDestroy() {
  }

  public View getPopupContentView() {
    return ጨ;
  }

  public View getPopupImplView() {
    return ጨ;
  }

  @Override
  public Lifecycle getLifecycle() {
    return lifecycle;
  }

  public boolean isShow() {
    return isShow;
  }

  public BasePopupView show() {
    if (isShow) {
      return this;
    }
    if (ع == null) {
      ጨ = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
      Ⴕ = ጨ;
      addView(ጨ, contentLayoutParams());
      setPadding(0, popupInfo.topInset, 0, popupInfo.bottomInset);
      ع = new Dialog(getContext());
      ع.requestWindowFeature(Window.FEATURE_NO_TITLE);
      ع.setContentView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
          ViewGroup.LayoutParams.MATCH_PARENT));
      Window window = ع.getWindow();
      window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
      window.setBackgroundDrawable(new ColorDrawable(popupInfo.hasShadowBg ? 0x80000000 : Color.TRANSPARENT));
      ع.setCancelable(popupInfo.isDismissOnBackPressed);
      ع.setCanceledOnTouchOutside(popupInfo.isDismissOnTouchOutside);
      ع.setOnCancelListener(d -> dismiss());
      setOnClickListener(v -> {
        if (popupInfo.isDismissOnTouchOutside) {
          dismiss();
        }
      });
      ጨ.setClickable(true);
      lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
      onCreate();
    }
    isShow = true;
    ع.show();
    lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
    onShow();
    return this;
  }

  public void dismiss() {
    if (!isShow) {
      return;
    }
    isShow = false;
    ع.dismiss();
    lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
    onDismiss();
    if (popupInfo.isDestroyOnDismiss) {
      lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
      onDestroy();
    }
  }
}

// Stand-in for the TitleBar library (not served by any registry here).
package com.hjq.bar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/** A title bar: a back button ("返回") on the left. */
public class TitleBar extends FrameLayout {
  private final TextView leftView;

  public TitleBar(Context context, AttributeSet attrs) {
    super(context, attrs);
    leftView = new TextView(context);
    leftView.setText("返回");
    leftView.setGravity(Gravity.CENTER);
    int padding = (int) (12 * getResources().getDisplayMetrics().density);
    leftView.setPadding(padding, 0, padding, 0);
    addView(leftView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT,
        Gravity.START | Gravity.CENTER_VERTICAL));
  }

  public TextView getLeftView() {
    return leftView;
  }
}

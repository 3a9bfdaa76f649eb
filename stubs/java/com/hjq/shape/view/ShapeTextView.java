// Stand-in for the Shape view library (not served by any registry here).
package com.hjq.shape.view;

import android.content.Context;
import android.util.AttributeSet;

/** A AppCompatTextView whose shape comes from its background. */
public class ShapeTextView extends androidx.appcompat.widget.AppCompatTextView {
  public ShapeTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}

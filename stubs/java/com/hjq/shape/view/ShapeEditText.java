// Stand-in for the Shape view library (not served by any registry here).
package com.hjq.shape.view;

import android.content.Context;
import android.util.AttributeSet;

/** A AppCompatEditText whose shape comes from its background. */
public class ShapeEditText extends androidx.appcompat.widget.AppCompatEditText {
  public ShapeEditText(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}

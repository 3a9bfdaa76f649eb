// Stand-in for the Shape view library (not served by any registry here).
package com.hjq.shape.layout;

import android.content.Context;
import android.util.AttributeSet;

/** A ConstraintLayout whose shape comes from its background. */
public class ShapeConstraintLayout extends androidx.constraintlayout.widget.ConstraintLayout {
  public ShapeConstraintLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}

// Stand-in for the Shape view library (not served by any registry here).
package com.hjq.shape.layout;

import android.content.Context;
import android.util.AttributeSet;

/** A RecyclerView whose shape comes from its background. */
public class ShapeRecyclerView extends androidx.recyclerview.widget.RecyclerView {
  public ShapeRecyclerView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}

/*
 * getItemOffsets reserves height px under a row and onDraw paints a rectangle in that gap. Both
 * ask hasDivider, so the space and the painting always agree.
 */
package com.garrilix.common.decoration

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A [height] px divider line in [color] under each row of a vertical list; under the last one only with [includeLast]. */
class LinearSpacingItemDecoration2(
    private val height: Int,
    color: Int,
    private val includeLast: Boolean,
) : RecyclerView.ItemDecoration() {
    private val paint = Paint().apply { this.color = color }

    /**
     * With 5 items, positions 0–3 get a divider, and position 4 gets one only when includeLast is
     * true. With no adapter the limit is -1, so no row qualifies unless includeLast is set.
     */
    private fun hasDivider(view: View, parent: RecyclerView): Boolean =
        includeLast || parent.getChildAdapterPosition(view) < (parent.adapter?.itemCount ?: 0) - 1

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (hasDivider(view, parent)) outRect.bottom = height
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (hasDivider(child, parent)) {
                canvas.drawRect(child.left.toFloat(), child.bottom.toFloat(), child.right.toFloat(), (child.bottom + height).toFloat(), paint)
            }
        }
    }
}

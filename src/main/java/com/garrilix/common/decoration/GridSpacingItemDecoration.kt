package com.garrilix.common.decoration

/** Even gaps of [spacing] px between the cells of a [spanCount]-column grid; [includeEdge] adds them at the edges too. */
class GridSpacingItemDecoration(spanCount: Int, spacing: Int, includeEdge: Boolean) :
    com.garrilix.common.widget.GridSpacingItemDecoration(spanCount, spacing, spacing, includeEdge)

/*
 * The space and the drawing are decided by the same rule: skip NO_POSITION and the last adapter
 * position. getItemOffsets reserves a gap after each of the other items, and onDraw paints the
 * divider into exactly that gap. The gap goes below items in a vertical list and to the right in a
 * horizontal one.
 */
package com.zenlera.mobile.domru.ui.adapter.decorators

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt

/**
 * Draws the theme's list divider between items, but not after the last one.
 */
class MiddleDividerItemDecoration(context: Context, private val orientation: Int) : RecyclerView.ItemDecoration() {

    /**
     * Null when the theme defines no listDivider. Then no offsets are reserved and nothing is
     * drawn.
     */
    private val divider: Drawable?
    private val bounds = Rect()

    init {
        // Read once from the context's theme; the TypedArray is recycled right after.
        val attributes = context.obtainStyledAttributes(intArrayOf(android.R.attr.listDivider))
        divider = attributes.getDrawable(0)
        attributes.recycle()
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val divider = divider ?: return
        // The last item is judged by adapter count, not by which child is last on screen. With 5
        // items, lastPosition is 4, so only positions 0 to 3 get dividers.
        val lastPosition = state.itemCount - 1
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            // Children that are being removed report NO_POSITION and get no divider.
            if (position == RecyclerView.NO_POSITION || position >= lastPosition) continue
            // These bounds include the offsets from getItemOffsets, so their far edge is the end
            // of the reserved gap.
            parent.getDecoratedBoundsWithMargins(child, bounds)
            if (orientation == RecyclerView.VERTICAL) {
                // Adding translationY makes the divider follow the item while it animates.
                val bottom = bounds.bottom + child.translationY.roundToInt()
                // The divider spans the width inside padding and fills the last intrinsicHeight
                // pixels of the bounds.
                divider.setBounds(parent.paddingLeft, bottom - divider.intrinsicHeight, parent.width - parent.paddingRight, bottom)
            } else {
                val right = bounds.right + child.translationX.roundToInt()
                // The same rule across the other axis: the divider fills the last intrinsicWidth
                // pixels and spans the height inside padding.
                divider.setBounds(right - divider.intrinsicWidth, parent.paddingTop, right, parent.height - parent.paddingBottom)
            }
            divider.draw(c)
        }
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val divider = divider
        val position = parent.getChildAdapterPosition(view)
        // No divider, a detached view or the last item all reserve no space.
        if (divider == null || position == RecyclerView.NO_POSITION || position >= state.itemCount - 1) {
            outRect.set(0, 0, 0, 0)
        } else if (orientation == RecyclerView.VERTICAL) {
            // The gap is as tall as the divider: a 2 px divider leaves a 2 px gap below the item.
            outRect.set(0, 0, 0, divider.intrinsicHeight)
        } else {
            outRect.set(0, 0, divider.intrinsicWidth, 0)
        }
    }
}

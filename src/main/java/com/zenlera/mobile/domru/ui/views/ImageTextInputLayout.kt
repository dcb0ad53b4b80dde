/*
 * Moves the floating label's collapsed position so its left edge lines up with the text field's
 * content start. At construction, init uses reflection to read three things from the Material
 * TextInputLayout: its private collapsing text helper, that helper's collapsed-bounds Rect, and
 * its recalculate method. init keeps all three in fields. After every layout pass, onLayout calls
 * adjustBounds, which edits the Rect's left edge and then invokes recalculate. If any lookup
 * fails, error clears all three fields, and the label keeps the library's own position.
 */
package com.zenlera.mobile.domru.ui.views

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputLayout
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

class ImageTextInputLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : SkeletonTextInputLayout(context, attrs, defStyleAttr) {

    /**
     * Private member names looked up by reflection; if one is not found, init catches the
     * exception and the adjustment is turned off.
     */
    companion object {
        const val COLLAPSING_HELPER = "collapsingTextHelper"
        const val COLLAPSED_BOUNDS = "collapsedBounds"
        const val RECALCULATE = "recalculate"
    }

    /**
     * This is the same Rect object the helper holds, so changing its left edge moves the helper's
     * collapsed label.
     */
    private var bounds: Rect? = null
    private var collapsingTextHelper: Any? = null
    private var recalculateMethod: Method? = null

    init {
        init()
    }

    /**
     * Positions label - it does not have public API for this
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Runs after super so the edit text already has its laid-out left position when it is
        // read.
        adjustBounds()
    }

    private fun init() {
        try {
            // Reach the private collapsing text helper via reflection
            val collapsingTextHelperField =
                TextInputLayout::class.java.getDeclaredField(COLLAPSING_HELPER)
            collapsingTextHelperField.isAccessible = true
            collapsingTextHelper = collapsingTextHelperField.get(this)

            val rectF = collapsingTextHelper?.javaClass?.getDeclaredField(COLLAPSED_BOUNDS)
            rectF?.isAccessible = true
            bounds = rectF?.get(collapsingTextHelper) as Rect

            recalculateMethod = collapsingTextHelper?.javaClass?.getDeclaredMethod(RECALCULATE)
        } catch (e: NoSuchFieldException) {
            error(e)
        } catch (e: IllegalAccessException) {
            error(e)
        } catch (e: NoSuchMethodException) {
            error(e)
        }
    }

    /**
     * Public failure path for init; it clears all three references together, so adjustBounds stops
     * at its null check.
     */
    fun error(e: Exception) {
        collapsingTextHelper = null
        bounds = null
        recalculateMethod = null
        e.printStackTrace()
    }

    private fun adjustBounds() {
        // Null only after a failed init, so layout keeps the default label placement.
        if (collapsingTextHelper == null) {
            return
        }
        try {
            // For example, an edit text at left 16 with left padding 12 gives a collapsed label
            // left of 28.
            bounds?.let { bounds ->
                bounds.left = editText!!.left + editText!!.paddingLeft
            }
            // The helper recomputes its drawing positions from the bounds that were just changed.
            recalculateMethod?.invoke(collapsingTextHelper)
        } catch (e: InvocationTargetException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
    }
}

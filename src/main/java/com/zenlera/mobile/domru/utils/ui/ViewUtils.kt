/*
 * Searches a view tree depth-first by transition name, attaches a layout listener that removes
 * itself once its callback returns true, and sets visibility with either GONE or INVISIBLE as the
 * hidden state.
 */
package com.zenlera.mobile.domru.utils.ui

import android.view.View
import android.view.ViewGroup

/**
 * Only descendants are checked, never the receiver; a child's own name is tested before its
 * subtree, so the first match in pre-order wins.
 */
fun View.findViewByTransitionName(transitionName: String): View? {
    if (this is ViewGroup) {
        for (it in 0 until childCount) {
            val view = getChildAt(it)
            if (view is ViewGroup) {
                if (view.transitionName == transitionName) return view
                val foundView = view.findViewByTransitionName(transitionName)
                if (foundView != null) return foundView
            } else {
                if (view.transitionName == transitionName) return view
            }
        }
    }

    return null
}

inline fun View.doOnLayout(crossinline onLayout: (view: View) -> Boolean) {
    addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
        override fun onLayoutChange(view: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
            // Returning false keeps the listener attached for later layouts.
            if (onLayout(view)) view.removeOnLayoutChangeListener(this)
        }

    })
}

fun View.visibleOrGone(visibility: Boolean) {
    this.visibility = if (visibility) {
        View.VISIBLE
    } else {
        View.GONE
    }
}

infix fun View.visibleOrInvisible(visibility: Boolean) {
    this.visibility = if (visibility) {
        View.VISIBLE
    } else {
        View.INVISIBLE
    }
}

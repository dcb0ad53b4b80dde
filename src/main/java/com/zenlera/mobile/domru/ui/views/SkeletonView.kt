/*
 * Contract for views that toggle between skeleton and normal display.
 */
package com.zenlera.mobile.domru.ui.views

interface SkeletonView {
    fun setSkeletonOrNormal(skeleton: Boolean)
    fun isSkeleton(): Boolean
}

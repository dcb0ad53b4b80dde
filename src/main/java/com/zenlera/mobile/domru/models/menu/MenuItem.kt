/*
 * Contract for menu list entries: a loading state, equality and a sameness check.
 */
package com.zenlera.mobile.domru.models.menu

interface MenuItem {
    val isLoading: Boolean

    override fun equals(other: Any?): Boolean

    fun areItemsTheSame(other: MenuItem): Boolean
}

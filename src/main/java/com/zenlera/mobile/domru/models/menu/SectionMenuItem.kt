/*
 * Menu section header identified only by its title; a blank title marks it as loading.
 */
package com.zenlera.mobile.domru.models.menu

data class SectionMenuItem(val title: String) : MenuItem {

    override val isLoading: Boolean
        get() = title.isBlank()

    override fun areItemsTheSame(other: MenuItem) = when (other) {
        is SectionMenuItem -> title == other.title
        else -> false
    }
}

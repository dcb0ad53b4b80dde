/*
 * A service card menu entry. A null id marks it as still loading, and the id alone decides whether
 * two entries are the same item.
 */
package com.zenlera.mobile.domru.models.menu.services

import com.zenlera.mobile.domru.models.Image
import com.zenlera.mobile.domru.models.menu.MenuItem

data class ConnectedServiceCardMenuItem(
        val id: Int?,
        val groupId: Int,
        override val title: String,
        override val subTitle: String,
        override val iconUrl: Image.UrlImage,
        override val textColor: Int?,
        override val backgroundColor: Int?
) : BaseServiceCardMenuItem() {

    /**
     * The no-argument form leaves id null, so isLoading reports true; groupId -1 and the empty
     * strings are fixed defaults.
     */
    constructor() : this(null, -1, "", "", Image.UrlImage(""), null, null)

    override val isLoading: Boolean
        get() = id == null

    /**
     * Only id is compared here, so two entries built with the no-argument constructor both have a
     * null id and count as the same item.
     */
    override fun areItemsTheSame(other: MenuItem): Boolean {
        return other is ConnectedServiceCardMenuItem
                && other.id == id
    }
}

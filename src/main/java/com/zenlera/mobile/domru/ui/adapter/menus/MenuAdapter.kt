/*
 * Shows a mixed menu list in which each item's class picks one of three holder kinds.
 * getItemViewType maps the item to a private code, and onCreateViewHolder turns that code back
 * into a holder, so the two methods must agree on the constants. Both card holders share one click
 * lambda that turns an adapter position into the card's id and passes it to itemClickListener.
 * Section holders get no listener. Any other MenuItem subclass throws.
 */
package com.zenlera.mobile.domru.ui.adapter.menus

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zenlera.mobile.domru.models.menu.BaseCardMenuItem
import com.zenlera.mobile.domru.models.menu.DrawableCardMenuItem
import com.zenlera.mobile.domru.models.menu.MenuItem
import com.zenlera.mobile.domru.models.menu.SectionMenuItem
import com.zenlera.mobile.domru.models.menu.WebIconCardMenuItem
import com.zenlera.mobile.domru.ui.adapter.holder.DrawableCardMenuItemViewHolder
import com.zenlera.mobile.domru.ui.adapter.holder.MenuItemViewHolder
import com.zenlera.mobile.domru.ui.adapter.holder.SectionMenuItemViewHolder
import com.zenlera.mobile.domru.ui.adapter.holder.WebIconCardMenuItemViewHolder

open class MenuAdapter : ListAdapter<MenuItem, MenuItemViewHolder>(MenuItemViewHolder.DiffCallback()) {

    /**
     * Receives the clicked card's id, not its position. While null, clicks are dropped.
     */
    var itemClickListener: ((Int) -> Unit)? = null

    // Only card items forward their id to the external listener
    private val clickListener: (Int) -> Unit = { position: Int ->
        if (position != RecyclerView.NO_POSITION) {
            // The safe cast gives null for anything that is not a BaseCardMenuItem, so such
            // positions never reach the listener.
            val itemId = (getItem(position) as? BaseCardMenuItem)?.id
            if (itemId != null) {
                itemClickListener?.invoke(itemId)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The list may hold only these three classes. For example, a WebIconCardMenuItem gives 2,
        // and anything else throws here.
        return when (val item = getItem(position)) {
            is SectionMenuItem -> VIEW_TYPE_SECTION
            is DrawableCardMenuItem -> VIEW_TYPE_CARD_DRAWABLE
            is WebIconCardMenuItem -> VIEW_TYPE_CARD_WEB_ICON
            else -> throw java.lang.IllegalArgumentException(
                "MenuAdapter: cannot define item view type"
            )
        }
    }

    /**
     * viewType always comes from getItemViewType, so the else branch is reached only if the two
     * methods drift apart.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuItemViewHolder {
        return when (viewType) {
            VIEW_TYPE_SECTION -> SectionMenuItemViewHolder.buildHolder(parent)
            VIEW_TYPE_CARD_DRAWABLE -> DrawableCardMenuItemViewHolder.buildHolder(
                parent,
                clickListener
            )
            VIEW_TYPE_CARD_WEB_ICON -> WebIconCardMenuItemViewHolder.buildHolder(
                parent,
                clickListener
            )
            else -> throw IllegalArgumentException("MenuAdapter: Unknown view type $viewType")
        }
    }

    override fun onBindViewHolder(holder: MenuItemViewHolder, position: Int) {
        // The holder was built for this item's class, so its bind receives the item kind it
        // expects.
        holder.bind(getItem(position))
    }

    /**
     * These codes only need to be distinct and to match between the two methods above.
     */
    companion object {
        private const val VIEW_TYPE_SECTION = 0
        private const val VIEW_TYPE_CARD_DRAWABLE = 1
        private const val VIEW_TYPE_CARD_WEB_ICON = 2
    }
}

/*
 * Card menu holder for DrawableCardMenuItem that adds a local drawable icon after the shared card
 * binding. buildHolder inflates the shared card layout against the parent without attaching it,
 * and passes the optional click listener through.
 */
package com.zenlera.mobile.domru.ui.adapter.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zenlera.mobile.domru.databinding.ItemCardMenuBinding
import com.zenlera.mobile.domru.models.menu.DrawableCardMenuItem
import com.zenlera.mobile.domru.models.menu.MenuItem
import com.zenlera.mobile.domru.utils.ui.visibleOrGone

class DrawableCardMenuItemViewHolder(
    viewBinding: ItemCardMenuBinding,
    clickListener: ((Int) -> Unit)? = null
) : BaseCardMenuItemViewHolder(viewBinding, clickListener) {

    override fun bind(item: MenuItem) {
        if (item !is DrawableCardMenuItem) throw IllegalArgumentException("DrawableCardMenuItemViewHolder: Incorrect bind function")
        super.bind(item)
        // Only a positive resource id shows the icon. A value of 0 or below hides it, so a
        // recycled holder does not keep the previous card's icon.
        if (item.iconResId > 0) {
            viewBinding.icon.setImageResource(item.iconResId)
            viewBinding.icon.visibleOrGone(true)
        } else {
            viewBinding.icon.visibleOrGone(false)
        }
    }

    companion object {
        fun buildHolder(
            parent: ViewGroup,
            clickListener: ((Int) -> Unit)? = null
        ): DrawableCardMenuItemViewHolder {
            return DrawableCardMenuItemViewHolder(BaseCardMenuItemViewHolder.getView(LayoutInflater.from(parent.context), parent, false), clickListener)
        }
    }
}

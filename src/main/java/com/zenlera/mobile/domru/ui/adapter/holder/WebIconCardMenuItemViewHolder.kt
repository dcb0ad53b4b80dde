/*
 * Card menu holder for WebIconCardMenuItem that loads its icon from a URL with Glide. The shared
 * card binding in the base bind runs first. Then the icon is fetched into the card's icon view,
 * with an error drawable for failed loads, or the icon is hidden when there is no URL.
 */
package com.zenlera.mobile.domru.ui.adapter.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.zenlera.mobile.domru.R
import com.zenlera.mobile.domru.databinding.ItemCardMenuBinding
import com.zenlera.mobile.domru.models.menu.MenuItem
import com.zenlera.mobile.domru.models.menu.WebIconCardMenuItem
import com.zenlera.mobile.domru.utils.ui.visibleOrGone

class WebIconCardMenuItemViewHolder(
    viewBinding: ItemCardMenuBinding,
    clickListener: ((Int) -> Unit)? = null
) : BaseCardMenuItemViewHolder(viewBinding, clickListener) {

    override fun bind(item: MenuItem) {
        if (item !is WebIconCardMenuItem) throw IllegalArgumentException("WebIconCardMenuItemViewHolder: Incorrect bind function")
        super.bind(item)
        // A blank URL hides the icon without starting a request. Glide.with(itemView) ties the
        // request to the view's lifecycle, and a failed load shows ic_offers_image_error instead.
        if (item.iconUrl.isNotBlank()) {
            Glide.with(itemView)
                .load(item.iconUrl)
                .error(R.drawable.ic_offers_image_error)
                .into(viewBinding.icon)
            viewBinding.icon.visibleOrGone(true)
        } else {
            viewBinding.icon.visibleOrGone(false)
        }
    }

    companion object {
        fun buildHolder(
            parent: ViewGroup,
            clickListener: ((Int) -> Unit)? = null
        ): WebIconCardMenuItemViewHolder {
            return WebIconCardMenuItemViewHolder(BaseCardMenuItemViewHolder.getView(LayoutInflater.from(parent.context), parent, false), clickListener)
        }
    }
}

/*
 * Turns a BaseCardMenuItem into a card view and reports taps on the card as the holder's adapter
 * position. Subclasses first check for their own item type. They then call this bind to set the
 * title, description, label and background, and afterwards set the icon themselves. While the item
 * is loading, the text views are hidden and the card gets a skeleton background. Otherwise each
 * text view is shown only when its text is not blank.
 */
package com.zenlera.mobile.domru.ui.adapter.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeCompat
import com.zenlera.mobile.domru.R
import com.zenlera.mobile.domru.databinding.ItemCardMenuBinding
import com.zenlera.mobile.domru.models.menu.BaseCardMenuItem
import com.zenlera.mobile.domru.models.menu.MenuItem
import com.zenlera.mobile.domru.utils.formatter.asHtml
import com.zenlera.mobile.domru.utils.ui.getDrawable
import com.zenlera.mobile.domru.utils.ui.getFilterFromColorRes
import com.zenlera.mobile.domru.utils.ui.visibleOrGone

abstract class BaseCardMenuItemViewHolder(
    protected val viewBinding: ItemCardMenuBinding,
    clickListener: ((position: Int) -> Unit)? = null
) :
    MenuItemViewHolder(viewBinding.root) {

    init {
        viewBinding.card.setOnClickListener {
            // The position is read when the tap happens, so it follows the item's later moves.
            // RecyclerView may report NO_POSITION while a removal is pending, and that value is
            // passed on unchanged.
            clickListener?.invoke(adapterPosition)
        }
    }


    override fun bind(item: MenuItem) {
        // Any other MenuItem type throws IllegalArgumentException, so the adapter must give this
        // holder only card items.
        if (item !is BaseCardMenuItem) throw IllegalArgumentException("BaseCardMenuItemViewHolder: Incorrect bind function")
        if (item.isLoading) {
            viewBinding.title.visibleOrGone(false)
            viewBinding.desc.visibleOrGone(false)
            viewBinding.label.visibleOrGone(false)
            viewBinding.card.background = AppCompatResources.getDrawable(itemView.context, R.drawable.skeleton_background)
        } else {
            viewBinding.title.apply {
                text = item.title.asHtml()
                // A title of only spaces still gets set as text, but the view is hidden.
                visibleOrGone(!item.title.isBlank())
            }

            viewBinding.desc.apply {
                text = item.subTitle.asHtml()
                visibleOrGone(!item.subTitle.isBlank())
            }

            viewBinding.label.apply {
                item.label?.let {
                    text = it.text
                    setTextColor(ContextCompat.getColor(itemView.context, it.textColor))
                    // This tints the label's existing background drawable instead of replacing it.
                    background.colorFilter = getFilterFromColorRes(itemView.context, it.backgroundColor, BlendModeCompat.SRC_ATOP)
                    visibleOrGone(true)
                } ?: visibleOrGone(false)
            }

            // Puts back the themed card background in place of the skeleton, because a recycled
            // holder may still carry the skeleton from a loading bind.
            viewBinding.card.background = getDrawable(itemView.context, R.attr.backgroundCard)
        }

    }

    companion object {
        fun getView(
            inflater: LayoutInflater,
            root: ViewGroup? = null,
            attachToRoot: Boolean = false
        ): ItemCardMenuBinding {
            return ItemCardMenuBinding.inflate(inflater, root, attachToRoot)
        }
    }
}

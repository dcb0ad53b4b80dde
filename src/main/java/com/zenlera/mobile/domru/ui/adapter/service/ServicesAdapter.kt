/*
 * Renders service cards either as a skeleton while loading or with a title, subtitle, remote icon
 * and card background. A click resolves the holder's position to its item and hands the whole item
 * to itemClickListener. Every bind sets the visibility of the title, subtitle and icon and the
 * card background in both branches, so a recycled holder keeps none of these from its previous
 * item. DiffCallback leaves identity to the item's own areItemsTheSame and content to equals,
 * which lets ListAdapter rebind only changed rows.
 */
package com.zenlera.mobile.domru.ui.adapter.service

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.BlendModeCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.zenlera.mobile.domru.R
import com.zenlera.mobile.domru.databinding.ItemServiceCardBinding
import com.zenlera.mobile.domru.models.Image
import com.zenlera.mobile.domru.models.menu.services.BaseServiceCardMenuItem
import com.zenlera.mobile.domru.ui.transformation.ResizeForCircleTransformation
import com.zenlera.mobile.domru.utils.formatter.asHtml
import com.zenlera.mobile.domru.utils.ui.getFilterFromColor
import com.zenlera.mobile.domru.utils.ui.getColor
import com.zenlera.mobile.domru.utils.ui.getDrawable
import com.zenlera.mobile.domru.utils.ui.visibleOrGone

class ServicesAdapter : ListAdapter<BaseServiceCardMenuItem, ServicesAdapter.ViewHolder>(ServicesAdapter.DiffCallback()) {

    /**
     * Receives the item object itself. While null, clicks do nothing.
     */
    var itemClickListener: ((BaseServiceCardMenuItem) -> Unit)? = null

    /**
     * There is only one view type. The binding is inflated with attachToRoot false because
     * RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val viewBinding = ItemServiceCardBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(viewBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * The holder is inner so that it can reach the enclosing adapter's getItem and
     * itemClickListener.
     */
    inner class ViewHolder(private val viewBinding: ItemServiceCardBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {
        init {
            itemView.setOnClickListener {
                // The position can be NO_POSITION, for example while the row is being removed, and
                // getItem with that index would fail.
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    this@ServicesAdapter.getItem(adapterPosition)?.let { cardService ->
                        this@ServicesAdapter.itemClickListener?.invoke(cardService)
                    }
                }
            }
        }

        fun bind(item: BaseServiceCardMenuItem) {
            // A loading item hides all content and uses the skeleton shape as the card background.
            if (item.isLoading) {
                viewBinding.title.visibleOrGone(false)
                viewBinding.subTitle.visibleOrGone(false)
                viewBinding.icon.visibleOrGone(false)
                viewBinding.card.background = AppCompatResources.getDrawable(
                    itemView.context,
                    R.drawable.skeleton_background_radius_8
                )
            } else {
                viewBinding.title.text = item.title.asHtml()
                // The item's textColor wins over the theme. The result of getColor is asserted
                // non-null, so the theme must resolve textPrimary.
                if (item.textColor != null) {
                    viewBinding.title.setTextColor(item.textColor!!)
                } else {
                    viewBinding.title.setTextColor(getColor(itemView.context, R.attr.textPrimary)!!)
                }
                // A blank title such as "  " hides the view even though its text was set.
                viewBinding.title.visibleOrGone(item.title.isNotBlank())

                viewBinding.subTitle.text = item.subTitle?.asHtml()
                if (item.textColor != null) {
                    viewBinding.subTitle.setTextColor(item.textColor!!)
                } else {
                    viewBinding.subTitle.setTextColor(getColor(itemView.context, R.attr.textPrimary)!!)
                }
                // The subtitle is hidden when it is null or blank.
                viewBinding.subTitle.visibleOrGone(item.subTitle.isNullOrBlank().not())

                // The request follows the view's lifecycle and replaces any earlier request on
                // this ImageView. The placeholder shows while loading, and the error drawable
                // shows on failure.
                Glide.with(itemView)
                    .load(item.iconUrl?.value)
                    .transform(ResizeForCircleTransformation())
                    .placeholder(R.drawable.skeleton_circle)
                    .error(R.drawable.ic_offers_image_error)
                    .into(viewBinding.icon)

                // The icon stays visible only when iconUrl is non-null. isNotNull is resolved
                // within Image's scope.
                viewBinding.icon.visibleOrGone(with(Image) { item.iconUrl.isNotNull() })

                // The rounded card resource is set first and then tinted with SRC_ATOP, so the
                // shape keeps its outline but takes the item's color.
                if (item.backgroundColor != null) {
                    viewBinding.card.setBackgroundResource(R.drawable.card_substrate_radius_8)
                    viewBinding.card.background.apply {
                        colorFilter = getFilterFromColor(
                            item.backgroundColor!!,
                            BlendModeCompat.SRC_ATOP
                        )
                    }
                } else {
                    // Without a color, the themed card drawable replaces any skeleton or tint left
                    // from an earlier item.
                    viewBinding.card.background =
                        getDrawable(itemView.context, R.attr.backgroundCardRadius8)
                }
            }
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<BaseServiceCardMenuItem>() {
        override fun areItemsTheSame(
            oldItem: BaseServiceCardMenuItem,
            newItem: BaseServiceCardMenuItem
        ): Boolean {
            // Row identity is decided by the item type's own areItemsTheSame, not by reference.
            return oldItem.areItemsTheSame(newItem)
        }

        override fun areContentsTheSame(
            oldItem: BaseServiceCardMenuItem,
            newItem: BaseServiceCardMenuItem
        ): Boolean {
            // When equals returns false for the same item, the row is rebound through
            // onBindViewHolder.
            return oldItem == newItem
        }
    }
}

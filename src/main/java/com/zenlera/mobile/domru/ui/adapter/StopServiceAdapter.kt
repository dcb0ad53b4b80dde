/*
 * Lists services that can be suspended as StopService rows, each with a name, a monthly price and
 * an icon, plus a background that marks selection. The clickable flag, fixed at construction,
 * decides whether rows respond to taps at all. When it is true, loaded rows pass their item to
 * itemClickListener. Loading items show skeleton views instead of data. ListAdapter diffs lists by
 * id and equality, so a selection change reaches the screen only through a new list whose item
 * compares unequal.
 */
package com.zenlera.mobile.domru.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zenlera.mobile.domru.R
import com.zenlera.mobile.domru.databinding.ItemStopServiceBinding
import com.zenlera.mobile.domru.models.service.suspension.StopService
import com.zenlera.mobile.domru.utils.formatter.getAsString
import com.zenlera.mobile.domru.utils.ui.getDrawable

class StopServiceAdapter(val clickable: Boolean) :
    ListAdapter<StopService, StopServiceAdapter.ViewHolder>(DiffCallback()) {

    /**
     * Invoked only when clickable is true and the tapped item is not loading.
     */
    var itemClickListener: ((StopService) -> Unit)? = null

    inner class ViewHolder(private val viewBinding: ItemStopServiceBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {

        init {
            itemView.setOnClickListener {
                // clickable is checked first, so a non-clickable adapter never reads the item;
                // loading rows are then skipped.
                if (clickable && adapterPosition != RecyclerView.NO_POSITION) {
                    val item = getItem(adapterPosition)
                    if (!item.isLoading) {
                        itemClickListener?.invoke(item)
                    }
                }
            }
        }

        fun bind(item: StopService) {
            if (item.isLoading) {
                viewBinding.name.start()
                viewBinding.price.start()
                viewBinding.icon.setImageDrawable(
                    AppCompatResources.getDrawable(
                        itemView.context,
                        R.drawable.skeleton_background,
                    ),
                )
            } else {
                viewBinding.name.stop()
                viewBinding.name.text = item.name
                viewBinding.price.stop()
                // The price text fills the pay_sum_string_of_month template, with
                // price.getAsString() as its argument.
                viewBinding.price.text = itemView.context.getString(
                    R.string.pay_sum_string_of_month,
                    item.price.getAsString(),
                )
                viewBinding.icon.setImageDrawable(
                    AppCompatResources.getDrawable(
                        itemView.context,
                        item.icon,
                    ),
                )
            }

            // The background is set after both branches, so a loading row also shows its selection
            // state, and every bind replaces the background a recycled view had before.
            if (item.isSelected) {
                itemView.background = getDrawable(itemView.context, R.attr.backgroundCardSelected)
            } else {
                itemView.background = getDrawable(itemView.context, R.attr.backgroundCard)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val viewBinding = ItemStopServiceBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )
        return ViewHolder(viewBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    class DiffCallback : DiffUtil.ItemCallback<StopService>() {
        override fun areItemsTheSame(oldItem: StopService, newItem: StopService): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: StopService, newItem: StopService): Boolean {
            return oldItem == newItem
        }
    }
}

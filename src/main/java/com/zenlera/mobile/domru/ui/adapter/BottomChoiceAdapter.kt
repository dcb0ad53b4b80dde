/*
 * Shows menu choices in a RecyclerView, each with a title and an optional icon, and reports taps
 * by element id. ListAdapter diffs each submitted list with DiffCallback, matching elements by id
 * and comparing them with equals. The click handler is attached once per holder in init and reads
 * the current item at tap time, so it stays correct after rebinds without being set again.
 */
package com.zenlera.mobile.domru.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.zenlera.mobile.domru.databinding.ItemChoiceBottomBinding
import com.zenlera.mobile.domru.models.menu.MenuElement
import com.zenlera.mobile.domru.utils.ui.visibleOrGone

class BottomChoiceAdapter : ListAdapter<MenuElement, BottomChoiceAdapter.ViewHolder>(DiffCallback()) {

    /**
     * Receives the id of the tapped element. While it is null, taps do nothing.
     */
    var itemClickListener: ((Int) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val viewBinding = ItemChoiceBottomBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(viewBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class ViewHolder(private val viewBinding: ItemChoiceBottomBinding)
        : RecyclerView.ViewHolder(viewBinding.root) {
        init {
            itemView.setOnClickListener {
                // NO_POSITION means the holder is no longer tied to an adapter item, for example
                // while it is being removed, so there is no item to read.
                if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                // Elements still loading are not clickable
                getItem(adapterPosition)
                        .takeUnless { it.isLoading() }
                        ?.id
                        ?.let { itemClickListener?.invoke(it) }
            }
        }

        fun bind(item: MenuElement) {
            viewBinding.title.setText(item.title)
            // An icon counts only when it is non-null and above zero. For null or 0, any earlier
            // image stays in the recycled view but is hidden by the visibility call below.
            if (item.icon?.let { icon -> icon > 0 } == true) {
                item.icon?.let { icon -> viewBinding.image.setImageResource(icon) }
            }
            viewBinding.image.visibleOrGone(item.icon?.let { icon -> icon > 0 } == true)
            viewBinding.title.setSkeletonOrNormal(item.isLoading())
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<MenuElement>() {
        override fun areItemsTheSame(oldItem: MenuElement, newItem: MenuElement): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: MenuElement, newItem: MenuElement): Boolean {
            return oldItem == newItem
        }
    }
}

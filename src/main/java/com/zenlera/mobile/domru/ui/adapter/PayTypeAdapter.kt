/*
 * Lists payment types in a RecyclerView and passes the tapped PayType to itemClickListener. A type
 * with an empty name is bound as a placeholder, with the title in its loading state and a skeleton
 * icon. Any other type shows its name, image and base marker. New lists are diffed by name first,
 * then by equals.
 */
package com.zenlera.mobile.domru.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.zenlera.mobile.domru.R
import com.zenlera.mobile.domru.databinding.ItemNewpaytypeBinding
import com.zenlera.mobile.domru.models.pay.paytype.PayType

class PayTypeAdapter : ListAdapter<PayType, PayTypeAdapter.ViewHolder>(NewPayTypeDiffCallback()) {

    var itemClickListener: ((PayType) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val viewBinding = ItemNewpaytypeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(viewBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class ViewHolder(private val viewBinding: ItemNewpaytypeBinding)
        : RecyclerView.ViewHolder(viewBinding.root) {

        init {
            // Taps are taken on the layout view and ignored when the holder has no adapter
            // position.
            viewBinding.layout.setOnClickListener {
                if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                itemClickListener?.invoke(getItem(adapterPosition))
            }
        }

        fun bind(item: PayType) {
            // An empty name marks a placeholder item shown as a skeleton
            if (item.name.isNotEmpty()) {
                viewBinding.title.stop()
                viewBinding.title.text = item.name
                viewBinding.icon.setImageResource(item.image)
                viewBinding.base.visibility = if (item.base) View.VISIBLE else View.GONE
            } else {
                viewBinding.title.start()
                viewBinding.base.visibility = View.GONE
                viewBinding.icon.setImageResource(R.drawable.skeleton_background)
            }
        }
    }

    class NewPayTypeDiffCallback : DiffUtil.ItemCallback<PayType>() {
        override fun areItemsTheSame(oldItem: PayType, newItem: PayType): Boolean {
            // The name is the identity, so all placeholders match one another. A placeholder
            // replaced by a named type, such as "" becoming "Card", is diffed as a removal plus an
            // insertion rather than as a change.
            return oldItem.name == newItem.name
        }

        override fun areContentsTheSame(oldItem: PayType, newItem: PayType): Boolean {
            return oldItem == newItem
        }
    }
}

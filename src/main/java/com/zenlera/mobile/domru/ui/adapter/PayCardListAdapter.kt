/*
 * Lists saved bank cards in a RecyclerView and passes the tapped card object to itemClickListener.
 * isLoading picks one of two bind modes: real data with the masked number, expiry, icon and base
 * marker, or a placeholder with a skeleton drawable in place of the icon. When a new list is
 * submitted, items are matched by id and compared with equals.
 */
package com.zenlera.mobile.domru.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.zenlera.mobile.domru.R
import com.zenlera.mobile.domru.databinding.ItemPayCardBinding
import com.zenlera.mobile.domru.models.pay.BankCard

class PayCardListAdapter : ListAdapter<BankCard, PayCardListAdapter.ViewHolder>(DiffCallback()) {
    var itemClickListener: ((BankCard) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val viewBinding = ItemPayCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(viewBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class ViewHolder(private val viewBinding: ItemPayCardBinding)
        : RecyclerView.ViewHolder(viewBinding.root) {
        init {
            // Only the card view takes taps, and the listener gets the whole BankCard, read at the
            // moment of the tap.
            viewBinding.card.setOnClickListener {
                if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                itemClickListener?.invoke(getItem(adapterPosition))
            }
        }

        fun bind(item: BankCard) {
            if (!item.isLoading) {
                with(viewBinding) {
                    name.stop()
                    // The width is reset to WRAP_CONTENT on every loaded bind, so a recycled view
                    // fits the new masked number whatever width it had before.
                    name.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                    name.text = item.maskedNumber
                    expirationDate.stop()
                    expirationDate.text = item.expirationDate
                    // An icon of 0 means none is set, and the view's image is cleared.
                    if (item.icon != 0) icon.setImageResource(item.icon) else icon.setImageDrawable(null)
                    if (item.base) base.visibility = View.VISIBLE else base.visibility = View.GONE
                }
            } else {
                viewBinding.name.start()
                viewBinding.expirationDate.start()
                // The base marker is hidden here so that a holder recycled from a base card does
                // not show it on a placeholder.
                viewBinding.base.visibility = View.GONE
                viewBinding.icon.setImageResource(R.drawable.skeleton_background)
            }
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<BankCard>() {
        override fun areItemsTheSame(oldItem: BankCard, newItem: BankCard): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: BankCard, newItem: BankCard): Boolean {
            return oldItem == newItem
        }
    }
}

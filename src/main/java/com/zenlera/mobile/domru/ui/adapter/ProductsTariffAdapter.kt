/*
 * Shows products as rows with a name and a description in a RecyclerView and passes the tapped
 * Product to itemClickListener. Each field is bound on its own, so one field in a row can be in
 * skeleton state while the other is filled. Lists are diffed by product id, then by equals.
 */
package com.zenlera.mobile.domru.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.zenlera.mobile.domru.databinding.ItemProductTariffBinding
import com.zenlera.mobile.domru.models.service.products.Product
import com.zenlera.mobile.domru.utils.formatter.asHtml

class ProductsTariffAdapter : ListAdapter<Product, ProductsTariffAdapter.ViewHolder>(DiffCallback()) {

    var itemClickListener: ((Product) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val viewBinding = ItemProductTariffBinding.inflate(LayoutInflater.from(parent.context),
                parent, false)
        return ViewHolder(viewBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class ViewHolder(private val viewBinding: ItemProductTariffBinding)
        : RecyclerView.ViewHolder(viewBinding.root) {
        init {
            itemView.setOnClickListener {
                // A holder with no adapter position, such as one being removed, ignores the tap.
                if(adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                getItem(adapterPosition)
                    ?.let {
                        itemClickListener?.invoke(it)
                    }
            }
        }

        fun bind(item: Product) {
            with(viewBinding) {
                // The skeleton flag is chosen for each field by whether it is blank, so a name of
                // "  " counts as missing, yet its text is still set below through asHtml.
                name.setSkeletonOrNormal(item.name.isBlank())
                desc.setSkeletonOrNormal(item.description.isBlank())
                name.text = item.name.asHtml()
                desc.text = item.description.asHtml()
            }
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<Product>() {
        override fun areItemsTheSame(oldItem: Product, newItem: Product): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: Product, newItem: Product): Boolean {
            return oldItem == newItem
        }
    }
}

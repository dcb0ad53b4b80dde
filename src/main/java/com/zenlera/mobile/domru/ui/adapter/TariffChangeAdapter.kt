/*
 * A RecyclerView adapter for the tariffs that can be chosen. ListAdapter diffs it with
 * AvailableTariffDiffCallback. Each row inflates ItemInternetTarifBinding and shows the tariff's
 * name, price and description as HTML. A click on a row's card goes to itemClickListener.
 */
package com.zenlera.mobile.domru.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.zenlera.mobile.domru.databinding.ItemInternetTarifBinding
import com.zenlera.mobile.domru.models.tariff.ChangeTariffData.AvailableTariff
import com.zenlera.mobile.domru.utils.formatter.asHtml

class TariffChangeAdapter : ListAdapter<AvailableTariff, TariffChangeAdapter.ViewHolder>(AvailableTariffDiffCallback()) {

    /**
     * Set by the owner; while it is null, card clicks do nothing.
     */
    var itemClickListener: ((AvailableTariff) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val viewBinding = ItemInternetTarifBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(viewBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class ViewHolder(private val viewBinding: ItemInternetTarifBinding)
        : RecyclerView.ViewHolder(viewBinding.root) {
        init {
            // Set once per holder. The item is looked up at click time, so the click stays correct
            // after the holder is rebound to another position.
            viewBinding.card.setOnClickListener {
                // The position is NO_POSITION while the holder is being removed or before layout,
                // and getItem would throw for it.
                if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                itemClickListener?.invoke(getItem(adapterPosition))
            }
        }

        /**
         * A placeholder tariff (negative tariffId) is shown as a skeleton.
         */
        fun bind(item: AvailableTariff) {
            with(viewBinding) {
                val skeleton = item.tariffId < 0
                // Called with true or false on every bind, so a recycled holder does not keep the
                // previous item's state.
                tarifName.setSkeletonOrNormal(skeleton)
                tarifPrice.setSkeletonOrNormal(skeleton)
                tarifDescription.setSkeletonOrNormal(skeleton)
                // Text is set for placeholder items too, not only for real ones.
                tarifName.text = item.name.asHtml()
                tarifPrice.text = item.price.asHtml()
                tarifDescription.text = item.description.asHtml()
            }
        }
    }
}

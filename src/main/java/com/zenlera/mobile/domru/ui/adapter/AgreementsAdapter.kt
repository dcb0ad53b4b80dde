/*
 * Shows a list of agreement cards, each in one of three states: loading, authorized or
 * unauthorized. The ListAdapter diffs items through DiffCallback, and each ViewHolder fills its
 * card from one AgreementWithProducts. Clicks on the card, pay button and delete icon are passed
 * to three nullable callbacks that the owner sets, and they are ignored while the item is loading.
 * Product icons appear in a nested horizontal list, driven by ProductsAdapter over drawable
 * resource ids. The balance text is built as a styled SpannableString.
 */
package com.zenlera.mobile.domru.ui.adapter

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.zenlera.mobile.domru.R
import com.zenlera.mobile.domru.databinding.ItemAgreementBinding
import com.zenlera.mobile.domru.models.agreement.AgreementWithProducts
import com.zenlera.mobile.domru.models.service.tariff.ProductsPlanTypes
import com.zenlera.mobile.domru.ui.adapter.holder.ImageViewHolder
import com.zenlera.mobile.domru.utils.formatter.asHtml
import com.zenlera.mobile.domru.utils.formatter.withColor
import com.zenlera.mobile.domru.utils.ui.getColor
import com.zenlera.mobile.domru.utils.ui.getDrawable

class AgreementsAdapter : ListAdapter<AgreementWithProducts, AgreementsAdapter.ViewHolder>(DiffCallback()) {
    /**
     * The owner assigns these callbacks; while one is null, the matching click does nothing.
     */
    var payClickListener : ((AgreementWithProducts) -> Unit)? = null
    var itemClickListener : ((AgreementWithProducts) -> Unit)? = null
    var deleteClickListener : ((AgreementWithProducts) -> Unit)? = null

    /**
     * attachToRoot is false because RecyclerView attaches the item view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemAgreementBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * It is an inner class so it can call getItem and read the outer adapter's listeners.
     */
    inner class ViewHolder(
        private val itemBinding: ItemAgreementBinding
    ): RecyclerView.ViewHolder(itemBinding.root) {
        /**
         * Listeners are set once per holder, not in bind, and look up the item at click time, so a
         * recycled holder always reports its current item.
         */
        init {
            itemBinding.card.setOnClickListener {
                val item = when {
                    // The position is NO_POSITION while the holder is being removed or before a
                    // pending layout; such clicks are dropped.
                    adapterPosition != RecyclerView.NO_POSITION -> getItem(adapterPosition)
                    else -> null
                } ?: return@setOnClickListener

                // Clicks on an item that is still loading are swallowed.
                if (item.isLoading) {
                    return@setOnClickListener
                }

                itemClickListener?.invoke(item)
            }

            itemBinding.payButton.setOnClickListener {
                val item = when {
                    adapterPosition != RecyclerView.NO_POSITION -> getItem(adapterPosition)
                    else -> null
                } ?: return@setOnClickListener

                if (item.isLoading) {
                    return@setOnClickListener
                }

                payClickListener?.invoke(item)
            }

            itemBinding.delete.setOnClickListener {
                val item = when {
                    adapterPosition != RecyclerView.NO_POSITION -> getItem(adapterPosition)
                    else -> null
                } ?: return@setOnClickListener

                if (item.isLoading) {
                    return@setOnClickListener
                }

                deleteClickListener?.invoke(item)
            }

            // The layout manager is set once here; bind only swaps the nested adapter.
            itemBinding.rvServices.layoutManager = LinearLayoutManager(itemView.context).apply {
                orientation = RecyclerView.HORIZONTAL
            }
        }

        /**
         * Each branch sets visibility explicitly because a reused holder keeps the state of the
         * item it showed before.
         */
        fun bind(item: AgreementWithProducts) {
            if (item.isLoading) {
                itemBinding.agreementNumber.start()
                itemBinding.address.start()
                itemBinding.address.isVisible = true
                itemBinding.balanceInfo.start()
                itemBinding.balanceInfo.isVisible = true
                itemBinding.balancePlaceholder.start()
                itemBinding.balancePlaceholder.isVisible = true
                itemBinding.balanceTitle.isVisible = false
                itemBinding.balanceValue.isVisible = false
                itemBinding.payButton.setSkeletonOrNormal(true)
                itemBinding.delete.alpha = 0.5f
                // A fresh ProductsAdapter is created on every bind and fed the three placeholder
                // icons.
                itemBinding.rvServices.adapter = ProductsAdapter().apply {
                    submitList(loadingProducts)
                }
                itemBinding.rvServices.isVisible = true
                itemBinding.unauthMessage.isVisible = false
                itemBinding.refresh.isVisible = false
            } else {
                itemBinding.agreementNumber.stop()
                itemBinding.address.stop()
                itemBinding.balanceInfo.stop()
                itemBinding.balancePlaceholder.isVisible = false
                itemBinding.balanceTitle.isVisible = true
                itemBinding.balanceValue.isVisible = true
                itemBinding.payButton.setSkeletonOrNormal(false)
                itemBinding.delete.alpha = 1f

                // The background comes from a theme attribute: a selected card style for the
                // current agreement, the plain card style otherwise.
                if (item.current) {
                    itemView.background = getDrawable(itemView.context, R.attr.backgroundCardSelected)
                } else {
                    itemView.background = getDrawable(itemView.context, R.attr.backgroundCard)
                }

                itemBinding.agreementNumber.text = "№" + item.agreementNumber
                itemBinding.balanceValue.text = getBalance(item.balance)

                // Only authorized items show products, address and pay text; the else branch shows
                // the token-overdue message with a refresh control instead.
                if (item.isAuthorized) {
                    itemBinding.rvServices.adapter = ProductsAdapter().apply {
                        // On error the placeholder icons stay in place of the real product icons.
                        if (item.isError) {
                            submitList(loadingProducts)
                        } else {
                            submitList(getProducts(item.products))
                        }
                    }
                    itemBinding.rvServices.isVisible = true

                    // A known address wins; with no address, an error keeps the address view
                    // started, and any other case hides it.
                    when {
                        item.address != null -> {
                            itemBinding.address.text = item.address
                            itemBinding.address.stop()
                            itemBinding.address.isVisible = true
                        }
                        item.isError -> {
                            itemBinding.address.start()
                            itemBinding.address.isVisible = true
                        }
                        else -> {
                            itemBinding.address.isVisible = false
                        }
                    }

                    when {
                        // payText is parsed as HTML and coloured textPrimary when isAllow is set,
                        // textNegative otherwise; the !! throws if getColor returns null.
                        item.payText.isNotBlank() -> {
                            itemBinding.balanceInfo.text = item.payText.asHtml()
                            itemBinding.balanceInfo.stop()
                            itemBinding.balanceInfo.isVisible = true
                            itemBinding.balanceInfo.setTextColor(
                                getColor(
                                    itemBinding.balanceInfo.context,
                                    if (item.isAllow) R.attr.textPrimary else R.attr.textNegative
                                )!!
                            )
                        }
                        item.isError -> {
                            itemBinding.balanceInfo.start()
                            itemBinding.balanceInfo.isVisible = true
                        }
                        else -> {
                            itemBinding.balanceInfo.isVisible = false
                        }
                    }
                    // Paying is blocked while the item is in an error state.
                    itemBinding.payButton.isEnabled = !item.isError
                    itemBinding.refresh.isVisible = false
                    itemBinding.unauthMessage.isVisible = false
                } else {
                    // Unauthorized cards hide every data view and leave only the message and the
                    // refresh control.
                    itemBinding.rvServices.isVisible = false
                    itemBinding.address.isVisible = false
                    itemBinding.balanceInfo.isVisible = false
                    itemBinding.payButton.isEnabled = false
                    itemBinding.unauthMessage.text = itemView.context.getString(R.string.error_token_overdue)
                    itemBinding.unauthMessage.isVisible = true
                    itemBinding.refresh.isVisible = true
                }
            }
        }

        /**
         * A new list of three identical placeholder ids is built on each access.
         */
        private val loadingProducts: List<Int>
            get() = listOf(R.drawable.skeleton_circle, R.drawable.skeleton_circle, R.drawable.skeleton_circle)

        /**
         * Every input entry yields exactly one id, so the icon count matches the input. Null or
         * unlisted products map to -1, and a null or empty input gives an empty list; for example,
         * [INTERNET, null] becomes [ic_internet, -1].
         */
        private fun getProducts(products: List<ProductsPlanTypes?>?): List<Int> {
            val result = ArrayList<Int>()
            if (!products.isNullOrEmpty()) {
                for (product in products) {
                    val res = when (product) {
                        ProductsPlanTypes.INTERNET -> R.drawable.ic_internet
                        ProductsPlanTypes.KTV -> R.drawable.ic_tv
                        ProductsPlanTypes.DOMRUTV -> R.drawable.ic_domrutv
                        ProductsPlanTypes.PHONE -> R.drawable.ic_telephony
                        ProductsPlanTypes.INTERCOM -> R.drawable.ic_intercom
                        ProductsPlanTypes.MOBILE -> R.drawable.ic_mvno
                        else -> -1
                    }
                    result.add(res)
                }
            }
            return result
        }

        /**
         * When the balance is null, the result is the unknown-balance string with everything but
         * its last two characters in bold. Otherwise the balance_value text is bold up to its
         * first comma, or up to the last two characters if it has no comma, and the rest uses the
         * label_small size. For example, a 10-character text with a comma at index 5 is bold over
         * 0..5 and small over 5..10.
         */
        private fun getBalance(currentBalance: Float?): SpannableString {
            var balance = SpannableString(itemView.context.getString(R.string.balance_value_unknown))
            // The let block ends with an if statement, so it yields Unit and never null; the run
            // fallback therefore runs only for a null balance.
            currentBalance?.let {
                balance = SpannableString(
                    itemView.context.getString(R.string.balance_value, it)
                )
                // set bold style
                val sizeCharPosition = when (balance.indexOf(',') > -1) {
                    true -> balance.indexOf(',')
                    else -> balance.length - 2
                }
                balance.setSpan(
                    StyleSpan(Typeface.BOLD),
                    0,
                    sizeCharPosition,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                //set normal font size
                val normalSize =  itemView.context.resources.getDimensionPixelSize(R.dimen.label_small)
                // SPAN_INCLUSIVE_EXCLUSIVE makes text inserted at the split point take the smaller
                // size too.
                balance.setSpan(
                    AbsoluteSizeSpan(normalSize),
                    sizeCharPosition,
                    balance.length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                // Only negative balances are passed to withColor with the textNegative attribute.
                if (it < 0) {
                    balance.withColor(
                        itemView.context,
                        R.attr.textNegative
                    )
                }
            } ?: run {
                //set bold style from start to balance unit
                balance.setSpan(
                    StyleSpan(Typeface.BOLD),
                    0,
                    balance.length - 2,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            // The result is a new SpannableString on every call, so spans never build up across
            // binds.
            return balance
        }
    }

    /**
     * Each entry is a drawable id that ImageViewHolder binds, and diffing uses ImageViewHolder's
     * own callback.
     */
    internal inner class ProductsAdapter : ListAdapter<Int, ImageViewHolder>(ImageViewHolder.DiffCallback()) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder =
            ImageViewHolder.buildHolder(parent)

        override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
            holder.bind(getItem(position))
        }
    }

    /**
     * Two items with the same agreementNumber count as one row, so a change to such an item
     * updates that row in place.
     */
    class DiffCallback : DiffUtil.ItemCallback<AgreementWithProducts>() {
        override fun areItemsTheSame(oldItem: AgreementWithProducts, newItem: AgreementWithProducts): Boolean {
            return oldItem.agreementNumber == newItem.agreementNumber
        }

        /**
         * Content equality depends entirely on AgreementWithProducts.equals, so any field it
         * compares triggers a rebind when it changes.
         */
        override fun areContentsTheSame(oldItem: AgreementWithProducts, newItem: AgreementWithProducts): Boolean {
            return oldItem == newItem
        }
    }
}

/*
 * Lists suspended services as StopService rows, each showing a name, an icon and either a
 * suspension period or a debt notice. ListAdapter diffs submitted lists via DiffCallback, first by
 * id and then by equality. Items flagged isLoading are drawn as skeleton rows and cannot be
 * tapped. Rows whose status is DEBT also ignore taps, so itemClickListener is reached only for
 * loaded, non-debt services. Only SUSPEND status gets a dated period; every other status falls
 * through to the debt text.
 */
package com.zenlera.mobile.domru.ui.adapter

import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zenlera.mobile.domru.R
import com.zenlera.mobile.domru.databinding.ItemRestoreServiceBinding
import com.zenlera.mobile.domru.models.service.suspension.StopService
import com.zenlera.mobile.domru.models.service.suspension.SuspendStatus
import com.zenlera.mobile.domru.utils.formatter.formatDateDDMMYY
import com.zenlera.mobile.domru.utils.formatter.withColor
import com.zenlera.mobile.domru.utils.ui.visibleOrGone

class RestoreServiceAdapter :
    ListAdapter<StopService, RestoreServiceAdapter.ViewHolder>(DiffCallback()) {

    /**
     * Set by the owner after construction; while it is null, taps are swallowed.
     */
    var itemClickListener: ((StopService) -> Unit)? = null

    inner class ViewHolder(private val viewBinding: ItemRestoreServiceBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {

        init {
            itemView.setOnClickListener {
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    val item = getItem(adapterPosition)
                    // Both checks must pass: a loading row has no real data yet, and a DEBT row is
                    // not meant to open anything.
                    if (!item.isLoading) {
                        if (item.status != SuspendStatus.DEBT) {
                            itemClickListener?.invoke(item)
                        }
                    }
                }
            }
        }

        fun bind(item: StopService) {
            // The loading state dims more to 0.7 and swaps the icon for the skeleton drawable; the
            // loaded branch restores alpha 1 and the item's own icon.
            if (item.isLoading) {
                viewBinding.name.start()
                viewBinding.suspendPeriod.start()
                viewBinding.more.alpha = 0.7f
                viewBinding.icon.setImageDrawable(
                    AppCompatResources.getDrawable(
                        itemView.context,
                        R.drawable.skeleton_background,
                    ),
                )
            } else {
                viewBinding.name.stop()
                viewBinding.suspendPeriod.stop()
                viewBinding.name.text = item.name
                if (item.status == SuspendStatus.SUSPEND) {
                    // Joins the two dates, each formatted by formatDateDDMMYY and colored
                    // textPrimary, with the words "с" and " до ", which keep the view's default
                    // color.
                    viewBinding.suspendPeriod.text =
                        SpannableStringBuilder().apply {
                            append("с ")
                            append(
                                item.suspendFrom.formatDateDDMMYY()?.withColor(
                                    itemView.context,
                                    R.attr.textPrimary,
                                ),
                            )
                            append(" до ")
                            append(
                                item.suspendTo.formatDateDDMMYY()?.withColor(
                                    itemView.context,
                                    R.attr.textPrimary,
                                ),
                            )
                        }
                    viewBinding.more.visibleOrGone(true)
                } else {
                    // Any status other than SUSPEND lands here, not only DEBT. It gets the debt
                    // notice in textNegative, with more hidden.
                    viewBinding.suspendPeriod.text =
                        itemView.context.getString(R.string.suspend_because_of_debt).withColor(
                            itemView.context,
                            R.attr.textNegative,
                        )
                    viewBinding.more.visibleOrGone(false)
                }
                viewBinding.more.alpha = 1f
                viewBinding.icon.setImageDrawable(
                    AppCompatResources.getDrawable(
                        itemView.context,
                        item.icon,
                    ),
                )
                // time is shown only when the suspension start lies in the future, and a null
                // suspendFrom makes the check false. For example, a suspension starting tomorrow
                // shows the view, while one already running hides it.
                viewBinding.time.visibility =
                    (if (item.suspendFrom?.isAfterNow == true) View.VISIBLE else View.GONE)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val viewBinding = ItemRestoreServiceBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )
        return ViewHolder(viewBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * Rows are matched by id, while contents use ==, so a change in isLoading rebinds a row only
     * if StopService equality covers that field.
     */
    class DiffCallback : DiffUtil.ItemCallback<StopService>() {
        override fun areItemsTheSame(oldItem: StopService, newItem: StopService): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: StopService, newItem: StopService): Boolean {
            return oldItem == newItem
        }
    }
}

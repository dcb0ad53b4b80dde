/*
 * Shows a profile's contacts in a RecyclerView, binding each Contact to an inflated
 * ItemContactBinding row. ListAdapter diffs each submitted list through DiffCallback, matching
 * rows by id and rebinding them when equals reports a change. A contact with an empty value is
 * drawn as a placeholder and ignores taps. A filled contact shows its value, plus an alert if it
 * is unconfirmed. Taps on filled rows go to itemClickListener, which callers assign after
 * construction.
 */
package com.zenlera.mobile.domru.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zenlera.mobile.domru.R
import com.zenlera.mobile.domru.databinding.ItemContactBinding
import com.zenlera.mobile.domru.models.agreement.contact.Contact
import com.zenlera.mobile.domru.models.restore_password.ContactType
import com.zenlera.mobile.domru.utils.ui.visibleOrGone

class ProfileContactsAdapter :
    ListAdapter<Contact, ProfileContactsAdapter.ViewHolder>(DiffCallback()) {

    /**
     * Receives the tapped contact; while it is null, taps do nothing.
     */
    var itemClickListener: ((Contact) -> Unit)? = null

    inner class ViewHolder(private val viewBinding: ItemContactBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {

        init {
            itemView.setOnClickListener {
                // NO_POSITION means the holder is being removed or is not yet laid out, so getItem
                // would have no valid index to read.
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    val item = getItem(adapterPosition)
                    if (item.value.isNotEmpty()) {
                        itemClickListener?.invoke(item)
                    }
                }
            }
        }

        fun bind(item: Contact) {
            // Each branch sets the value width, the action alpha and the alert visibility, because
            // a recycled holder may still carry the other state's settings.
            if (item.value.isEmpty()) {
                viewBinding.value.start()
                viewBinding.value.layoutParams.width = RecyclerView.LayoutParams.WRAP_CONTENT
                viewBinding.action.alpha = 0.5f
                viewBinding.alert.visibleOrGone(false)
            } else {
                viewBinding.value.stop()
                viewBinding.value.layoutParams.width = 0
                viewBinding.value.text = item.value
                viewBinding.action.alpha = 1f
                // Alert text is set only for unconfirmed contacts; the visibility call below hides
                // the alert otherwise, so stale text from a recycled row stays hidden.
                if (!item.confirmed) {
                    viewBinding.alert.text = if (item.type == ContactType.PHONE) {
                        itemView.context.getString(R.string.need_confirm_phone)
                    } else {
                        itemView.context.getString(R.string.need_confirm_email)
                    }
                }
                viewBinding.alert.visibleOrGone(!item.confirmed)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val viewBinding = ItemContactBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )
        return ViewHolder(viewBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    class DiffCallback : DiffUtil.ItemCallback<Contact>() {
        override fun areItemsTheSame(oldItem: Contact, newItem: Contact): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: Contact, newItem: Contact): Boolean {
            return oldItem == newItem
        }
    }
}

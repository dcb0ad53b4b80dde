/*
 * A base holder for menu rows: subclasses draw a MenuItem in bind. Its DiffCallback tells DiffUtil
 * which rows are the same entry, using MenuItem.areItemsTheSame, and whether their content
 * changed.
 */
package com.zenlera.mobile.domru.ui.adapter.holder

import android.view.View
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.zenlera.mobile.domru.models.menu.MenuItem

abstract class MenuItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    abstract fun bind(item: MenuItem)

    class DiffCallback : DiffUtil.ItemCallback<MenuItem>() {
        override fun areItemsTheSame(oldItem: MenuItem, newItem: MenuItem): Boolean {
            return oldItem.areItemsTheSame(newItem)
        }

        override fun areContentsTheSame(oldItem: MenuItem, newItem: MenuItem): Boolean {
            // A row is rebound only when equals reports the old and new items as different.
            return oldItem == newItem
        }
    }
}

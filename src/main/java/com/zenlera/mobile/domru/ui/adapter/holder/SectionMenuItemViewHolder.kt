/*
 * Shows a SectionMenuItem as a section heading. While the item is loading, it calls start() on the
 * heading view. Otherwise it sets the title text and then calls stop().
 */
package com.zenlera.mobile.domru.ui.adapter.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zenlera.mobile.domru.databinding.ItemSectionTitleMenuBinding
import com.zenlera.mobile.domru.models.menu.MenuItem
import com.zenlera.mobile.domru.models.menu.SectionMenuItem

class SectionMenuItemViewHolder(private val itemBinding: ItemSectionTitleMenuBinding) : MenuItemViewHolder(itemBinding.root) {

    override fun bind(item: MenuItem) {
        // Other MenuItem types are rejected with IllegalArgumentException.
        if (item !is SectionMenuItem) throw IllegalArgumentException("SectionMenuItemViewHolder: Incorrect bind function")
        if (item.isLoading) {
            itemBinding.sectionTitle.start()
        } else {
            // The text is set before stop(). The loading branch leaves whatever text was there
            // before untouched.
            itemBinding.sectionTitle.text = item.title
            itemBinding.sectionTitle.stop()
        }
    }

    companion object {
        fun buildHolder(parent: ViewGroup): SectionMenuItemViewHolder {
            return SectionMenuItemViewHolder(
                ItemSectionTitleMenuBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }
}

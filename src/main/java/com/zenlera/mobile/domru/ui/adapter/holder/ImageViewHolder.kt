/*
 * Shows one drawable resource id as an image item and supplies a DiffUtil callback for lists of
 * such ids. The items are plain Ints, so both the identity check and the content check are simple
 * equality. As a result, two equal ids in a list count as the same item.
 */
package com.zenlera.mobile.domru.ui.adapter.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.zenlera.mobile.domru.databinding.ItemImageBinding

internal class ImageViewHolder(
    private val itemBinding: ItemImageBinding
) : RecyclerView.ViewHolder(itemBinding.root) {

    fun bind(@DrawableRes imageResId: Int) {
        // -1 means no image, so the view is hidden rather than left showing an earlier bound
        // image.
        if (imageResId != -1) {
            itemBinding.image.setImageResource(imageResId)
            itemBinding.image.visibility = View.VISIBLE
        } else {
            itemBinding.image.visibility = View.GONE
        }
    }

    companion object {
        fun buildHolder(parent: ViewGroup): ImageViewHolder {
            return ImageViewHolder(
                ItemImageBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

    internal class DiffCallback : DiffUtil.ItemCallback<Int>() {
        override fun areItemsTheSame(
            oldItem: Int,
            newItem: Int
        ): Boolean = oldItem == newItem

        override fun areContentsTheSame(
            oldItem: Int,
            newItem: Int
        ): Boolean = oldItem == newItem

    }
}

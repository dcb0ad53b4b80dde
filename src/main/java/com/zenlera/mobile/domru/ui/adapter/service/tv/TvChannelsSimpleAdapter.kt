/*
 * Shows TV channels in a RecyclerView, one inflated ItemChannelListBinding row per channel, with
 * lists submitted through ListAdapter and diffed by DiffCallback. Each row shows either a loading
 * state or the channel's logo and title. A tap passes the row's current item to itemClickListener.
 */
package com.zenlera.mobile.domru.ui.adapter.service.tv

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.zenlera.mobile.domru.R
import com.zenlera.mobile.domru.databinding.ItemChannelListBinding
import com.zenlera.mobile.domru.models.service.tv.TvChannelSimple

class TvChannelsSimpleAdapter :
  ListAdapter<TvChannelSimple, TvChannelsSimpleAdapter.ViewHolder>(DiffCallback()) {

  class DiffCallback : DiffUtil.ItemCallback<TvChannelSimple>() {
    override fun areItemsTheSame(oldItem: TvChannelSimple, newItem: TvChannelSimple): Boolean {
      // Matching by id alone lets a channel whose fields change keep its row and get rebound,
      // rather than being removed and inserted.
      return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: TvChannelSimple, newItem: TvChannelSimple): Boolean {
      return oldItem == newItem
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
    val binding =
      ItemChannelListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    return ViewHolder(binding)
  }

  override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    val item = getItem(position)
    holder.bind(item)
  }

  inner class ViewHolder(private val viewBinding: ItemChannelListBinding) :
    RecyclerView.ViewHolder(viewBinding.root) {

    init {
      itemView.setOnClickListener {
        // The position is NO_POSITION once the row is being removed or before layout, so the check
        // keeps getItem from receiving an invalid index.
        if (adapterPosition != RecyclerView.NO_POSITION) {
          getItem(adapterPosition)?.let { item ->
            itemClickListener?.invoke(item)
          }
        }
      }
    }

    fun bind(item: TvChannelSimple) {
      // Holders are recycled, so any earlier Glide request is cancelled first; otherwise a late
      // load could put another channel's logo here.
      Glide.with(itemView).clear(viewBinding.imageView)
      viewBinding.imageView.setImageDrawable(null)
      if (item.isLoading) {
        viewBinding.imageView.setBackgroundResource(R.drawable.skeleton_background)
        viewBinding.name.start()
      } else {
        // A null, empty or blank URL skips Glide and shows the skeleton background, the same
        // drawable used while a load runs or after it fails.
        if (item.logoUrl.isNullOrBlank()) {
          viewBinding.imageView.setBackgroundResource(R.drawable.skeleton_background)
        } else {
          Glide.with(itemView)
            .load(item.logoUrl)
            .placeholder(R.drawable.skeleton_background)
            .error(R.drawable.skeleton_background)
            .into(viewBinding.imageView)
        }
        viewBinding.name.stop()
        viewBinding.name.text = item.title
      }
    }
  }

  /**
   * The listener is read on each click, so it can be set or replaced after holders exist; while it
   * is null, taps do nothing.
   */
  var itemClickListener: ((TvChannelSimple) -> Unit)? = null

}

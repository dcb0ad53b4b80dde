/*
 * Shows a comparison of an old and a new tariff as one flat RecyclerView list made of six row
 * kinds: section headers, sub-section headers, plain old/new value pairs, titled value pairs,
 * value pairs with optional action buttons, and stroke dividers. For each row, getItemViewType
 * maps the model subtype to a constant, onCreateViewHolder inflates the holder for that constant,
 * and onBindViewHolder passes the model to that holder's bind, which casts it back and fills the
 * views. Rows come in through ListAdapter.submitList and are diffed with DiffCallback. Button taps
 * are passed out through itemClickListener, which the holders read only at click time.
 */
package com.zenlera.mobile.domru.ui.adapter.tariff

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zenlera.mobile.domru.R
import com.zenlera.mobile.domru.databinding.ItemCompareTariffsSectionHeaderBinding
import com.zenlera.mobile.domru.databinding.ItemCompareTariffsSubSectionHeaderBinding
import com.zenlera.mobile.domru.databinding.ItemCompareTariffsValuesBinding
import com.zenlera.mobile.domru.databinding.ItemCompareTariffsValuesWithButtonBinding
import com.zenlera.mobile.domru.databinding.ItemCompareTariffsValuesWithTitleBinding
import com.zenlera.mobile.domru.models.tariff.compare.CompareTariffsAdapterModel
import com.zenlera.mobile.domru.models.tariff.compare.CompareTariffsSectionHeader
import com.zenlera.mobile.domru.models.tariff.compare.CompareTariffsStrokeDivider
import com.zenlera.mobile.domru.models.tariff.compare.CompareTariffsSubSectionHeader
import com.zenlera.mobile.domru.models.tariff.compare.CompareTariffsValues
import com.zenlera.mobile.domru.models.tariff.compare.CompareTariffsValuesWithButton
import com.zenlera.mobile.domru.models.tariff.compare.CompareTariffsValuesWithTitle
import com.zenlera.mobile.domru.utils.ui.visibleOrGone

class CompareTariffsAdapter : ListAdapter<CompareTariffsAdapterModel, CompareTariffsAdapter.BaseViewHolder>(DiffCallback()) {

    /**
     * Called with the actionId of the tapped old or new button in a value-with-button row. Buttons
     * are shown only when their id is non-null, so no non-null id reaches it through them. While
     * it is null, taps do nothing. The click lambdas read this property when tapped, so setting it
     * after rows are bound still takes effect.
     */
    var itemClickListener: ((Int?) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Must list every constant that getItemViewType can return; any other value throws here
        // when RecyclerView creates a holder.
        return when(viewType){
            VIEW_TYPE_SECTION_HEADER -> SectionHeaderViewHolder(ItemCompareTariffsSectionHeaderBinding.inflate(inflater, parent, false))
            VIEW_TYPE_SUB_SECTION_HEADER -> SubSectionHeaderViewHolder(ItemCompareTariffsSubSectionHeaderBinding.inflate(inflater, parent, false))
            VIEW_TYPE_VALUES -> ValuesViewHolder(ItemCompareTariffsValuesBinding.inflate(inflater, parent, false))
            VIEW_TYPE_VALUES_WITH_TITLE -> ValuesWithTitleViewHolder(ItemCompareTariffsValuesWithTitleBinding.inflate(inflater, parent, false))
            VIEW_TYPE_VALUES_WITH_BUTTON -> ValuesWithButtonViewHolder(ItemCompareTariffsValuesWithButtonBinding.inflate(inflater, parent, false))
            VIEW_TYPE_STROKE_DIVIDER -> StrokeDividerViewHolder(inflater.inflate(R.layout.item_compare_tariffs_stroke_divider, parent,false))
            else -> throw IllegalArgumentException("CompareTariffsAdapter: Unknown view type $viewType")
        }
    }

    override fun getItemViewType(position: Int): Int =
    getItem(position).run {
        // The item classes are tested in this order and the first match wins. A model of any other
        // subtype throws as soon as its row is laid out.
        when {
            this is CompareTariffsSectionHeader -> VIEW_TYPE_SECTION_HEADER
            this is CompareTariffsSubSectionHeader -> VIEW_TYPE_SUB_SECTION_HEADER
            this is CompareTariffsValues -> VIEW_TYPE_VALUES
            this is CompareTariffsValuesWithTitle -> VIEW_TYPE_VALUES_WITH_TITLE
            this is CompareTariffsValuesWithButton -> VIEW_TYPE_VALUES_WITH_BUTTON
            this is CompareTariffsStrokeDivider -> VIEW_TYPE_STROKE_DIVIDER
            else -> throw IllegalArgumentException("CompareTariffsAdapter: cannot define item view type")
        }
    }

    /**
     * The view type and the holder both come from the class of the same item, so the cast inside
     * each bind succeeds as long as this mapping and onCreateViewHolder agree.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) = holder.bind(getItem(position))

    @Suppress("MemberVisibilityCanBePrivate")
    abstract inner class BaseViewHolder(item: View) : RecyclerView.ViewHolder(item) {
        abstract fun bind(item: CompareTariffsAdapterModel)
    }

    @Suppress("MemberVisibilityCanBePrivate")
    inner class SectionHeaderViewHolder(private val viewBinding: ItemCompareTariffsSectionHeaderBinding
    ) : BaseViewHolder(viewBinding.root) {

        override fun bind(item: CompareTariffsAdapterModel) {
            // A safe cast with a throw makes a holder fail loudly when it gets a model of another
            // row kind. After this line the item is smart-cast for the rest of bind.
            item as? CompareTariffsSectionHeader ?: throw IllegalArgumentException("CompareTariffsAdapter.SectionHeaderViewHolder: Incorrect bind function")

            // The loading branch sets the image to null, which clears any icon left on a recycled
            // view. Otherwise a yellow circle background is drawn with item.icon, used as a
            // drawable resource id, on top.
            if(item.isLoading) viewBinding.sectionImage.run { setBackgroundResource(R.drawable.skeleton_circle); setImageDrawable(null) }
            else {
                viewBinding.sectionImage.run {
                    setBackgroundResource(R.drawable.circle_yellow)
                    setImageDrawable(AppCompatResources.getDrawable(itemView.context, item.icon))
                }
            }
            // This is called on every bind with either state, so a recycled view that was last
            // bound while loading is switched back.
            viewBinding.sectionTitle.setSkeletonOrNormal(item.isLoading)
            viewBinding.sectionTitle.text = item.title
        }
    }


    @Suppress("MemberVisibilityCanBePrivate")
    inner class SubSectionHeaderViewHolder(private val viewBinding: ItemCompareTariffsSubSectionHeaderBinding
    ) : BaseViewHolder(viewBinding.root) {

            override fun bind(item: CompareTariffsAdapterModel) {
                item as? CompareTariffsSubSectionHeader ?: throw IllegalArgumentException("CompareTariffsAdapter.SubSectionHeaderViewHolder: Incorrect bind function")
                // As with the section header, the loading state is passed on each bind before the
                // text is set.
                viewBinding.subSectionTitle.setSkeletonOrNormal(item.isLoading)
                viewBinding.subSectionTitle.text = item.title
            }

    }

    @Suppress("MemberVisibilityCanBePrivate")
    inner class ValuesViewHolder(private val viewBinding: ItemCompareTariffsValuesBinding) : BaseViewHolder(viewBinding.root) {

        override fun bind(item: CompareTariffsAdapterModel) {
            item as? CompareTariffsValues ?: throw IllegalArgumentException("CompareTariffsAdapter.ValuesViewHolder: Incorrect bind function")
            // Both sides get the same loading state, so old and new values always switch together.
            viewBinding.oldValue.setSkeletonOrNormal(item.isLoading)
            viewBinding.newValue.setSkeletonOrNormal(item.isLoading)
            viewBinding.oldValue.text = item.old
            viewBinding.newValue.text = item.new
        }
    }

    @Suppress("MemberVisibilityCanBePrivate")
    inner class ValuesWithTitleViewHolder(private val viewBinding: ItemCompareTariffsValuesWithTitleBinding) : BaseViewHolder(viewBinding.root) {

        override fun bind(item: CompareTariffsAdapterModel) {
            item as? CompareTariffsValuesWithTitle ?: throw IllegalArgumentException("CompareTariffsAdapter.ValuesWithTitleViewHolder: Incorrect bind function")
            // This row kind has no loading state. The four texts are overwritten on every bind, so
            // nothing carries over from a recycled view.
            viewBinding.oldValueTitle.text = item.old.title
            viewBinding.oldValue.text = item.old.value
            viewBinding.newValueTitle.text = item.new.title
            viewBinding.newValue.text = item.new.value
        }
    }

    @Suppress("MemberVisibilityCanBePrivate")
    inner class ValuesWithButtonViewHolder(private val viewBinding: ItemCompareTariffsValuesWithButtonBinding) : BaseViewHolder(viewBinding.root) {

        override fun bind(item: CompareTariffsAdapterModel) {
            item as? CompareTariffsValuesWithButton ?: throw IllegalArgumentException("CompareTariffsAdapter.ValuesWithButtonViewHolder: Incorrect bind function")
            // Each side is handled on its own. For example, with old.actionId = 7 and new.actionId
            // = null, the old button is shown with a chevron and a tap calls itemClickListener(7),
            // while the new button is gone.
            viewBinding.oldValue.text = item.old.value

            // Both branches set the visibility, so a recycled row that showed a button for an
            // earlier item hides it here. A listener from that earlier binding can stay on the
            // hidden button, but it is replaced before the button is shown again.
            if (item.old.actionId != null) {
                viewBinding.oldValueButton.setOnClickListener { itemClickListener?.invoke(item.old.actionId) }
                // The four arguments are left, top, right and bottom, so the chevron is drawn only
                // on the right, at its intrinsic size.
                viewBinding.oldValueButton.setCompoundDrawablesWithIntrinsicBounds(null, null, AppCompatResources.getDrawable(itemView.context, R.drawable.ic_chevron_right_with_margins), null)
                viewBinding.oldValueButton.visibleOrGone(true)
            } else {
                viewBinding.oldValueButton.visibleOrGone(false)
            }


            viewBinding.newValue.text = item.new.value
            if (item.new.actionId != null) {
                viewBinding.newValueButton.setOnClickListener { itemClickListener?.invoke(item.new.actionId) }
                viewBinding.newValueButton.setCompoundDrawablesWithIntrinsicBounds(null, null, AppCompatResources.getDrawable(itemView.context, R.drawable.ic_chevron_right_with_margins), null)
                viewBinding.newValueButton.visibleOrGone(true)
            } else {
                viewBinding.newValueButton.visibleOrGone(false)
            }
        }
    }

    @Suppress("MemberVisibilityCanBePrivate")
    inner class StrokeDividerViewHolder(item: View) : BaseViewHolder(item) {

        /**
         * The divider carries no data, so binding only checks the model type.
         */
        override fun bind(item: CompareTariffsAdapterModel) {
            item as? CompareTariffsStrokeDivider ?: throw IllegalArgumentException("CompareTariffsAdapter.StrokeDividerViewHolder: Incorrect bind function")
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<CompareTariffsAdapterModel>() {
        /**
         * Identity uses the same equals check as contents. As a result, any change inside a row is
         * diffed as a removal plus an insertion rather than an in-place update.
         */
        override fun areItemsTheSame(oldItem: CompareTariffsAdapterModel, newItem: CompareTariffsAdapterModel): Boolean = oldItem == newItem

        override fun areContentsTheSame(oldItem: CompareTariffsAdapterModel, newItem: CompareTariffsAdapterModel): Boolean = oldItem == newItem
    }

    companion object {
        /**
         * The values only need to be distinct from each other. They serve as this adapter's
         * RecyclerView view types, shared by getItemViewType and onCreateViewHolder.
         */
        private const val VIEW_TYPE_SECTION_HEADER = 0
        private const val VIEW_TYPE_SUB_SECTION_HEADER = 1
        private const val VIEW_TYPE_VALUES = 2
        private const val VIEW_TYPE_VALUES_WITH_TITLE = 3
        private const val VIEW_TYPE_VALUES_WITH_BUTTON = 4
        private const val VIEW_TYPE_STROKE_DIVIDER = 5
    }
}

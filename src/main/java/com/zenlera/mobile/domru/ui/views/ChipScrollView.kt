/*
 * Shows a horizontally scrolling row of chips built from ChipData models, with a skeleton mode
 * that fills the group with blank placeholder chips. start and stop switch between the modes, and
 * stop rebuilds the real chips from the list last passed to setChipList. Checking a chip reports
 * its ChipData id and updates the models' checked flags. Saved state parcels the mode, the
 * skeleton count and the models, and restoring reruns either start or setChipList.
 */
package com.zenlera.mobile.domru.ui.views

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.HorizontalScrollView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.ContextCompat
import com.zenlera.mobile.domru.R
import com.zenlera.mobile.domru.databinding.LayoutChipScrollViewBinding
import com.google.android.material.chip.Chip

class ChipScrollView @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
	defStyleAttr: Int = 0
) : HorizontalScrollView(context, attrs, defStyleAttr), SkeletonView {

	/**
	 * The last list given to setChipList, kept so that stop and state saving can rebuild the real
	 * chips.
	 */
	private var chips: List<ChipData>? = null
	val binding: LayoutChipScrollViewBinding by lazy { LayoutChipScrollViewBinding.bind(this) }

	private var chipClickListener: ((Int) -> Unit)? = null

	fun setChipClickListener(listener: ((Int) -> Unit)?) {
		chipClickListener = listener
	}

	override fun setSkeletonOrNormal(showSkeleton: Boolean) {
		if (showSkeleton) {
			start()
		} else {
			stop()
		}
	}

	/**
	 * True while skeleton chips are shown; it guards start and stop so that repeated calls do
	 * nothing.
	 */
	private var loading: Boolean = false
	private var skeletonCount: Int = 0

	init {
		LayoutInflater.from(context).inflate(R.layout.layout_chip_scroll_view, this)
		val attributes = context.obtainStyledAttributes(attrs, R.styleable.ChipScrollView)

		// The number of placeholder chips, which falls back to 5 when the attribute is absent.
		skeletonCount = attributes.getInt(R.styleable.ChipScrollView_skeletonCount, DEFAULT_SKELETON_COUNT)
		attributes.recycle()
	}

	@Synchronized
	fun start() {
		if (!loading) {
			setLoadingElements()
			loading = true
		}
	}

	private fun setLoadingElements() {

		val themeWrapper = ContextThemeWrapper(context, R.style.ChipsTheme)
		val minWidth = resources.getDimensionPixelSize(R.dimen.chip_skeleton_width)
		// Existing chips are cleared first, so the group holds only skeletonCount blank,
		// fixed-width chips tinted with the skeleton color.
		binding.chipGroup.removeAllViews()

		for (i in 0 until skeletonCount) {
			val chip = Chip(themeWrapper)
			chip.text = ""
			chip.minWidth = minWidth
			chip.setChipBackgroundColor(ContextCompat.getColorStateList(context, R.color.chipSkeleton))
			binding.chipGroup.addView(chip)
		}
	}

	@Synchronized
	fun stop() {
		if (loading) {
			loading = false
			// Rebuilds from the stored list; a null list leaves the group empty.
			setChipList(chips)
		}
	}

	fun setChipList(chips: List<ChipData>?) {
		this.chips = chips
		val themeWrapper = ContextThemeWrapper(context, R.style.ChipsTheme)
		val minWidth = resources.getDimensionPixelSize(R.dimen.chip_min_width)
		binding.chipGroup.removeAllViews()
		chips?.forEach {
			val chip = Chip(themeWrapper)
			// Each chip gets a fresh unique view id, but the listener receives ChipData.id, not
			// this view id.
			chip.id = View.generateViewId()
			chip.text = it.text
			chip.minWidth = minWidth
			chip.textAlignment = View.TEXT_ALIGNMENT_CENTER
			chip.setOnCheckedChangeListener { _, isChecked ->
				if (isChecked) {
					chipClickListener?.invoke(it.id)
					changeCheckedChip(it.id)
				}
			}
			binding.chipGroup.addView(chip)
			// This is set after the listener is attached, so a model that is already checked calls
			// chipClickListener with its id during the rebuild.
			chip.isChecked = it.checked
		}
	}

	/**
	 * Only the models change here, not the chip views. For example, with ids 1 (checked), 2 and 3,
	 * choosing id 3 leaves 1 false and 3 true.
	 */
	internal fun changeCheckedChip(newCheckedChipId: Int) {
		chips?.forEach {
			//если выбраем новый чип, внутриняя модель обновляется
			if (it.id == newCheckedChipId && !it.checked) {
				it.checked = true
			} else if (it.id != newCheckedChipId && it.checked) {
				//если перед этим галочку стоял на другой чип, его нужно снять
				it.checked = false
			}
		}
	}

	override fun isSkeleton(): Boolean {
		return loading
	}

	override fun onSaveInstanceState(): Parcelable {
		val parentParcelable = super.onSaveInstanceState()
		return SavedState(parentParcelable).apply {
			this.loading = this@ChipScrollView.loading
			this.skeletonCount = this@ChipScrollView.skeletonCount
			this.chips = this@ChipScrollView.chips
		}

	}

	override fun onRestoreInstanceState(state: Parcelable) {
		// Assumes the state came from onSaveInstanceState; any other Parcelable makes this cast
		// throw.
		val savedState = state as SavedState

		super.onRestoreInstanceState(savedState.superState)
		loading = savedState.loading
		skeletonCount = savedState.skeletonCount
		chips = savedState.chips
		val chipsData = chips
		if (loading) {
			// Cleared first because start only builds skeletons when loading is false.
			loading = false
			start()
		} else {
			setChipList(chipsData)
		}
	}

	/**
	 * Parcels id, text and checked in that order. The parcel constructor reads them back in the
	 * same order, and a null text becomes empty.
	 */
	data class ChipData(
		val id: Int,
		val text: String,
		var checked: Boolean
	) : Parcelable {

		constructor(parcel: Parcel) : this(
			parcel.readInt(),
			parcel.readString() ?: "",
			parcel.readByte() != 0.toByte()
		)

		override fun writeToParcel(parcel: Parcel, flags: Int) {
			parcel.writeInt(id)
			parcel.writeString(text)
			parcel.writeByte(if (checked) 1 else 0)
		}

		override fun describeContents(): Int {
			return 0
		}

		companion object CREATOR : Parcelable.Creator<ChipData> {
			override fun createFromParcel(parcel: Parcel): ChipData {
				return ChipData(parcel)
			}

			override fun newArray(size: Int): Array<ChipData?> {
				return arrayOfNulls(size)
			}
		}
	}

	/**
	 * After the parent state, writes loading as a byte, then skeletonCount, then the chip list.
	 * The parcel constructor reads them in that same order.
	 */
	class SavedState : BaseSavedState {
		var loading: Boolean = false
		var skeletonCount: Int = 0
		var chips: List<ChipData>? = null

		constructor(superState: Parcelable?) : super(superState)

		private constructor(input: Parcel) : super(input) {
			loading = input.readByte() != 0.toByte()
			skeletonCount = input.readInt()
			chips = input.createTypedArrayList(ChipData.CREATOR)
		}

		override fun writeToParcel(out: Parcel, flags: Int) {
			super.writeToParcel(out, flags)
			out.writeByte(if (loading) 1 else 0)
			out.writeInt(skeletonCount)
			out.writeTypedList(chips)
		}

		companion object CREATOR : Parcelable.Creator<SavedState> {
			override fun createFromParcel(input: Parcel): SavedState {
				return SavedState(input)
			}

			override fun newArray(size: Int): Array<SavedState?> {
				return arrayOfNulls(size)
			}
		}
	}

	companion object{
		private const val DEFAULT_SKELETON_COUNT = 5
	}
}

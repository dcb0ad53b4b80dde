/*
 * Shows a tariff's TV channels in a full-height bottom sheet that a Moxy presenter drives. The
 * presenter is built from a channel type and change-tariff params read from the arguments. It
 * pushes the title, the skeleton state and the channel list back through the view methods.
 * onViewCreated attaches one adapter to a three-column grid. onStart stretches the sheet to full
 * height and registers a callback that shows or hides the app bar, slides the big title, and
 * cancels the dialog once the sheet is hidden.
 */
package com.zenlera.mobile.domru.ui.dialog.tariff

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.GridLayoutManager

import com.zenlera.mobile.domru.R
import com.zenlera.mobile.domru.databinding.FragmentTvChannelsBottomSheetBinding
import com.zenlera.mobile.domru.models.service.tv.TvChannelSimple
import com.zenlera.mobile.domru.models.tariff.ChangeTariffParams
import com.zenlera.mobile.domru.models.tariff.compare.TvChannelType
import com.zenlera.mobile.domru.presentation.presenter.dialog.tariff.TvChannelsBottomFullDialogPresenter
import com.zenlera.mobile.domru.presentation.view.dialog.tariff.TvChannelsBottomFullDialogView
import com.zenlera.mobile.domru.repository.constants.BundleFields
import com.zenlera.mobile.domru.ui.adapter.service.tv.TvChannelsSimpleAdapter
import com.zenlera.mobile.domru.ui.dialog.base.BaseBottomSheetDialogFragment
import com.zenlera.mobile.domru.utils.handler.ScreenException
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import timber.log.Timber

class TvChannelsBottomFullDialogFragment : BaseBottomSheetDialogFragment<FragmentTvChannelsBottomSheetBinding>(),
    TvChannelsBottomFullDialogView {

    @InjectPresenter
    lateinit var presenter: TvChannelsBottomFullDialogPresenter

    /**
     * One adapter per fragment instance, so onViewCreated and setChannels always work with the
     * same object.
     */
    private val adapter = TvChannelsSimpleAdapter()

    /**
     * Keeps the callback registered by the last onStart so that the next onStart can remove it
     * first; otherwise every restart would stack another callback on the same behavior.
     */
    private var sheetCallback: BottomSheetBehavior.BottomSheetCallback? = null

    /**
     * requireArguments throws if no arguments were set, and the cast and the !! throw if either
     * key is missing, so the arguments must carry both TV_CHANNEL_TYPE and CHANGE_TARIFF_PARAMS.
     */
    @ProvidePresenter
    fun providePresenter() = TvChannelsBottomFullDialogPresenter(
        requireArguments().getSerializable(BundleFields.TV_CHANNEL_TYPE.name) as TvChannelType,
        requireArguments().getParcelable<ChangeTariffParams>(BundleFields.CHANGE_TARIFF_PARAMS.name)!!
    )

    override fun onCreateViewBinding(inflater: LayoutInflater) =
        FragmentTvChannelsBottomSheetBinding.inflate(inflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rvChannels.apply {
            // Three channels per row.
            layoutManager = GridLayoutManager(this@TvChannelsBottomFullDialogFragment.context, 3)
            adapter = this@TvChannelsBottomFullDialogFragment.adapter
        }
        // Turns off nested scrolling on the list, so its scrolls are not dispatched to
        // nested-scrolling parents such as the sheet behavior.
        ViewCompat.setNestedScrollingEnabled(binding.rvChannels, false)
    }

    /**
     * The title and the toolbar title always share one skeleton state and are started or stopped
     * together.
     */
    override fun setSkeleton(isActive: Boolean) {
        if (isActive) {
            binding.title.start()
            binding.toolbarTitle.start()
        } else {
            binding.title.stop()
            binding.toolbarTitle.stop()
        }
    }

    /**
     * The same text goes into both titles, because the app bar holding the toolbar title is shown
     * only when the sheet is expanded.
     */
    override fun setTitle(text: String?) {
        binding.toolbarTitle.text = text
        binding.title.text = text
    }

    override fun setChannels(channels: List<TvChannelSimple>?) {
        // The list is handed over unchanged, null included.
        adapter.submitList(channels)
    }

    /**
     * Runs on every start, once the dialog exists, and looks up the sheet container by the
     * material library id.
     */
    override fun onStart() {
        super.onStart()
        dialog?.let {
            try {
                // If the container is not found, reading layoutParams on null throws, and the
                // outer catch logs it, leaving the sheet at its default height.
                val bottomSheet = it.findViewById<View>(R.id.design_bottom_sheet)
                val lp = bottomSheet.layoutParams
                lp.height = ViewGroup.LayoutParams.MATCH_PARENT
                val behavior = BottomSheetBehavior.from(bottomSheet)

                // Show the app bar only when expanded, close the dialog when hidden
                val behaviorCallback: BottomSheetBehavior.BottomSheetCallback =
                    object : BottomSheetBehavior.BottomSheetCallback() {
                        // Expanded shows the app bar, hidden cancels the dialog, and every other
                        // state (dragging, settling, collapsed) makes the app bar invisible while
                        // it keeps its space.
                        override fun onStateChanged(bottomSheet: View, newState: Int) {
                            try {
                                when (newState) {
                                    BottomSheetBehavior.STATE_EXPANDED ->
                                        binding.appbar.visibility = View.VISIBLE
                                    BottomSheetBehavior.STATE_HIDDEN ->
                                        it.cancel()
                                    else ->
                                        binding.appbar.visibility = View.INVISIBLE
                                }
                            } catch (e: Throwable) {
                                // Here this is the callback object, not the fragment.
                                Timber.e(ScreenException(this, e))
                            }
                        }

                        override fun onSlide(bottomSheet: View, slideOffset: Float) {
                            try {
                                // isAdded guards the resources call when the callback fires after
                                // detach; only positive offsets move the title. For example, at
                                // offset 0.5 with a dimension of 40 px, the title shifts 20 px,
                                // and duration 0 applies it at once.
                                if (isAdded && slideOffset > 0) {
                                    binding.title.animate()
                                        .translationX(
                                            slideOffset * resources.getDimension(R.dimen.animation_toolbar_title)
                                        )
                                        .setDuration(0)
                                        .start()
                                }
                            } catch (e: Throwable) {
                                Timber.e(ScreenException(this, e))
                            }
                        }
                    }
                // Removing the old callback before adding the new one keeps exactly one callback
                // on the behavior.
                sheetCallback?.let { old -> behavior.removeBottomSheetCallback(old) }
                behavior.addBottomSheetCallback(behaviorCallback)
                sheetCallback = behaviorCallback
                // With skipCollapsed, dragging down from expanded goes straight to hidden, which
                // the callback turns into a cancel.
                behavior.skipCollapsed = true
            } catch (e: Throwable) {
                // Any failure in the setup is logged and not rethrown, so the dialog still shows.
                Timber.e(ScreenException(this, e))
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), R.style.BottomSheetDialog)
    }

    companion object {
        @JvmStatic
        fun newInstance(args: Bundle) = TvChannelsBottomFullDialogFragment().also { it.arguments = args }
    }
}

/*
 * A full-height bottom sheet showing a title and a body whose links can be tapped. Builder gathers
 * the title and body into a Bundle, newInstance attaches it as arguments, and onViewCreated reads
 * it back into the binding. onStart then stretches the sheet to full height, skips the collapsed
 * state and listens to it: the app bar shows only when the sheet is expanded, hiding it cancels
 * the dialog, and sliding shifts the title sideways.
 */
package com.zenlera.mobile.domru.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenlera.mobile.domru.R
import com.zenlera.mobile.domru.databinding.FragmentBottomSheetTermBinding
import com.zenlera.mobile.domru.ui.dialog.base.BaseBottomSheetDialogFragment
import com.zenlera.mobile.domru.utils.handler.ScreenException
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import timber.log.Timber

class BottomFullDialogFragment : BaseBottomSheetDialogFragment<FragmentBottomSheetTermBinding>() {

    override fun onCreateViewBinding(inflater: LayoutInflater) = FragmentBottomSheetTermBinding.inflate(inflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {
            // getCharSequence keeps any spans in the body, which LinkMovementMethod below needs to
            // make links tappable.
            tvTerm.text = requireArguments().getCharSequence(BODY)
            title.text = requireArguments().getString(TITLE)
            tvTitle.text = requireArguments().getString(TITLE)
            toolbar.setNavigationOnClickListener { dismissAllowingStateLoss() }
            tvTerm.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.run {
            try {
                // The View type is non-null, so if the dialog has no view with this id the
                // assignment throws, and the outer catch logs it.
                val bottomSheet: View = findViewById(R.id.design_bottom_sheet)
                bottomSheet.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                val behavior = BottomSheetBehavior.from(bottomSheet)
                behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {

                    override fun onStateChanged(bottomSheet: View, newState: Int) {
                        try {
                            when (newState) {
                                BottomSheetBehavior.STATE_EXPANDED -> binding.appbar.visibility = View.VISIBLE
                                // Swiping the sheet fully away closes the whole dialog through
                                // cancel.
                                BottomSheetBehavior.STATE_HIDDEN -> cancel()
                                else -> binding.appbar.visibility = View.INVISIBLE
                            }
                        } catch (e: Throwable) {
                            Timber.e(ScreenException(this, e))
                        }
                    }

                    override fun onSlide(bottomSheet: View, slideOffset: Float) {
                        try {
                            // isAdded skips callbacks that arrive after the fragment is detached.
                            // Only positive offsets, between collapsed and expanded, move the
                            // title.
                            if (isAdded && slideOffset > 0) {
                                binding.title.run {
                                    // The shift is the offset times the dimension, so at 0.5 the
                                    // title moves right by half of animation_toolbar_title. A
                                    // duration of 0 applies it at once.
                                    animate()
                                            .translationX(slideOffset * resources.getDimension(R.dimen.animation_toolbar_title))
                                            .setDuration(0)
                                            .start()
                                }
                            }
                        } catch (e: Throwable) {
                            Timber.e(ScreenException(this, e))
                        }
                    }

                })
                // With skipCollapsed, dragging down from expanded hides the sheet instead of
                // stopping at the collapsed height.
                behavior.skipCollapsed = true
            } catch (e: Throwable) {
                Timber.e(ScreenException(this@BottomFullDialogFragment, e))
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = BottomSheetDialog(requireContext(), R.style.BottomSheetDialog)


    class Builder {

        private val args = Bundle()
        fun title(title: String) = apply { args.putString(TITLE, title) }
        fun body(body: CharSequence) = apply { args.putCharSequence(BODY, body) }
        // Because this is internal, only code in the same module can create the fragment through
        // Builder.
        internal fun build() = newInstance(args)

        companion object {
            fun newBuilder() = Builder()
        }
    }

    companion object {

        private const val TITLE = "title"
        private const val BODY = "body"

        @JvmStatic
        fun newInstance(args: Bundle) = BottomFullDialogFragment().also { it.arguments = args }
    }


}

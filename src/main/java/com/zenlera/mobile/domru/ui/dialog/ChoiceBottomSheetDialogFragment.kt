/*
 * Shows a bottom sheet with an optional title and a list of MenuElement items, both read from its
 * arguments Bundle, which Builder or newInstance fills under the TITLE, ITEMS and DIVIDER keys.
 * onViewCreated binds the list to a BottomChoiceAdapter. A click dismisses the sheet and passes
 * the clicked value to the Listener. That listener is taken from the parent fragment in onAttach
 * and cleared in onDetach, so results reach only a hosting fragment that implements Listener.
 */
package com.zenlera.mobile.domru.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.isGone
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenlera.mobile.domru.R
import com.zenlera.mobile.domru.databinding.DialogChoiceBottomBinding
import com.zenlera.mobile.domru.models.menu.MenuElement
import com.zenlera.mobile.domru.ui.adapter.BottomChoiceAdapter
import com.zenlera.mobile.domru.ui.adapter.decorators.MiddleDividerItemDecoration
import com.zenlera.mobile.domru.ui.dialog.base.BaseBottomSheetDialogFragment
import com.google.android.material.bottomsheet.BottomSheetDialog

class ChoiceBottomSheetDialogFragment :
    BaseBottomSheetDialogFragment<DialogChoiceBottomBinding>() {
    internal var listener: Listener? = null
    val adapter = BottomChoiceAdapter()

    override fun onCreateViewBinding(inflater: LayoutInflater): DialogChoiceBottomBinding =
        DialogChoiceBottomBinding.inflate(inflater)

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        // A null or blank title leaves titleGroup as the layout sets it; only a non-blank title is
        // written and its group made visible.
        with(arguments?.getCharSequence(TITLE)) {
            if (!isNullOrBlank()) {
                binding.title.text = this
                binding.titleGroup.isGone = false
            }
        }
        with(binding) {
            adapter.submitList(arguments?.getParcelableArrayList(ITEMS))
            listContent.adapter = this@ChoiceBottomSheetDialogFragment.adapter
            listContent.layoutManager = LinearLayoutManager(context)
            ViewCompat.setNestedScrollingEnabled(listContent, false)
            // The divider is drawn unless DIVIDER is stored as false: missing arguments or a
            // missing key both fall back to true.
            if (arguments?.getBoolean(DIVIDER, true) ?: true) {
                listContent.addItemDecoration(
                    MiddleDividerItemDecoration(
                        requireContext(),
                        DividerItemDecoration.VERTICAL
                    )
                )
            }
        }
        super.onViewCreated(view, savedInstanceState)
        // The click handler dismisses first and then reports the value, passing -1 when the
        // adapter gives null.
        this.adapter.itemClickListener = {
            dismiss()
            listener?.choiceDialogResult(it ?: -1)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // A null parent gives a null listener and no exception, so clicks then only dismiss; a
            // parent that does not implement Listener fails attachment with a ClassCastException.
            listener = parentFragment as Listener?
        } catch (e: ClassCastException) {
            throw ClassCastException("$context must implement NoticeDialogListener")
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), R.style.BottomSheetDialog)
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    interface Listener {
        fun choiceDialogResult(result: Int, id: Int? = null)
    }

    class Builder {
        private val args: Bundle = Bundle()

        fun title(title: CharSequence): Builder {
            args.putCharSequence(TITLE, title)
            return this
        }

        fun setItems(list: List<MenuElement>): Builder {
            args.putParcelableArrayList(ITEMS, ArrayList(list))
            return this
        }

        /**
         * Builder never writes DIVIDER, so sheets made through it always get the divider.
         */
        internal fun build(): ChoiceBottomSheetDialogFragment {
            return newInstance(args)
        }

        companion object {
            fun newBuilder(): Builder {
                return Builder()
            }
        }
    }

    companion object {
        const val TITLE = "title"
        const val ITEMS = "items"
        const val DIVIDER = "divider"

        @JvmStatic
        fun newInstance(args: Bundle): ChoiceBottomSheetDialogFragment =
            ChoiceBottomSheetDialogFragment().apply {
                arguments = args
            }
    }
}

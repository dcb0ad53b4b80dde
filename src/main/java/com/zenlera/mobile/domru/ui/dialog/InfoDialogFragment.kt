/*
 * Builds an AlertDialog from a Bundle that Builder fills, and reports the positive or negative
 * choice to an InfoDialogListener together with the caller's dialog id. When CUSTOM_VIEW holds a
 * layout id, the dialog inflates that layout and fills its title, its message and optionally its
 * own buttons; otherwise the standard AlertDialog title, message and buttons are used. The
 * listener is resolved in onAttach and cleared in onDetach. The neutral button only dismisses and
 * never calls the listener.
 */
package com.zenlera.mobile.domru.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.zenlera.mobile.domru.R
import com.zenlera.mobile.domru.utils.ui.getColor

class InfoDialogFragment : DialogFragment() {
    private var listener: InfoDialogListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireContext())

        arguments!!.run {
            // Without an id the callback receives -1.
            val dialogId = getInt(ID, -1)
            val title = getString(TITLE)
            val messageChar = getCharSequence(MESSAGE)
            val messageString = getString(MESSAGE_STRING)
            // getInt returns 0 for a missing key, so the custom layout branch runs only when
            // customView was given a positive resource id.
            val messageView = getInt(CUSTOM_VIEW)
            var dialogView: View? = null
            if (messageView > 0) {
                dialogView = requireActivity().layoutInflater.inflate(messageView, null)
                // The safe calls let custom layouts leave out the title or message view.
                dialogView.findViewById<TextView>(R.id.title)?.text = title
                dialogView.findViewById<TextView>(R.id.message)?.apply {
                    // A CharSequence message wins over a String one: with both set, only the
                    // CharSequence is shown. LinkMovementMethod makes link spans in it clickable.
                    text = messageChar ?: messageString
                    movementMethod = LinkMovementMethod.getInstance()
                }
                builder.setView(dialogView)
            } else {
                builder.setTitle(title)
                builder.setMessage(messageChar ?: messageString)
            }

            val positiveText = getString(POSITIVE_TEXT)
            val negativeText = getString(NEGATIVE_TEXT)
            val neutralText = getString(NEUTRAL_TEXT)
            // Custom buttons need both a custom layout and the flag; a custom layout without the
            // flag still gets the standard AlertDialog buttons.
            if (dialogView != null && getBoolean(WITH_CUSTOM_BUTTONS)) {
                positiveText?.let {
                    // Once positive text is set, the layout must contain positive_button, since
                    // this lookup has no null check; the same holds for the negative and neutral
                    // buttons.
                    dialogView.findViewById<TextView>(R.id.positive_button).apply {
                        text = it
                        setOnClickListener {
                            dismissAllowingStateLoss()
                            listener!!.infoDialogResult(dialogId, true)
                        }
                    }
                }
                negativeText?.let {
                    dialogView.findViewById<TextView>(R.id.negative_button).apply {
                        text = it
                        setOnClickListener {
                            dismissAllowingStateLoss()
                            listener!!.infoDialogResult(dialogId, false)
                        }
                    }
                }
                neutralText?.let {
                    dialogView.findViewById<TextView>(R.id.neutral_button).apply {
                        text = it
                        setOnClickListener { dismissAllowingStateLoss() }
                        // Empty neutral text hides the button, while null text leaves it as the
                        // layout defines it.
                        visibility = if (it.isEmpty()) View.GONE else View.VISIBLE
                    }
                }
            } else {
                // In the standard branch a null text means that button is not added at all.
                positiveText?.let {
                    builder.setPositiveButton(it) { _, _ ->
                        dismissAllowingStateLoss()
                        listener!!.infoDialogResult(dialogId, true)
                    }
                }
                negativeText?.let {
                    builder.setNegativeButton(it) { _, _ ->
                        dismissAllowingStateLoss()
                        listener!!.infoDialogResult(dialogId, false)
                    }
                }
                neutralText?.let {
                    builder.setNeutralButton(it) { _, _ -> dismissAllowingStateLoss() }
                }
            }

            // Builder never writes CANCELABLE, so the default true applies to dialogs it builds.
            val cancelable = getBoolean(CANCELABLE, true)
            isCancelable = cancelable
        }

        return builder.create().apply {
            // Colours are set in the show listener because AlertDialog creates its buttons only
            // when the dialog is shown; buttons that were never added come back null and are
            // skipped.
            setOnShowListener {
                val positive = getButton(AlertDialog.BUTTON_POSITIVE)
                positive?.setTextColor(getColor(requireContext(), R.attr.btnDialogPositive)!!)

                val negative = getButton(AlertDialog.BUTTON_NEGATIVE)
                negative?.setTextColor(getColor(requireContext(), R.attr.btnDialogNegative)!!)
            }
        }
    }

    /**
     * A parent fragment, when present, must implement InfoDialogListener; only without one is the
     * activity used, and a host of the wrong type makes attachment throw a ClassCastException
     * naming the context.
     */
    public override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            listener = parentFragment as InfoDialogListener?
            if (listener == null) {
                listener = activity as InfoDialogListener?
            }
        } catch (e: ClassCastException) {
            throw ClassCastException("$context must implement NoticeDialogListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Deliberately skips super, so no state is saved
    }

    /**
     * The private constructor makes newBuilder the only way in; each setter writes one key into
     * args and returns the same Builder for chaining.
     */
    class Builder private constructor() {
        val args: Bundle

        init {
            args = Bundle()
        }

        fun id(id: Int): Builder {
            args.putInt(ID, id)
            return this
        }

        fun title(title: String?): Builder {
            args.putString(TITLE, title)
            return this
        }

        fun customView(viewResId: Int): Builder {
            args.putInt(CUSTOM_VIEW, viewResId)
            return this
        }

        fun withCustomButtons(useCustomButtons: Boolean): Builder {
            args.putBoolean(WITH_CUSTOM_BUTTONS, useCustomButtons)
            return this
        }

        fun message(message: CharSequence?): Builder {
            args.putCharSequence(MESSAGE, message)
            return this
        }

        /**
         * This overload stores under MESSAGE_STRING, separate from the CharSequence message, which
         * onCreateDialog prefers when both exist.
         */
        fun message(message: String?): Builder {
            args.putString(MESSAGE_STRING, message)
            return this
        }

        fun positiveText(positiveText: String?): Builder {
            args.putString(POSITIVE_TEXT, positiveText)
            return this
        }

        fun negativeText(negativeText: String?): Builder {
            args.putString(NEGATIVE_TEXT, negativeText)
            return this
        }

        fun neutralText(neutralText: String?): Builder {
            args.putString(NEUTRAL_TEXT, neutralText)
            return this
        }

        fun build(): InfoDialogFragment {
            return newInstance(this)
        }

        companion object {
            fun newBuilder(): Builder {
                return Builder()
            }
        }
    }

    interface InfoDialogListener {
        /**
         * result is true for the positive button and false for the negative one.
         */
        fun infoDialogResult(dialogId: Int, result: Boolean)
    }

    companion object {
        private const val ID = "id"
        private const val TITLE = "title"
        private const val CUSTOM_VIEW = "custom_view"
        private const val WITH_CUSTOM_BUTTONS = "with_custom_buttons"
        private const val MESSAGE = "message"
        private const val MESSAGE_STRING = "message_string"
        private const val POSITIVE_TEXT = "positive_text"
        private const val NEGATIVE_TEXT = "negative_text"
        private const val NEUTRAL_TEXT = "neutral_text"
        private const val CANCELABLE = "cancelable"

        /**
         * The builder's args Bundle becomes the fragment's arguments, read back in onCreateDialog.
         */
        fun newInstance(builder: Builder): InfoDialogFragment {
            val fragment = InfoDialogFragment()
            fragment.arguments = builder.args
            return fragment
        }
    }
}

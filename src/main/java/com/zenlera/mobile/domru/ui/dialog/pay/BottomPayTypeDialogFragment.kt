/*
 * Bottom sheet that lists payment types in two RecyclerViews: a base list and an "other" list. The
 * presenter is built from the agreement number in the arguments and pushes the lists through
 * setPayType and setOtherPayType. When the user taps a loaded entry, the fragment tells the
 * presenter, passes the chosen PayType to the parent fragment's PayTypeListener and dismisses the
 * sheet. The adapters are fields that live as long as the fragment, while they are attached to the
 * views only between onViewCreated and onDestroyView.
 */
package com.zenlera.mobile.domru.ui.dialog.pay

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.zenlera.mobile.domru.databinding.DialogFragmentPayTypeBinding
import com.zenlera.mobile.domru.models.pay.paytype.PayType
import com.zenlera.mobile.domru.presentation.presenter.pay.PayTypePresenter
import com.zenlera.mobile.domru.presentation.view.pay.PayTypeView
import com.zenlera.mobile.domru.repository.constants.BundleFields
import com.zenlera.mobile.domru.ui.adapter.PayTypeAdapter
import com.zenlera.mobile.domru.ui.dialog.base.BaseBottomSheetDialogFragment

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

class BottomPayTypeDialogFragment :
        BaseBottomSheetDialogFragment<DialogFragmentPayTypeBinding>(),
        PayTypeView {

    private val adapter = PayTypeAdapter()
    private val otherAdapter = PayTypeAdapter()

    /**
     * Set in onAttach from the parent fragment and cleared in onDetach, so a result goes out only
     * while the sheet is attached.
     */
    private var listener: PayTypeListener? = null

    @InjectPresenter
    lateinit var presenter: PayTypePresenter

    override fun onCreateViewBinding(inflater: LayoutInflater): DialogFragmentPayTypeBinding {
        return DialogFragmentPayTypeBinding.inflate(inflater)
    }

    override fun setPayType(list: List<PayType>) {
        adapter.submitList(list)
    }

    override fun setOtherPayType(list: List<PayType>) {
        otherAdapter.submitList(list)
        // An empty list hides the title, divider and list of the second section together, and any
        // non-empty list shows all three.
        if (list.isNotEmpty()) {
            binding.otherPayTypeTitle.visibility = View.VISIBLE
            binding.otherPayTypeDivider.visibility = View.VISIBLE
            binding.otherPayType.visibility = View.VISIBLE
        }
        else {
            binding.otherPayTypeTitle.visibility = View.GONE
            binding.otherPayTypeDivider.visibility = View.GONE
            binding.otherPayType.visibility = View.GONE
        }
    }

    @ProvidePresenter
    fun providePresenter() : PayTypePresenter {
        // The arguments and the agreement number are forced with !!, so a fragment made without
        // newInstance arguments, or without this key, throws here.
        val agreementNumber : String = arguments!!.getString(BundleFields.AGREEMENT_NUMBER.name)!!
        val isCardOnly : Boolean = arguments!!.getBoolean(BundleFields.CARD_ONLY.name, false)
        return PayTypePresenter(agreementNumber)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.basePayType.adapter = adapter
        binding.basePayType.layoutManager = LinearLayoutManager(context)
        binding.otherPayType.adapter = otherAdapter
        binding.otherPayType.layoutManager = LinearLayoutManager(context)

        // Nested scrolling is turned off for both lists, so neither list takes part in nested
        // scrolling with its parent.
        ViewCompat.setNestedScrollingEnabled(binding.basePayType, false)
        ViewCompat.setNestedScrollingEnabled(binding.otherPayType, false)
        // Taps on entries whose isLoaded is false do nothing. For a loaded entry, the presenter is
        // told first, then the listener gets the entry, then the sheet closes.
        adapter.itemClickListener = { payType ->
            if (payType.isLoaded) {
                presenter.clickPayType(payType)
                listener?.setResult(payType)
                dismiss()
            }
        }
        otherAdapter.itemClickListener = { payType ->
            if (payType.isLoaded) {
                presenter.clickPayType(payType)
                listener?.setResult(payType)
                dismiss()
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast targets PayTypeListener?, so a null parent gives a null listener. A parent of
        // another type throws a ClassCastException whose message names the context.
        listener = try {
            parentFragment as PayTypeListener?
        } catch (e: ClassCastException) {
            throw ClassCastException(("$context must implement NoticeDialogListener"))
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onDestroyView() {
        // The adapters outlive the view, so they are detached from both RecyclerViews before the
        // view is torn down.
        binding.basePayType.adapter = null
        binding.otherPayType.adapter = null
        super.onDestroyView()
    }

    interface PayTypeListener {
        fun setResult(result: PayType)
    }

    companion object {
        @JvmStatic
        fun newInstance(args: Bundle) = BottomPayTypeDialogFragment().apply {
            arguments = args
        }
    }
}

/*
 * Links the fragment's presenter property to Moxy. getPresenterFields returns a single field
 * descriptor. Its providePresenter delegates to the fragment's own factory, and its bind stores
 * the resulting presenter in the fragment's lateinit property.
 */
package com.zenlera.mobile.domru.ui.fragment.pay

import com.zenlera.mobile.domru.presentation.presenter.pay.PayProcessingPresenter

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `PayProcessingFragment$$PresentersBinder` : PresenterBinder<PayProcessingFragment>() {
    inner class PresenterBinder : PresenterField<PayProcessingFragment>(
        "presenter",
        null,
        PayProcessingPresenter::class.java
    ) {
        override fun bind(target: PayProcessingFragment, presenter: MvpPresenter<*>) {
            // The cast relies on Moxy passing back the presenter that this field's
            // providePresenter created.
            target.presenter = presenter as PayProcessingPresenter
        }

        override fun providePresenter(target: PayProcessingFragment): MvpPresenter<*> {
            return target.providePresenter()
        }
    }

    override fun getPresenterFields(): MutableList<PresenterField<in PayProcessingFragment>> {
        // Capacity is 1 because the fragment declares exactly one injected presenter.
        val presenters = ArrayList<PresenterField<in PayProcessingFragment>>(1)
        presenters.add(PresenterBinder())
        return presenters
    }
}

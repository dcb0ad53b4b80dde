/*
 * Lets Moxy create and attach the one PayCompletedDialogPresenter used by
 * PayCompletedDialogFragment. getPresenterFields reports a single field tagged "presenter". That
 * field's providePresenter hands creation to the fragment, which reads its arguments, and its bind
 * stores the instance in the fragment's presenter property.
 */
package com.zenlera.mobile.domru.ui.dialog.pay

import com.zenlera.mobile.domru.presentation.presenter.pay.PayCompletedDialogPresenter

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `PayCompletedDialogFragment$$PresentersBinder` : moxy.PresenterBinder<PayCompletedDialogFragment>() {

    public override fun getPresenterFields(): List<PresenterField<in PayCompletedDialogFragment>> {
        val presenters = ArrayList<PresenterField<in PayCompletedDialogFragment>>(1)
        presenters.add(PresenterBinder())
        return presenters
    }

    inner class PresenterBinder : PresenterField<PayCompletedDialogFragment>("presenter", null, PayCompletedDialogPresenter::class.java) {
        override fun bind(fragment: PayCompletedDialogFragment, presenter: MvpPresenter<*>) {
            // The cast holds because the fragment's providePresenter returns a
            // PayCompletedDialogPresenter.
            fragment.presenter = presenter as PayCompletedDialogPresenter
        }

        override fun providePresenter(fragment: PayCompletedDialogFragment): MvpPresenter<*> {
            return fragment.providePresenter()
        }
    }
}

/*
 * Lets Moxy create and attach the one PayTypePresenter used by BottomPayTypeDialogFragment.
 * getPresenterFields reports a single field tagged "presenter". That field's providePresenter
 * hands creation to the fragment, and its bind stores the instance in the fragment's presenter
 * property.
 */
package com.zenlera.mobile.domru.ui.dialog.pay

import com.zenlera.mobile.domru.presentation.presenter.pay.PayTypePresenter

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `BottomPayTypeDialogFragment$$PresentersBinder` : moxy.PresenterBinder<BottomPayTypeDialogFragment>() {

    public override fun getPresenterFields(): List<PresenterField<in BottomPayTypeDialogFragment>> {
        val presenters = ArrayList<PresenterField<in BottomPayTypeDialogFragment>>(1)
        presenters.add(PresenterBinder())
        return presenters
    }

    inner class PresenterBinder : PresenterField<BottomPayTypeDialogFragment>("presenter", null, PayTypePresenter::class.java) {
        override fun bind(fragment: BottomPayTypeDialogFragment, presenter: MvpPresenter<*>) {
            // The cast holds because the fragment's providePresenter returns a PayTypePresenter.
            fragment.presenter = presenter as PayTypePresenter
        }

        override fun providePresenter(fragment: BottomPayTypeDialogFragment): MvpPresenter<*> {
            return fragment.providePresenter()
        }
    }
}

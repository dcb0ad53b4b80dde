/*
 * Registers the fragment's one presenter field with Moxy, which creates the presenter through
 * PinCodeFragment.providePresenter and stores it in the presenter property.
 */
package com.zenlera.mobile.domru.ui.fragment.security

import com.zenlera.mobile.domru.presentation.presenter.security.PinCodePresenter
import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `PinCodeFragment$$PresentersBinder` : moxy.PresenterBinder<PinCodeFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in PinCodeFragment>> {
        return mutableListOf(PresenterBinder())
    }

    /**
     * The field is named "presenter", has no tag, and is typed PinCodePresenter.
     */
    inner class PresenterBinder : PresenterField<PinCodeFragment>(
				"presenter",
				null,
				PinCodePresenter::class.java) {

        override fun bind(delegated: PinCodeFragment, presenter: MvpPresenter<*>?) {
            // The cast throws if Moxy passes another presenter type or null.
            delegated.presenter = presenter as PinCodePresenter
        }

        override fun providePresenter(delegated: PinCodeFragment): MvpPresenter<*> {
            return delegated.providePresenter()
        }
    }
}

/*
 * Supplies the Moxy binding for PinCodeSetupFragment: a single field descriptor that creates a
 * PinCodeSetupPresenter and writes it into the fragment's lateinit presenter property.
 */
package com.zenlera.mobile.domru.ui.fragment.security

import com.zenlera.mobile.domru.presentation.presenter.security.PinCodeSetupPresenter
import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `PinCodeSetupFragment$$PresentersBinder` : moxy.PresenterBinder<PinCodeSetupFragment>() {

    inner class PresenterBinder : PresenterField<PinCodeSetupFragment>(
            "presenter", null, PinCodeSetupPresenter::class.java
    ) {
        override fun bind(fragment: PinCodeSetupFragment, presenter: MvpPresenter<*>?) {
            // The cast expects the presenter this field provided; a null or another type throws
            // here.
            fragment.presenter = presenter as PinCodeSetupPresenter
        }

        override fun providePresenter(fragment: PinCodeSetupFragment): MvpPresenter<*> {
            return PinCodeSetupPresenter()
        }
    }

    override fun getPresenterFields(): MutableList<PresenterField<in PinCodeSetupFragment>> {
        val presenters = ArrayList<PresenterField<in PinCodeSetupFragment>>(1)
        presenters.add(PresenterBinder())
        return presenters
    }
}

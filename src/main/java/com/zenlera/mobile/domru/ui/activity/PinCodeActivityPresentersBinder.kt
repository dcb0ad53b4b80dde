/*
 * Binds PinCodeActivity's one presenter field for Moxy: it declares a single PresenterField named
 * "presenter" with a null tag, builds a new PinCodeActivityPresenter on request and assigns it to
 * the activity's lateinit field.
 */
package com.zenlera.mobile.domru.ui.activity

import com.zenlera.mobile.domru.presentation.presenter.security.PinCodeActivityPresenter
import moxy.MvpPresenter
import moxy.presenter.PresenterField

// Moxy locates this binder by the "$$PresentersBinder" class name suffix
class `PinCodeActivity$$PresentersBinder` : moxy.PresenterBinder<PinCodeActivity>() {

    override fun getPresenterFields(): MutableList<PresenterField<in PinCodeActivity>> {
        return arrayListOf<PresenterField<in PinCodeActivity>>(PresenterBinder())
    }

    inner class PresenterBinder :
        PresenterField<PinCodeActivity>("presenter", null, PinCodeActivityPresenter::class.java) {

        override fun bind(target: PinCodeActivity, presenter: MvpPresenter<*>) {
            // The cast relies on this field being declared with
            // PinCodeActivityPresenter::class.java above.
            target.presenter = presenter as PinCodeActivityPresenter
        }

        override fun providePresenter(delegateTag: PinCodeActivity): MvpPresenter<*> {
            // Built with the no-arg constructor; the activity passed in as delegateTag is not
            // used.
            return PinCodeActivityPresenter()
        }
    }
}

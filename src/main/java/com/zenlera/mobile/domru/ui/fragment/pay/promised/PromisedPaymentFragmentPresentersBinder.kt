/*
 * Connects PromisedPaymentFragment to its presenter through one field descriptor named presenter.
 * The descriptor creates a new PromisedPaymentPresenter when one is needed and assigns it to the
 * fragment's presenter property.
 */
package com.zenlera.mobile.domru.ui.fragment.pay.promised

import com.zenlera.mobile.domru.presentation.presenter.pay.promised.PromisedPaymentPresenter
import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `PromisedPaymentFragment$$PresentersBinder` : moxy.PresenterBinder<PromisedPaymentFragment>() {

    inner class PresenterBinder : PresenterField<PromisedPaymentFragment>(
        "presenter", null, PromisedPaymentPresenter::class.java
    ) {

        override fun bind(target: PromisedPaymentFragment, presenter: MvpPresenter<*>) {
            // The cast throws ClassCastException if a presenter of another type is passed.
            target.presenter = presenter as PromisedPaymentPresenter
        }

        override fun providePresenter(target: PromisedPaymentFragment): MvpPresenter<*> {
            return PromisedPaymentPresenter()
        }
    }

    /**
     * Returns a list holding just this one descriptor.
     */
    override fun getPresenterFields(): List<PresenterField<in PromisedPaymentFragment>> = mutableListOf<PresenterField<in PromisedPaymentFragment>>(PresenterBinder())
}

/*
 * Lets Moxy fill PayCardListFragment's presenter field: getPresenterFields returns one
 * PresenterField for the field named presenter. Its providePresenter builds a new
 * PayCardListPresenter, and bind casts the presenter Moxy passes in and stores it in the fragment.
 */
package com.zenlera.mobile.domru.ui.fragment.pay

import com.zenlera.mobile.domru.presentation.presenter.pay.PayCardListPresenter

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `PayCardListFragment$$PresentersBinder` : moxy.PresenterBinder<PayCardListFragment>() {

    override fun getPresenterFields(): List<PresenterField<in PayCardListFragment>> {
        val result = ArrayList<PresenterField<in PayCardListFragment>>(1)
        result.add(PresenterBinder())
        return result
    }

    inner class PresenterBinder : PresenterField<PayCardListFragment>(
        "presenter",
        null,
        PayCardListPresenter::class.java
    ) {
        override fun bind(target: PayCardListFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as PayCardListPresenter
        }

        override fun providePresenter(delegateTag: PayCardListFragment): MvpPresenter<*> {
            return PayCardListPresenter()
        }
    }
}

/*
 * Connects Moxy to BalanceFragment's presenter field. Its single PresenterField, named "presenter"
 * with a null tag, creates a new BalancePresenter on request. bind then casts the presenter Moxy
 * holds and assigns it to the fragment.
 */
package com.zenlera.mobile.domru.ui.fragment.main

import com.zenlera.mobile.domru.presentation.presenter.main.BalancePresenter
import moxy.MvpPresenter
import moxy.presenter.PresenterField

// Generated code.
class `BalanceFragment$$PresentersBinder` : moxy.PresenterBinder<BalanceFragment>() {
    override fun getPresenterFields() = arrayListOf<PresenterField<in BalanceFragment>>(
            PresenterBinder()
    )

    inner class PresenterBinder : PresenterField<BalanceFragment>("presenter", null, BalancePresenter::class.java) {
        override fun bind(delegateTarget: BalanceFragment, presenter: MvpPresenter<*>) {
            delegateTarget.presenter = presenter as BalancePresenter
        }

        override fun providePresenter(delegateTarget: BalanceFragment) = BalancePresenter()
    }
}

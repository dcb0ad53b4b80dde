/*
 * Lets Moxy fill AddPayCardFragment's presenter field: getPresenterFields returns one
 * PresenterField for the field named presenter. Its providePresenter builds a new
 * AddPayCardPresenter, and bind casts the presenter Moxy passes in and stores it in the fragment.
 */
package com.zenlera.mobile.domru.ui.fragment.pay

import com.zenlera.mobile.domru.presentation.presenter.pay.AddPayCardPresenter

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `AddPayCardFragment$$PresentersBinder` : moxy.PresenterBinder<AddPayCardFragment>() {

    override fun getPresenterFields(): List<PresenterField<in AddPayCardFragment>> {
        val result = ArrayList<PresenterField<in AddPayCardFragment>>(1)
        result.add(PresenterBinder())
        return result
    }

    inner class PresenterBinder : PresenterField<AddPayCardFragment>(
        "presenter",
        null,
        AddPayCardPresenter::class.java
    ) {
        override fun bind(target: AddPayCardFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as AddPayCardPresenter
        }

        override fun providePresenter(delegateTag: AddPayCardFragment): MvpPresenter<*> {
            return AddPayCardPresenter()
        }
    }
}

/*
 * Tells Moxy how to supply and attach the fragment's one presenter. getPresenterFields returns a
 * single field descriptor. Its providePresenter creates a fresh AgreementsPresenter, and its bind
 * stores that presenter in the fragment's presenter property.
 */
package com.zenlera.mobile.domru.ui.fragment.main

import com.zenlera.mobile.domru.presentation.presenter.main.AgreementsPresenter
import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `AgreementsFragment$$PresentersBinder` : moxy.PresenterBinder<AgreementsFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in AgreementsFragment>> {
        val presenters = ArrayList<PresenterField<in AgreementsFragment>>(1)
        presenters.add(PresenterBinder())
        return presenters
    }

    inner class PresenterBinder() :
        PresenterField<AgreementsFragment>("presenter", null, AgreementsPresenter::class.java) {
        override fun bind(target: AgreementsFragment, presenter: MvpPresenter<*>) {
            // The cast throws if a presenter of any other type is passed in.
            target.presenter = presenter as AgreementsPresenter
        }

        override fun providePresenter(delegateHost: AgreementsFragment): MvpPresenter<*> {
            return AgreementsPresenter()
        }
    }
}

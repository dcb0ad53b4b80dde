/*
 * Tells Moxy how to fill StopServiceFragment's presenter field. getPresenterFields returns one
 * PresenterField for the field named "presenter". Its providePresenter builds a new
 * StopServicePresenter, and bind casts the presenter it is given and assigns it to the fragment.
 */
package com.zenlera.mobile.domru.ui.fragment.service.suspension

import com.zenlera.mobile.domru.presentation.presenter.service.suspension.StopServicePresenter
import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `StopServiceFragment$$PresentersBinder` : moxy.PresenterBinder<StopServiceFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in StopServiceFragment>> {
        val presenters: MutableList<PresenterField<in StopServiceFragment>> = ArrayList(1)
        presenters.add(PresenterBinder())
        return presenters
    }

    inner class PresenterBinder :
        PresenterField<StopServiceFragment>("presenter", null, StopServicePresenter::class.java) {
        override fun bind(target: StopServiceFragment, presenter: MvpPresenter<*>) {
            // The cast throws if Moxy passes any other presenter type.
            target.presenter = presenter as StopServicePresenter
        }

        override fun providePresenter(target: StopServiceFragment): MvpPresenter<*> {
            return StopServicePresenter()
        }
    }
}

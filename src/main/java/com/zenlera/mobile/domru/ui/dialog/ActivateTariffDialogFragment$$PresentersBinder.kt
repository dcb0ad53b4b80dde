/*
 * Moxy uses this to fill ActivateTariffDialogFragment's presenter field. getPresenterFields gives
 * Moxy one PresenterField, which creates the presenter through providePresenter and hands it back
 * through bind, which stores it in the fragment.
 */
package com.zenlera.mobile.domru.ui.dialog

import com.zenlera.mobile.domru.presentation.presenter.service.ActivateTariffDialogPresenter
import moxy.MvpPresenter
import moxy.presenter.PresenterField

// Moxy finds this binder by the "$$PresentersBinder" name suffix
class `ActivateTariffDialogFragment$$PresentersBinder` : moxy.PresenterBinder<ActivateTariffDialogFragment>() {

    inner class PresenterBinder : PresenterField<ActivateTariffDialogFragment>("presenter", null, ActivateTariffDialogPresenter::class.java) {
        override fun bind(target: ActivateTariffDialogFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as ActivateTariffDialogPresenter
        }

        /**
         * The presenter is built with no arguments, so nothing from the fragment's Bundle reaches
         * it.
         */
        override fun providePresenter(delegated: ActivateTariffDialogFragment) = ActivateTariffDialogPresenter()
    }

    override fun getPresenterFields() = listOf<PresenterField<in ActivateTariffDialogFragment>>(PresenterBinder())
}

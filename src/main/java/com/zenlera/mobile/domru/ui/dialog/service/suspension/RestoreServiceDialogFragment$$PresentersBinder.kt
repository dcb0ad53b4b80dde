/*
 * Connects RestoreServiceDialogFragment to Moxy's presenter handling. getPresenterFields exposes
 * one field. Moxy obtains the presenter through the fragment's providePresenter and hands it to
 * bind, which stores it in the fragment's presenter property.
 */
package com.zenlera.mobile.domru.ui.dialog.service.suspension

import com.zenlera.mobile.domru.presentation.presenter.dialog.RestoreServiceDialogPresenter
import moxy.MvpPresenter
import moxy.presenter.PresenterField
import java.util.ArrayList

open class `RestoreServiceDialogFragment$$PresentersBinder` : moxy.PresenterBinder<RestoreServiceDialogFragment>() {

    override fun getPresenterFields(): List<PresenterField<in RestoreServiceDialogFragment>> {
        val list = ArrayList<PresenterField<in RestoreServiceDialogFragment>>(1)
        list.add(PresenterBinder())
        return list
    }

    open inner class PresenterBinder : PresenterField<RestoreServiceDialogFragment>("presenter", null, RestoreServiceDialogPresenter::class.java) {

        override fun bind(delegator: RestoreServiceDialogFragment, presenter: MvpPresenter<*>) {
            // Safe to cast only because the field was declared with
            // RestoreServiceDialogPresenter's class. A different presenter would raise
            // ClassCastException.
            delegator.presenter = presenter as RestoreServiceDialogPresenter
        }

        override fun providePresenter(delegator: RestoreServiceDialogFragment): MvpPresenter<*> {
            return delegator.providePresenter()
        }
    }
}

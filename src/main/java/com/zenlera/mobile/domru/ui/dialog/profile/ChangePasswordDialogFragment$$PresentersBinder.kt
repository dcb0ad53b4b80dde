/*
 * Connects ChangePasswordDialogFragment to Moxy's presenter handling. Moxy reads the one presenter
 * field from getPresenterFields, then calls providePresenter, which asks the fragment to build the
 * presenter. It then calls bind, which stores the result in the fragment's presenter property.
 */
package com.zenlera.mobile.domru.ui.dialog.profile

import com.zenlera.mobile.domru.presentation.presenter.dialog.profile.ChangePasswordDialogPresenter
import moxy.MvpPresenter
import moxy.presenter.PresenterField
import java.util.ArrayList

open class `ChangePasswordDialogFragment$$PresentersBinder` : moxy.PresenterBinder<ChangePasswordDialogFragment>() {

    override fun getPresenterFields(): List<PresenterField<in ChangePasswordDialogFragment>> {
        val list = ArrayList<PresenterField<in ChangePasswordDialogFragment>>(1)
        list.add(PresenterBinder())
        return list
    }

    open inner class PresenterBinder : PresenterField<ChangePasswordDialogFragment>("presenter", null, ChangePasswordDialogPresenter::class.java) {

        override fun bind(delegator: ChangePasswordDialogFragment, presenter: MvpPresenter<*>) {
            // The cast holds because the field is declared with ChangePasswordDialogPresenter's
            // class. A presenter of another type would throw ClassCastException here.
            delegator.presenter = presenter as ChangePasswordDialogPresenter
        }

        override fun providePresenter(delegator: ChangePasswordDialogFragment): MvpPresenter<*> {
            return delegator.providePresenter()
        }
    }
}

/*
 * Connects DeleteContactDialogFragment to Moxy's presenter handling. Moxy gets the single
 * presenter field from getPresenterFields, has the fragment create the presenter through
 * providePresenter, and then calls bind to assign it to the fragment's presenter property.
 */
package com.zenlera.mobile.domru.ui.dialog.profile

import com.zenlera.mobile.domru.presentation.presenter.dialog.profile.DeleteContactDialogPresenter
import moxy.MvpPresenter
import moxy.presenter.PresenterField
import java.util.ArrayList

open class `DeleteContactDialogFragment$$PresentersBinder` : moxy.PresenterBinder<DeleteContactDialogFragment>() {

    override fun getPresenterFields(): List<PresenterField<in DeleteContactDialogFragment>> {
        val list = ArrayList<PresenterField<in DeleteContactDialogFragment>>(1)
        list.add(PresenterBinder())
        return list
    }

    open inner class PresenterBinder : PresenterField<DeleteContactDialogFragment>("presenter", null, DeleteContactDialogPresenter::class.java) {

        override fun bind(delegator: DeleteContactDialogFragment, presenter: MvpPresenter<*>) {
            // This cast succeeds only because the field is declared with
            // DeleteContactDialogPresenter's class. Any other presenter type would throw
            // ClassCastException.
            delegator.presenter = presenter as DeleteContactDialogPresenter
        }

        override fun providePresenter(delegator: DeleteContactDialogFragment): MvpPresenter<*> {
            return delegator.providePresenter()
        }
    }
}

/*
 * Connects DeletePayCardDialogFragment's presenter field to Moxy: getPresenterFields lists one
 * field, Moxy asks it to create the presenter through the fragment's providePresenter, and then
 * hands the instance back to bind, which assigns it to the fragment's lateinit presenter.
 */
package com.zenlera.mobile.domru.ui.dialog

import com.zenlera.mobile.domru.presentation.presenter.pay.DeletePayCardDialogPresenter
import moxy.MvpPresenter
import moxy.presenter.PresenterField

// Moxy finds this binder by its class name
class `DeletePayCardDialogFragment$$PresentersBinder` : moxy.PresenterBinder<DeletePayCardDialogFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in DeletePayCardDialogFragment>> =
        mutableListOf(PresenterBinder())

    inner class PresenterBinder : PresenterField<DeletePayCardDialogFragment>(
        "presenter", null, DeletePayCardDialogPresenter::class.java
    ) {

        override fun bind(delegate: DeletePayCardDialogFragment, presenter: MvpPresenter<*>) {
            delegate.presenter = presenter as DeletePayCardDialogPresenter
        }

        override fun providePresenter(delegate: DeletePayCardDialogFragment): MvpPresenter<*> =
            delegate.providePresenter()
    }
}

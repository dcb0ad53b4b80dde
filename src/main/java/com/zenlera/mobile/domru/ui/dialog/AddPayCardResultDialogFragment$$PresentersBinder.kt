/*
 * Moxy uses this to fill AddPayCardResultDialogFragment's presenter field. The single
 * PresenterField from getPresenterFields creates the presenter, and bind stores it in the
 * fragment.
 */
package com.zenlera.mobile.domru.ui.dialog

import com.zenlera.mobile.domru.presentation.presenter.pay.AddPayCardResultDialogPresenter
import moxy.MvpPresenter
import moxy.presenter.PresenterField

// Moxy finds this binder by the "$$PresentersBinder" name suffix
class `AddPayCardResultDialogFragment$$PresentersBinder` : moxy.PresenterBinder<AddPayCardResultDialogFragment>() {

    inner class PresenterBinder : PresenterField<AddPayCardResultDialogFragment>("presenter", null,
            AddPayCardResultDialogPresenter::class.java) {
        override fun bind(target: AddPayCardResultDialogFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as AddPayCardResultDialogPresenter
        }

        override fun providePresenter(delegated: AddPayCardResultDialogFragment) = delegated.providePresenter()
    }

    override fun getPresenterFields() = listOf<PresenterField<in AddPayCardResultDialogFragment>>(PresenterBinder())
}

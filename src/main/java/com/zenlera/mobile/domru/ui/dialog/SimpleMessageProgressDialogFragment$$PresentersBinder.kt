/*
 * Lets Moxy bind the dialog fragment's presenter field, named "presenter". Moxy calls
 * providePresenter, which forwards to the fragment's @ProvidePresenter method, then hands the
 * result to bind, which stores it in the fragment.
 */
package com.zenlera.mobile.domru.ui.dialog

import com.zenlera.mobile.domru.presentation.presenter.dialog.SimpleMessageProgressDialogPresenter
import moxy.MvpPresenter
import moxy.presenter.PresenterField

// Moxy finds this binder by the "$$PresentersBinder" name suffix
class `SimpleMessageProgressDialogFragment$$PresentersBinder` : moxy.PresenterBinder<SimpleMessageProgressDialogFragment>() {

    inner class PresenterBinder : PresenterField<SimpleMessageProgressDialogFragment>("presenter", null,
            SimpleMessageProgressDialogPresenter::class.java) {
        override fun bind(target: SimpleMessageProgressDialogFragment, presenter: MvpPresenter<*>) {
            // The cast holds because this field declares SimpleMessageProgressDialogPresenter as
            // its presenter class.
            target.presenter = presenter as SimpleMessageProgressDialogPresenter
        }

        override fun providePresenter(delegated: SimpleMessageProgressDialogFragment) = delegated.providePresenter()
    }

    /**
     * This fragment has a single presenter field.
     */
    override fun getPresenterFields() = listOf<PresenterField<in SimpleMessageProgressDialogFragment>>(PresenterBinder())
}

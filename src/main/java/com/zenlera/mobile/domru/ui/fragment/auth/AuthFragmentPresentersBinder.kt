/*
 * Tells Moxy how to create and attach AuthFragment's presenter. It declares one presenter field
 * for the "presenter" property, which gets its instance from AuthFragment.providePresenter and
 * assigns it back into that lateinit field.
 */
package com.zenlera.mobile.domru.ui.fragment.auth

import com.zenlera.mobile.domru.presentation.presenter.auth.AuthPresenter
import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `AuthFragment$$PresentersBinder` : moxy.PresenterBinder<AuthFragment>() {

    inner class PresenterBinder : PresenterField<AuthFragment>(
        "presenter",
        null,
        AuthPresenter::class.java
    ) {

        override fun bind(target: AuthFragment, presenter: MvpPresenter<*>) {
            // The cast holds because providePresenter below always returns an AuthPresenter.
            target.presenter = presenter as AuthPresenter
        }

        override fun providePresenter(target: AuthFragment): MvpPresenter<*> =
            target.providePresenter()

    }

    override fun getPresenterFields(): MutableList<PresenterField<in AuthFragment>> =
        mutableListOf<PresenterField<in AuthFragment>>().apply {
            add(PresenterBinder())
        }

}

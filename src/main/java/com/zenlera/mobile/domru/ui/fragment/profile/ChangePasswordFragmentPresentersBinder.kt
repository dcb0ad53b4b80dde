/*
 * Connects ChangePasswordFragment to its presenter through one field descriptor named presenter.
 * The descriptor builds a fresh ChangePasswordPresenter with no arguments on request and stores it
 * in the fragment's presenter property.
 */
package com.zenlera.mobile.domru.ui.fragment.profile

import com.zenlera.mobile.domru.presentation.presenter.profile.ChangePasswordPresenter
import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `ChangePasswordFragment$$PresentersBinder` : moxy.PresenterBinder<ChangePasswordFragment>() {

    inner class PresenterBinder : PresenterField<ChangePasswordFragment>(
        "presenter", null, ChangePasswordPresenter::class.java
    ) {

        override fun bind(target: ChangePasswordFragment, presenter: MvpPresenter<*>) {
            // The cast throws ClassCastException if a presenter of another type is passed.
            target.presenter = presenter as ChangePasswordPresenter
        }

        override fun providePresenter(target: ChangePasswordFragment): MvpPresenter<*> {
            return ChangePasswordPresenter()
        }
    }

    /**
     * Returns a list holding just this one descriptor.
     */
    override fun getPresenterFields(): List<PresenterField<in ChangePasswordFragment>> = mutableListOf<PresenterField<in ChangePasswordFragment>>(PresenterBinder())
}

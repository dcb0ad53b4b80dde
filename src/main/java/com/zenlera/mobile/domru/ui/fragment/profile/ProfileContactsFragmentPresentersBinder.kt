/*
 * Connects ProfileContactsFragment to Moxy's presenter handling: getPresenterFields returns a
 * single entry, for the fragment's presenter property. When Moxy needs that presenter, it calls
 * providePresenter, which defers to the fragment's own factory. It then calls bind, which stores
 * the instance in the fragment's lateinit field.
 */
package com.zenlera.mobile.domru.ui.fragment.profile

import com.zenlera.mobile.domru.presentation.presenter.profile.ProfileContactsPresenter
import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `ProfileContactsFragment$$PresentersBinder` : moxy.PresenterBinder<ProfileContactsFragment>() {

    inner class PresenterBinder : PresenterField<ProfileContactsFragment>(
        "presenter", null, ProfileContactsPresenter::class.java
    ) {

        override fun bind(target: ProfileContactsFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as ProfileContactsPresenter
        }

        override fun providePresenter(target: ProfileContactsFragment): MvpPresenter<*> {
            return target.providePresenter()
        }
    }

    override fun getPresenterFields(): MutableList<PresenterField<in ProfileContactsFragment>> {
        val allPresenters = ArrayList<PresenterField<in ProfileContactsFragment>>(1)
        allPresenters.add(PresenterBinder())
        return allPresenters
    }
}

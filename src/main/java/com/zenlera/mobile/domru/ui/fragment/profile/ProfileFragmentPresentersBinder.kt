/*
 * Lets Moxy inject ProfileFragment's presenter. getPresenterFields lists a single field,
 * PresenterBinder, which names the "presenter" property, creates a new ProfilePresenter when Moxy
 * asks for one, and assigns the supplied instance into the fragment's lateinit field.
 */
package com.zenlera.mobile.domru.ui.fragment.profile

import com.zenlera.mobile.domru.presentation.presenter.profile.ProfilePresenter

import moxy.MvpPresenter
import moxy.presenter.PresenterField

@Suppress(
        "RedundantVisibilityModifier",
        "RedundantUnitReturnType",
        "SpellCheckingInspection",
        "PropertyName",
        "unused",
        "ClassName"
)
class `ProfileFragment$$PresentersBinder` : moxy.PresenterBinder<ProfileFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in ProfileFragment>> = mutableListOf<PresenterField<in ProfileFragment>>(PresenterBinder())

    inner class PresenterBinder : PresenterField<ProfileFragment>("presenter", null, ProfilePresenter::class.java) {
        override fun bind(target: ProfileFragment, presenter: MvpPresenter<*>) {
            // The cast throws if Moxy supplies a presenter of another class.
            target.presenter = presenter as com.zenlera.mobile.domru.presentation.presenter.profile.ProfilePresenter
        }

        override fun providePresenter(target: ProfileFragment): MvpPresenter<*> = ProfilePresenter()
    }
}

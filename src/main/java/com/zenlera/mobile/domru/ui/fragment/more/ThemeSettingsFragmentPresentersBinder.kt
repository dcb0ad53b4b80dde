/*
 * Connects ThemeSettingsPresenter to ThemeSettingsFragment for Moxy. getPresenterFields lists the
 * fragment's single presenter field, and providePresenter creates a new ThemeSettingsPresenter
 * when Moxy asks for one. bind stores that instance in the fragment's lateinit presenter property.
 * The "presenter" name and the presenter class must match the fragment's @InjectPresenter field.
 */
package com.zenlera.mobile.domru.ui.fragment.more

import com.zenlera.mobile.domru.presentation.presenter.more.ThemeSettingsPresenter
import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `ThemeSettingsFragment$$PresentersBinder` : moxy.PresenterBinder<ThemeSettingsFragment>() {

    override fun getPresenterFields(): List<PresenterField<in ThemeSettingsFragment>> {
        val presenters = ArrayList<PresenterField<in ThemeSettingsFragment>>(1)
        presenters.add(PresenterBinder())
        return presenters
    }

    /**
     * The field name given here must equal the fragment's property that bind assigns.
     */
    inner class PresenterBinder : PresenterField<ThemeSettingsFragment>("presenter", null, ThemeSettingsPresenter::class.java) {

        override fun bind(fragment: com.zenlera.mobile.domru.ui.fragment.more.ThemeSettingsFragment, presenter: MvpPresenter<*>) {
            // The cast throws if the instance supplied is not a ThemeSettingsPresenter.
            fragment.presenter = presenter as ThemeSettingsPresenter
        }

        override fun providePresenter(fragment: com.zenlera.mobile.domru.ui.fragment.more.ThemeSettingsFragment): MvpPresenter<*> {
            return ThemeSettingsPresenter()
        }
    }
}

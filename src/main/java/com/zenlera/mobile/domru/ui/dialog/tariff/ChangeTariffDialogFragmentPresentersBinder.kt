/*
 * Hooks ChangeTariffDialogFragment into Moxy for its one "presenter" property. Moxy obtains
 * instances through providePresenter, which defers to the fragment's annotated factory, so the
 * presenter is built from the fragment's arguments. bind then stores that instance in the
 * fragment's lateinit field.
 */
package com.zenlera.mobile.domru.ui.dialog.tariff

// wrapper class (presenters binder) for com.zenlera.mobile.domru.ui.dialog.tariff.ChangeTariffDialogFragment
class `ChangeTariffDialogFragment$$PresentersBinder` : moxy.PresenterBinder<com.zenlera.mobile.domru.ui.dialog.tariff.ChangeTariffDialogFragment>() {

    class PresenterBinder :
            moxy.presenter.PresenterField<com.zenlera.mobile.domru.ui.dialog.tariff.ChangeTariffDialogFragment>("presenter", null, com.zenlera.mobile.domru.presentation.presenter.dialog.tariff.ChangeTariffDialogPresenter::class.java) {

        override fun bind(target: com.zenlera.mobile.domru.ui.dialog.tariff.ChangeTariffDialogFragment, presenter: moxy.MvpPresenter<*>) {
            // A presenter of any other type makes this cast throw ClassCastException. Until this
            // runs, reading the fragment's presenter field throws
            // UninitializedPropertyAccessException.
            target.presenter = presenter as com.zenlera.mobile.domru.presentation.presenter.dialog.tariff.ChangeTariffDialogPresenter
        }

        override fun providePresenter(delegateTarget: com.zenlera.mobile.domru.ui.dialog.tariff.ChangeTariffDialogFragment): moxy.MvpPresenter<*> {
            // The fragment's factory reads CHANGE_TARIFF_PARAMS, so a missing argument fails here.
            return delegateTarget.providePresenter()
        }
    }

    override fun getPresenterFields(): MutableList<moxy.presenter.PresenterField<in com.zenlera.mobile.domru.ui.dialog.tariff.ChangeTariffDialogFragment>> {
        val presenters = ArrayList<moxy.presenter.PresenterField<in com.zenlera.mobile.domru.ui.dialog.tariff.ChangeTariffDialogFragment>>(1)
        // One field is registered, matching the list's capacity of 1.
        presenters.add(com.zenlera.mobile.domru.ui.dialog.tariff.`ChangeTariffDialogFragment$$PresentersBinder`.PresenterBinder())
        return presenters
    }
}

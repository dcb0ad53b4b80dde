/*
 * Hooks StopServiceDialogFragment into Moxy through exactly one PresenterField, which covers the
 * fragment's "presenter" property. When Moxy needs an instance, providePresenter hands the work to
 * the fragment's own @ProvidePresenter method. Moxy then passes the result to bind, which stores
 * it in the fragment.
 */
package com.zenlera.mobile.domru.ui.dialog.service.suspension

// wrapper class (presenters binder) for com.zenlera.mobile.domru.ui.dialog.service.suspension.StopServiceDialogFragment
class `StopServiceDialogFragment$$PresentersBinder` : moxy.PresenterBinder<com.zenlera.mobile.domru.ui.dialog.service.suspension.StopServiceDialogFragment>() {

    class PresenterBinder :
            moxy.presenter.PresenterField<com.zenlera.mobile.domru.ui.dialog.service.suspension.StopServiceDialogFragment>("presenter", null, com.zenlera.mobile.domru.presentation.presenter.dialog.StopServiceDialogPresenter::class.java) {

        override fun bind(target: com.zenlera.mobile.domru.ui.dialog.service.suspension.StopServiceDialogFragment, presenter: moxy.MvpPresenter<*>) {
            // The cast throws ClassCastException if Moxy supplies any other presenter type. This
            // assignment is what initialises the lateinit field before the fragment uses it.
            target.presenter = presenter as com.zenlera.mobile.domru.presentation.presenter.dialog.StopServiceDialogPresenter
        }

        override fun providePresenter(delegateTarget: com.zenlera.mobile.domru.ui.dialog.service.suspension.StopServiceDialogFragment): moxy.MvpPresenter<*> {
            // Creation goes through the fragment, so the argument bundle decides how the presenter
            // is constructed.
            return delegateTarget.providePresenter()
        }
    }

    override fun getPresenterFields(): MutableList<moxy.presenter.PresenterField<in com.zenlera.mobile.domru.ui.dialog.service.suspension.StopServiceDialogFragment>> {
        // The capacity of 1 matches the single annotated presenter field.
        val presenters = ArrayList<moxy.presenter.PresenterField<in com.zenlera.mobile.domru.ui.dialog.service.suspension.StopServiceDialogFragment>>(1)
        presenters.add(PresenterBinder())
        return presenters
    }
}

/*
 * Lets Moxy fill ServiceFragment's presenter field: it declares one field named "presenter" with
 * no tag, creates a new ServicePresenter when Moxy asks for one, and stores the presenter Moxy
 * supplies into the fragment.
 */
package com.zenlera.mobile.domru.ui.fragment.service

import com.zenlera.mobile.domru.presentation.presenter.service.ServicePresenter
import moxy.MvpPresenter
import moxy.presenter.PresenterField

// Moxy locates this binder by its class name
class `ServiceFragment$$PresentersBinder` : moxy.PresenterBinder<ServiceFragment>() {
    override fun getPresenterFields(): List<PresenterField<in ServiceFragment>> {
        val list = ArrayList<PresenterField<in ServiceFragment>>(1)
        list.add(PresenterBinder())
        return list
    }

    inner class PresenterBinder : PresenterField<ServiceFragment>(
        "presenter",
        null,
        ServicePresenter::class.java,
    ) {
        override fun bind(fragment: ServiceFragment, presenter: MvpPresenter<*>) {
            // The cast throws if Moxy passes a presenter of another type.
            fragment.presenter = presenter as ServicePresenter
        }

        /**
         * Builds a fresh presenter with no arguments.
         */
        override fun providePresenter(fragment: ServiceFragment): MvpPresenter<*> = ServicePresenter()
    }
}

/*
 * Tells Moxy how to fill the single presenter field of AvailableTariffListFragment.
 * getPresenterFields returns a one-element list holding a PresenterField named presenter; the
 * library gets a new AvailableTariffListPresenter from providePresenter and passes an instance
 * back to bind, which stores it in the fragment.
 */
package com.zenlera.mobile.domru.ui.fragment.tariff

import com.zenlera.mobile.domru.presentation.presenter.tariff.AvailableTariffListPresenter
import moxy.MvpPresenter
import moxy.presenter.PresenterField
import java.util.ArrayList

class `AvailableTariffListFragment$$PresentersBinder` : moxy.PresenterBinder<AvailableTariffListFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in AvailableTariffListFragment>> {
        val list = ArrayList<PresenterField<in AvailableTariffListFragment>>(1)
        list.add(PresenterBinder())
        return list
    }

    inner class PresenterBinder : PresenterField<AvailableTariffListFragment>("presenter", null, AvailableTariffListPresenter::class.java) {

        override fun bind(fragment: AvailableTariffListFragment, presenter: MvpPresenter<*>) {
            // The cast holds because this field declares AvailableTariffListPresenter as its
            // presenter class.
            fragment.presenter = presenter as AvailableTariffListPresenter
        }

        override fun providePresenter(fragment: AvailableTariffListFragment): MvpPresenter<*> {
            // A new presenter is built with no arguments, so nothing from the fragment reaches its
            // constructor.
            return AvailableTariffListPresenter()
        }
    }
}

/*
 * Lets Moxy create and inject the fragment's single presenter. The field descriptor names the
 * presenter property with a null tag, providePresenter delegates to the fragment's factory, and
 * bind assigns the result to the fragment.
 */
package com.zenlera.mobile.domru.ui.fragment.tariff

import com.zenlera.mobile.domru.presentation.presenter.tariff.CompareTariffsPresenter

import moxy.MvpPresenter
import moxy.presenter.PresenterField

// Moxy finds this binder by its name.
class `CompareTariffsFragment$$PresentersBinder` : moxy.PresenterBinder<CompareTariffsFragment>() {
    inner class PresenterBinder : PresenterField<CompareTariffsFragment>("presenter", null,
            CompareTariffsPresenter::class.java) {
        public override fun bind(thisFragment: CompareTariffsFragment, presenter: MvpPresenter<*>) {
            // The cast holds because the instance comes from the fragment's providePresenter,
            // which returns a CompareTariffsPresenter.
            thisFragment.presenter = presenter as com.zenlera.mobile.domru.presentation.presenter.tariff.CompareTariffsPresenter
        }

        public override fun providePresenter(thisFragment: CompareTariffsFragment): MvpPresenter<*> {
            return thisFragment.providePresenter()
        }

    }

    override fun getPresenterFields(): List<PresenterField<in CompareTariffsFragment>> {
        val list = java.util.ArrayList<PresenterField<in CompareTariffsFragment>>(1)
        list.add(PresenterBinder())
        return list
    }
}

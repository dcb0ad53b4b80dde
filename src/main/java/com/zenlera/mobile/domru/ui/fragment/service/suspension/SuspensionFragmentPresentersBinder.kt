/*
 * Tells Moxy how to fill the single presenter field of SuspensionFragment. getPresenterFields
 * returns one PresenterField named presenter; through it the library gets a new
 * SuspensionPresenter from providePresenter and later hands an instance back to bind, which stores
 * it in the fragment.
 */
package com.zenlera.mobile.domru.ui.fragment.service.suspension

import com.zenlera.mobile.domru.presentation.presenter.service.suspension.SuspensionPresenter
import moxy.MvpPresenter
import moxy.presenter.PresenterField
import java.util.ArrayList

class `SuspensionFragment$$PresentersBinder` : moxy.PresenterBinder<SuspensionFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in SuspensionFragment>> {
        val list = ArrayList<PresenterField<in SuspensionFragment>>(1)
        list.add(PresenterBinder())
        return list
    }

    inner class PresenterBinder : PresenterField<SuspensionFragment>("presenter", null, SuspensionPresenter::class.java) {

        override fun bind(fragment: SuspensionFragment, presenter: MvpPresenter<*>) {
            // The cast holds because this field declares SuspensionPresenter as its presenter
            // class.
            fragment.presenter = presenter as SuspensionPresenter
        }

        override fun providePresenter(fragment: SuspensionFragment): MvpPresenter<*> {
            return SuspensionPresenter()
        }
    }
}

/*
 * Binds the web form fragment's presenter field for Moxy. A single PresenterField named
 * "presenter" creates the presenter through the fragment's @ProvidePresenter method and stores it
 * in the fragment's lateinit field.
 */
package com.zenlera.mobile.domru.ui.fragment

import com.zenlera.mobile.domru.presentation.presenter.WebFormPresenter

import moxy.MvpPresenter
import moxy.presenter.PresenterField

// Moxy looks this class up by name
class `WebFormFragment$$PresentersBinder` : moxy.PresenterBinder<WebFormFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in WebFormFragment>> {
        // Capacity 1 matches the single field added.
        val presenters: MutableList<PresenterField<in WebFormFragment>> = ArrayList(1)
        presenters.add(PresenterBinder())
        return presenters
    }

    inner class PresenterBinder :
        PresenterField<WebFormFragment>("presenter", null, WebFormPresenter::class.java) {
        public override fun bind(target: WebFormFragment, presenter: MvpPresenter<*>) {
            // The cast holds because the instance comes from providePresenter below.
            target.presenter = presenter as WebFormPresenter
        }

        public override fun providePresenter(target: WebFormFragment): MvpPresenter<*> {
            return target.providePresenter()
        }
    }
}

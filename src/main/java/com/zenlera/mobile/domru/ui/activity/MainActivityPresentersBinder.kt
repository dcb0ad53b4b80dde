/*
 * Tells Moxy how to fill MainActivity's presenter field. getPresenterFields returns one
 * PresenterField, tagged "presenter" with MainPresenter's class. providePresenter builds a new
 * MainPresenter, and bind casts the presenter Moxy supplies and writes it into
 * MainActivity.presenter.
 */
package com.zenlera.mobile.domru.ui.activity

import com.zenlera.mobile.domru.presentation.presenter.main.MainPresenter
import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `MainActivity$$PresentersBinder` : moxy.PresenterBinder<MainActivity>() {

    override fun getPresenterFields(): List<PresenterField<in MainActivity>> =
            arrayListOf(PresenterBinder())

    inner class PresenterBinder : PresenterField<MainActivity>(
            "presenter",
            null,
            MainPresenter::class.java
    ) {
        override fun bind(target: MainActivity, presenter: MvpPresenter<*>) {
            target.presenter = presenter as MainPresenter
        }

        override fun providePresenter(delegateTo: MainActivity): MvpPresenter<*> {
            return MainPresenter()
        }
    }
}

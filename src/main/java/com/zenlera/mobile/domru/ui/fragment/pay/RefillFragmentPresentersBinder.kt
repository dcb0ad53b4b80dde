/*
 * Tells Moxy about the fragment's one presenter field, creates it through
 * RefillFragment.providePresenter and assigns it back.
 */
package com.zenlera.mobile.domru.ui.fragment.pay

import com.zenlera.mobile.domru.presentation.presenter.pay.RefillPresenter

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `RefillFragment$$PresentersBinder` : moxy.PresenterBinder<RefillFragment>() {
  override fun getPresenterFields(): MutableList<PresenterField<in RefillFragment>> {
    val presenters = ArrayList<PresenterField<in RefillFragment>>(1)
    presenters.add(PresenterBinder())
    return presenters
  }
  
  /**
   * bind casts to RefillPresenter, so a presenter of any other type would throw
   * ClassCastException.
   */
  inner class PresenterBinder : PresenterField<RefillFragment>("presenter", null, RefillPresenter::class.java) {
    override fun bind(target: RefillFragment, presenter: MvpPresenter<*>?) {
      target.presenter = presenter as RefillPresenter
    }
    
    override fun providePresenter(target: RefillFragment): MvpPresenter<*> = target.providePresenter()
                                                                             
  }
}

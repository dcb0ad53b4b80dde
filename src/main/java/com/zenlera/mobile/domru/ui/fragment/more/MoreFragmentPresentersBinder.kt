/*
 * Connects MorePresenter to MoreFragment for Moxy. getPresenterFields reports the fragment's
 * single presenter field. providePresenter builds a new MorePresenter whenever Moxy needs one, and
 * bind stores it in the fragment's lateinit presenter property. The field name and type here must
 * stay in step with the @InjectPresenter declaration.
 */
package com.zenlera.mobile.domru.ui.fragment.more

import com.zenlera.mobile.domru.presentation.presenter.more.MorePresenter
import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `MoreFragment$$PresentersBinder` : moxy.PresenterBinder<MoreFragment>() {

    override fun getPresenterFields(): List<PresenterField<in MoreFragment>> {
        val presenters = ArrayList<PresenterField<in MoreFragment>>(1)
        presenters.add(PresenterBinder())
        return presenters
    }

    /**
     * "presenter" names the fragment property that bind fills.
     */
    inner class PresenterBinder : PresenterField<MoreFragment>("presenter", null, MorePresenter::class.java) {

        override fun bind(fragment: com.zenlera.mobile.domru.ui.fragment.more.MoreFragment, presenter: MvpPresenter<*>) {
            // The cast throws if Moxy hands over any presenter other than MorePresenter.
            fragment.presenter = presenter as MorePresenter
        }

        override fun providePresenter(fragment: com.zenlera.mobile.domru.ui.fragment.more.MoreFragment): MvpPresenter<*> {
            return MorePresenter()
        }
    }
}

/*
 * Binds the channels dialog's presenter field for Moxy. It exposes a single PresenterField named
 * "presenter". Its providePresenter delegates to the fragment's @ProvidePresenter method, so the
 * argument-based construction stays in the fragment. Its bind writes the resulting instance into
 * the fragment's lateinit field.
 */
package com.zenlera.mobile.domru.ui.dialog.tariff

import com.zenlera.mobile.domru.presentation.presenter.dialog.tariff.TvChannelsBottomFullDialogPresenter

import moxy.MvpPresenter
import moxy.presenter.PresenterField

// Moxy looks this class up by name
class `TvChannelsBottomFullDialogFragment$$PresentersBinder` : moxy.PresenterBinder<TvChannelsBottomFullDialogFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in TvChannelsBottomFullDialogFragment>> {
        // Capacity 1 matches the single field added.
        val presenters: MutableList<PresenterField<in TvChannelsBottomFullDialogFragment>> = ArrayList(1)
        presenters.add(PresenterBinder())
        return presenters
    }

    inner class PresenterBinder :
        PresenterField<TvChannelsBottomFullDialogFragment>("presenter", null, TvChannelsBottomFullDialogPresenter::class.java) {
        public override fun bind(target: TvChannelsBottomFullDialogFragment, presenter: MvpPresenter<*>) {
            // The cast holds as long as the presenter comes from this field's providePresenter,
            // whose type is declared above.
            target.presenter = presenter as TvChannelsBottomFullDialogPresenter
        }

        public override fun providePresenter(target: TvChannelsBottomFullDialogFragment): MvpPresenter<*> {
            return target.providePresenter()
        }
    }
}

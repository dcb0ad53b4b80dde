/*
 * Tells Moxy how to create the RestoreServicePresenter for RestoreServiceFragment and how to place
 * it into the fragment's lateinit presenter property marked with @InjectPresenter.
 */
package com.zenlera.mobile.domru.ui.fragment.service.suspension

import com.zenlera.mobile.domru.presentation.presenter.service.suspension.RestoreServicePresenter
import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `RestoreServiceFragment$$PresentersBinder` : moxy.PresenterBinder<RestoreServiceFragment>() {
    /**
     * This describes that one field, registered under the tag "presenter" with a null id and the
     * presenter class.
     */
    open inner class PresenterBinder : PresenterField<RestoreServiceFragment>(
        "presenter",
        null,
        RestoreServicePresenter::class.java
    ) {
        @org.jetbrains.annotations.NotNull
        override fun providePresenter(@androidx.annotation.NonNull view: RestoreServiceFragment): MvpPresenter<*> {
            return RestoreServicePresenter()
        }

        override fun bind(
            @androidx.annotation.NonNull view: RestoreServiceFragment,
            @androidx.annotation.NonNull presenter: MvpPresenter<*>
        ) {
            // The unchecked cast throws ClassCastException if a presenter of any other type is
            // passed in.
            view.presenter =
                presenter as RestoreServicePresenter
        }
    }

    @androidx.annotation.NonNull
    override fun getPresenterFields(): MutableList<PresenterField<in RestoreServiceFragment>> {
        // The list is sized for exactly one entry because the fragment has a single injected
        // presenter.
        return java.util.ArrayList<PresenterField<in RestoreServiceFragment>>(1).apply {
            add(PresenterBinder())
        }
    }

}

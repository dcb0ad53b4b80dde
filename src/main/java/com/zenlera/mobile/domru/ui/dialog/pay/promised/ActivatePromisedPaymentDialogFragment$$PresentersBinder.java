/*
 * Lets Moxy wire ActivatePromisedPaymentDialogPresenter into ActivatePromisedPaymentDialogFragment
 * through one PresenterBinder. Its providePresenter hands off to the fragment's own factory, which
 * reads the fragment's arguments, and its bind assigns the resulting instance to the fragment's
 * presenter field.
 */
package com.zenlera.mobile.domru.ui.dialog.pay.promised;

import com.zenlera.mobile.domru.presentation.presenter.pay.promised.ActivatePromisedPaymentDialogPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class ActivatePromisedPaymentDialogFragment$$PresentersBinder extends moxy.PresenterBinder<ActivatePromisedPaymentDialogFragment> {
    public List<PresenterField<? super ActivatePromisedPaymentDialogFragment>> getPresenterFields() {
        ArrayList result = new ArrayList(1);

        // The list holds just this one field, matching the fragment's single @InjectPresenter
        // property.
        result.add(this.new PresenterBinder());
        return result;

    }

    public class PresenterBinder extends PresenterField<ActivatePromisedPaymentDialogFragment> {
        public PresenterBinder() {
            super("presenter", null, ActivatePromisedPaymentDialogPresenter.class);
        }

        public void bind(ActivatePromisedPaymentDialogFragment target, MvpPresenter presenter) {
            // Casting fails if a presenter of another type is stored under the tag presenter.
            target.presenter = (ActivatePromisedPaymentDialogPresenter)presenter;
        }

        public MvpPresenter<?> providePresenter(ActivatePromisedPaymentDialogFragment target) {
            return target.providePresenter();
        }
    }
}

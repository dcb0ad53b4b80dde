/*
 * Tells Moxy how to attach a PayCompletedSimpleDialogPresenter to
 * PayCompletedSimpleDialogFragment. getPresenterFields hands back a single PresenterBinder: its
 * providePresenter asks the fragment to build the presenter, and its bind stores the result in the
 * fragment's presenter field.
 */
package com.zenlera.mobile.domru.ui.dialog.pay;

import com.zenlera.mobile.domru.presentation.presenter.pay.PayCompletedSimpleDialogPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class PayCompletedSimpleDialogFragment$$PresentersBinder extends moxy.PresenterBinder<PayCompletedSimpleDialogFragment> {
    public List<PresenterField<? super PayCompletedSimpleDialogFragment>> getPresenterFields() {
        ArrayList result = new ArrayList(1);

        result.add(this.new PresenterBinder());
        return result;

    }

    public class PresenterBinder extends PresenterField<PayCompletedSimpleDialogFragment> {
        public PresenterBinder() {
            super("presenter", null, PayCompletedSimpleDialogPresenter.class);
        }

        public void bind(PayCompletedSimpleDialogFragment target, MvpPresenter presenter) {
            // The cast assumes the presenter kept under the tag presenter is a
            // PayCompletedSimpleDialogPresenter, and any other type fails here with
            // ClassCastException.
            target.presenter = (PayCompletedSimpleDialogPresenter)presenter;
        }

        public MvpPresenter<?> providePresenter(PayCompletedSimpleDialogFragment target) {
            return target.providePresenter();
        }
    }
}

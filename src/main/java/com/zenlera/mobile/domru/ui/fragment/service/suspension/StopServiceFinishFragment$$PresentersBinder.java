/*
 * Tells Moxy how to supply and attach the one presenter of StopServiceFinishFragment. The single
 * field entry asks the fragment's own provider method to build the presenter, then casts the
 * instance Moxy hands back and stores it in the fragment's presenter field.
 */
package com.zenlera.mobile.domru.ui.fragment.service.suspension;

import com.zenlera.mobile.domru.presentation.presenter.service.suspension.StopServiceFinishPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

// Generated code. Do not modify!
public class StopServiceFinishFragment$$PresentersBinder extends moxy.PresenterBinder<StopServiceFinishFragment> {

    @Override
    public List<PresenterField<? super StopServiceFinishFragment>> getPresenterFields() {
        // The list is sized for the one presenter field that the fragment declares.
        List<PresenterField<? super StopServiceFinishFragment>> presenters = new ArrayList<>(1);
        presenters.add(new PresenterBinder());
        return presenters;
    }

    /**
     * Presenter provider method for StopServiceFinishFragment: com.zenlera.mobile.domru.presentation.presenter.service.suspension.StopServiceFinishPresenter
     */
    public class PresenterBinder extends PresenterField<StopServiceFinishFragment> {

        public PresenterBinder() {
            // The name must match the fragment's field called presenter; null is passed for the
            // second argument.
            super("presenter", null, StopServiceFinishPresenter.class);
        }

        @Override
        public void bind(StopServiceFinishFragment target, MvpPresenter presenter) {
            // The cast is needed because Moxy passes a raw MvpPresenter here.
            target.presenter = (StopServiceFinishPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(StopServiceFinishFragment target) {
            // Creation is delegated to the fragment so that it can read the presenter's inputs
            // from its own arguments.
            return target.providePresenter();
        }
    }
}

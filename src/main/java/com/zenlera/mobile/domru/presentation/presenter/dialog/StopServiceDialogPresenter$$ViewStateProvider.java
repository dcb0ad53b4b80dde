/*
 * Supplies Moxy with the view state for StopServiceDialogPresenter by creating a new
 * StopServiceDialogView$$State on every getViewState call.
 */
package com.zenlera.mobile.domru.presentation.presenter.dialog;

import com.zenlera.mobile.domru.presentation.view.dialog.StopServiceDialogView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class StopServiceDialogPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new StopServiceDialogView$$State();
    }
}

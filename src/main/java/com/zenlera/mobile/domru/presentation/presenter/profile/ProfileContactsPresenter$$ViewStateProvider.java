/*
 * Gives Moxy a new ProfileContactsView$$State on each request, which queues and replays view
 * commands for the contacts presenter across view reattachment.
 */
package com.zenlera.mobile.domru.presentation.presenter.profile;

import com.zenlera.mobile.domru.presentation.view.profile.ProfileContactsView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class ProfileContactsPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new ProfileContactsView$$State();
    }
}

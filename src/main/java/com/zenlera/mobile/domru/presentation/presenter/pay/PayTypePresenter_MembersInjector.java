/*
 * Fills a PayTypePresenter's fields from three providers. injectMembers sets the context and the
 * log-out use case through BasePresenter_MembersInjector, then the pay-type use case through the
 * static setter below, which other code can also call to set only that field.
 */
package com.zenlera.mobile.domru.presentation.presenter.pay;

import android.content.Context;

import com.zenlera.mobile.domru.presentation.presenter.BasePresenter_MembersInjector;
import com.zenlera.mobile.domru.usecase.auth.LogOutUseCase;
import com.zenlera.mobile.domru.usecase.pay.PayTypeUseCase;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class PayTypePresenter_MembersInjector implements MembersInjector<PayTypePresenter> {
    private final Provider<Context> contextProvider;
    private final Provider<LogOutUseCase> logOutUseCaseProvider;
    private final Provider<PayTypeUseCase> payTypeUseCaseProvider;

    public PayTypePresenter_MembersInjector(Provider<Context> contextProvider, Provider<LogOutUseCase> logOutUseCaseProvider, Provider<PayTypeUseCase> payTypeUseCaseProvider) {
        this.contextProvider = contextProvider;
        this.logOutUseCaseProvider = logOutUseCaseProvider;
        this.payTypeUseCaseProvider = payTypeUseCaseProvider;
    }

    public static MembersInjector<PayTypePresenter> create(Provider<Context> contextProvider, Provider<LogOutUseCase> logOutUseCaseProvider, Provider<PayTypeUseCase> payTypeUseCaseProvider) {
        return new PayTypePresenter_MembersInjector(contextProvider, logOutUseCaseProvider, payTypeUseCaseProvider);
    }

    @Override
    public void injectMembers(PayTypePresenter payTypePresenter) {
        BasePresenter_MembersInjector.injectContext(payTypePresenter, this.contextProvider.get());
        // The log-out use case is passed as a Lazy, so its provider runs only when the presenter
        // first reads it, and then only once.
        BasePresenter_MembersInjector.injectLogOutUseCase(payTypePresenter, DoubleCheck.lazy(this.logOutUseCaseProvider));
        injectPayTypeUseCase(payTypePresenter, this.payTypeUseCaseProvider.get());
    }

    /**
     * This is a plain field assignment with no null check, so passing null leaves the presenter
     * without a pay-type use case.
     */
    public static void injectPayTypeUseCase(PayTypePresenter payTypePresenter, PayTypeUseCase payTypeUseCase) {
        payTypePresenter.payTypeUseCase = payTypeUseCase;
    }
}

/*
 * Shows the payment types for one agreement and records which one the user picks. On first attach
 * it shows the cached list at once if the use case has one. Otherwise it shows three skeleton
 * placeholders and replaces them when the network request delivers a list.
 */
package com.zenlera.mobile.domru.presentation.presenter.pay

import com.zenlera.mobile.domru.App
import com.zenlera.mobile.domru.models.pay.paytype.PayType
import com.zenlera.mobile.domru.models.pay.paytype.SkeletonPayType
import com.zenlera.mobile.domru.presentation.presenter.BasePresenter
import com.zenlera.mobile.domru.presentation.view.pay.PayTypeView
import com.zenlera.mobile.domru.usecase.pay.PayTypeUseCase
import com.zenlera.mobile.domru.utils.handler.ScreenException
import io.reactivex.functions.BiConsumer
import timber.log.Timber
import javax.inject.Inject

class PayTypePresenter(var agreementNumber: String) : BasePresenter<PayTypeView>() {

    @Inject
    lateinit var payTypeUseCase: PayTypeUseCase

    init {
        App.component?.inject(this)
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        val payTypeCache = payTypeUseCase.getPayTypeCache(agreementNumber)
        if (payTypeCache == null) {
            viewState.setPayType(listOf(SkeletonPayType(), SkeletonPayType(), SkeletonPayType()))
            // The subscription is registered through addDisposable. On error the exception is only
            // logged, so the skeleton placeholders stay on screen.
            addDisposable(payTypeUseCase.getPayTypeNetwork(agreementNumber)
                    .subscribe(BiConsumer { list, error -> if (list != null) setPayType(list) else Timber.e(ScreenException(this, error)) })
            )
        } else {
            setPayType(payTypeCache)
        }
    }

    private fun setPayType(listPayType: List<PayType>) {
        viewState.setPayType(listPayType)
    }

    /**
     * Stores the choice as the base payment type for this agreement through the use case, and does
     * not update the view.
     */
    fun clickPayType(payType: PayType) {
        payTypeUseCase.setBasePayType(agreementNumber, payType)
    }
}

/*
 * Declares the screen contract a presenter drives to show a tariff, its products and its connected
 * services, where each method's state strategy decides whether the call is kept for views that
 * attach later. AddToEndSingle calls replace the earlier queued call of the same kind and are
 * replayed when a view reattaches. OneExecution calls are delivered once and then dropped from the
 * queue.
 */
package com.zenlera.mobile.domru.presentation.view.service

import com.zenlera.mobile.domru.models.menu.services.BaseServiceCardMenuItem
import com.zenlera.mobile.domru.models.service.products.Product
import com.zenlera.mobile.domru.presentation.view.BaseView
import com.zenlera.mobile.domru.ui.views.ChipScrollView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

interface ServiceView : BaseView {
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showSkeleton(loading: Boolean)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setTariffName(name: String)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setTariffInfo(text: CharSequence)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setProducts(products: List<Product>)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showChangeTariffButton(visible: Boolean)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showActivateTariffPlaceholder(visible: Boolean)

    /**
     * This method is one-shot. After delivery the chip groups leave the queue, so a view created
     * afterwards never receives them, while the connected service list below is replayed.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun setConnectedServiceGroups(groups: List<ChipScrollView.ChipData>)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setConnectedServices(services: List<BaseServiceCardMenuItem>)
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setEmptyConnectedPlaceholderVisibility(visible: Boolean)
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setRefresh(refreshing: Boolean)
    /**
     * This method is also one-shot. A false value that hides the error is delivered once and is
     * not restored to a recreated view.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showConnectionError(visible: Boolean)
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun startApp(id: String)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showSuspensionButton(visible: Boolean)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setConnectedServicesError(error: CharSequence)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showConnectedServicesSkeleton(skeleton: Boolean)
}

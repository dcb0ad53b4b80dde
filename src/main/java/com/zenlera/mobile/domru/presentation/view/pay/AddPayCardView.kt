package com.zenlera.mobile.domru.presentation.view.pay

import com.zenlera.mobile.domru.presentation.view.BaseView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * One-time delivery is the default here: load, URL and reload calls are not replayed after
 * reattach, while showConnectionError keeps its last value.
 */
@StateStrategyType(OneExecutionStateStrategy::class)
interface AddPayCardView : BaseView {

    /**
     * Загрузка началась/завершилась
     *
     * @param load true - Загрузка началась
     */
    fun setLoad(load: Boolean)

    /**
     * Открыть ссылку
     *
     * @param url Страница, которую нужно открыть
     * @param postData HTTP POST данные
     * @param inApp Признак открытия страницы внутри приложения
     */
    fun startUrl(url: String?, postData: String?, inApp: Boolean)

    /**
     * Перезагрузить страницу
     */
    fun reload()

    /**
     * Показать ошибку подключения
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showConnectionError(show: Boolean)
}

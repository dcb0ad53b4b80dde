package com.zenlera.mobile.domru.repository.pay

/**
*Ссылка на страницу в личном кабинете, куда поле оплаты переадресует пользователя
 */
const val LK_URL = "https://isp.example?"

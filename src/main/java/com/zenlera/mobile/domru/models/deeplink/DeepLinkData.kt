package com.zenlera.mobile.domru.models.deeplink

import android.net.Uri
import android.os.Bundle

/**
 * Назначение Data Class модели данных по диплинку
 *
 * @param uri Объект по работе с URI ресурсами для диплинка
 * @param agreementNumber номер договора, к которому относится диплинк
 * @param existsAgreement true - если договор найден
 * @param agreementCount количество договоров на аккаунте
 * @param bundle Bundle объект для передачи данных для Android intent
 * @param agreementIsActive true - если договор активен
 */
data class DeepLinkData(
    val uri: Uri?,
    val agreementNumber: String,
    var existsAgreement: Boolean,
    var agreementCount: Int,
    val bundle: Bundle?,
    var agreementIsActive: Boolean
)

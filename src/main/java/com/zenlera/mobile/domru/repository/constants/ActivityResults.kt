package com.zenlera.mobile.domru.repository.constants

/**
 * Коды результатов для [android.app.Activity.onActivityResult]
 */
enum class ActivityResults(val code : Int) {

    /**
     * The value is stored in code, so reordering or adding entries leaves it unchanged.
     */
    UPDATE_REQUEST_CODE(8123) // Обработка запросов на обновление приложения

}

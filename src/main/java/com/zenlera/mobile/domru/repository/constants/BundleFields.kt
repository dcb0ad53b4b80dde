/*
 * Lists the keys for Bundle fields as bare enum constants that store no value, so any key text or
 * number a caller takes from an entry comes from its name or its position.
 */
package com.zenlera.mobile.domru.repository.constants

/**
 * Ключи для полей [android.os.Bundle]
 */
enum class BundleFields{

    ID,

    ACCESS_TOKEN,

    LOGIN,

    PAY_SUM,

    BINDING_ID,

    AGREEMENT_NUMBER,

    CARD_ONLY,

    COUNT_DAYS,

    ADD_NEW_AGREEMENT,

    REFRESH,

    PAY_CARD,

    TITLE,

    URL,

    STOP_SERVICES,

    START_DATE,

    END_DATE,

    CHECK_PAYMENT_STATUS,

    CLEANED,

    ACTION,

    RESTORE_PASSWORD_DATA,

    RESTORE_PASSWORD_SUCCESS,

    CONTACT_TYPE,

    CONTACT,

    PASSWORD,

    CONFIRM_CONTACT_DATA,

    CONFIRM_CONTACT_DIALOG_DATA,

    CONTACT_OPER_TYPE,

    OPEN_BROWSERS,

    MESSAGE,

    SUCCESS,

    UPDATE,

    DATA_RESTORE_PAS_STEP_TWO,

    CITY_ID,

    AUTO_CONTINUE,

    CHANGE_TARIFF_PARAMS,

    TV_CHANNEL_TYPE,

    /**
     * Entries added after this one keep the ordinals of earlier entries unchanged, while an
     * insertion above shifts them.
     */
    PIN_CODE_RESULT
}

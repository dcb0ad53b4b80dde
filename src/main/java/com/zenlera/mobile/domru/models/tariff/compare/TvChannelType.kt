/*
 * Two channel kinds; declaration order gives DISCONNECTABLE ordinal 0 and CONNECTABLE ordinal 1.
 */
package com.zenlera.mobile.domru.models.tariff.compare

enum class TvChannelType {
    DISCONNECTABLE, CONNECTABLE
}

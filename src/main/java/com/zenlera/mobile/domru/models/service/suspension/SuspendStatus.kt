/*
 * Suspension states, each with a numeric id; UNKNOWN uses -1.
 */
package com.zenlera.mobile.domru.models.service.suspension

enum class SuspendStatus(val id: Int) {

    ACTIVE(0),
    SUSPEND(1),
    DEBT(2),
    UNKNOWN(-1);

    companion object
}

/*
 * Four fixed commands; their declaration order sets the ordinals 0 to 3.
 */
package com.zenlera.mobile.domru.models.security

enum class PinCodeCommand {
    CREATE,
    CHANGE,
    DISABLE,
    DEACTIVATE_FINGERPRINT
}

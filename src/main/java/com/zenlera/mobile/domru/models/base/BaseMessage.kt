/*
 * Immutable header and message text pair with value equality and copy.
 */
package com.zenlera.mobile.domru.models.base

data class BaseMessage (
    val header: String,
    val message: String
)

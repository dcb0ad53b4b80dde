/*
 * Extension form of ServerErrorHandler.handle, letting callers write error.handle(...) with
 * identical callbacks.
 */
@file:JvmName("ServerErrorHandlerKt")

package com.zenlera.mobile.domru.utils.handler

fun Throwable.handle(
    connection: (() -> Unit)? = null,
    server: ((String) -> Unit)? = null,
    unknown: (() -> Unit)? = null,
    logOut: () -> Unit
) {
    ServerErrorHandler.handle(this, connection, server, unknown, logOut)
}

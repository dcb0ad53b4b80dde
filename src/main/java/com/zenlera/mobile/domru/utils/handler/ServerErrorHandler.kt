/*
 * Routes a Throwable to one of four callbacks, unwrapping RuntimeExceptions that have a cause.
 * Non-empty ServerException messages without the ORA marker go to server, network errors go to
 * connection, LogOutException goes to logOut, and the rest go to unknown.
 */
package com.zenlera.mobile.domru.utils.handler

import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import retrofit2.HttpException

object ServerErrorHandler {

    private const val ORA = "ORA"

    fun handle(
        error: Throwable,
        connection: (() -> Unit)? = null,
        server: ((String) -> Unit)? = null,
        unknown: (() -> Unit)? = null,
        logOut: (() -> Unit)
    ) {
        when {
            // Recursion classifies the innermost cause, so a RuntimeException wrapping a
            // SocketTimeoutException ends in connection.
            error is RuntimeException && error.cause != null -> handle(
                error.cause!!,
                connection,
                server,
                unknown,
                logOut
            )
            // An empty message or one containing ORA matches no later branch and reaches unknown;
            // null optional callbacks do nothing.
            error is ServerException && !error.message.contains(ORA) && error.message.isNotEmpty() -> server?.invoke(error.message)
            error is UnknownHostException
                    || error is SocketException
                    || error is SocketTimeoutException
                    || error is HttpException
                    || error is ConnectionException -> connection?.invoke()
            error is LogOutException -> logOut()
            else -> unknown?.invoke()
        }
    }
}

/*
 * Plain JVM tests of three things: Validator's login and e-mail rules, how
 * ServerErrorHandler.handle sends a Throwable to one of its four callbacks, and how
 * MobileApiAuthErrorInterceptor turns responses into exceptions. route records which callback
 * fired as a short string. call runs the interceptor ahead of a second interceptor that builds the
 * response itself, so no request leaves the process.
 */
package com.zenlera.mobile.domru

import com.zenlera.mobile.domru.api.interceptor.MobileApiAuthErrorInterceptor
import com.zenlera.mobile.domru.utils.Validator
import com.zenlera.mobile.domru.utils.handler.ConnectionException
import com.zenlera.mobile.domru.utils.handler.LogOutException
import com.zenlera.mobile.domru.utils.handler.ServerErrorHandler
import com.zenlera.mobile.domru.utils.handler.ServerException
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import okhttp3.FormBody
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.HttpException

/** The rules the login and agreement jobs rest on: field validation and how errors reach the screens. */
class RulesTest {

    @Test
    fun validatorLoginAndEmailRules() {
        // Each check returns a string resource id, and 0 means valid. An input with @ gets the
        // e-mail length message, a short plain login gets the login length one, and Cyrillic
        // letters get the incorrect-login one.
        assertEquals(R.string.auth_login_error, Validator.isLogin(""))
        assertEquals(R.string.login_length_error, Validator.isLogin("iv"))
        assertEquals(R.string.email_length_error, Validator.isLogin("a@b.ru"))
        assertEquals(R.string.login_incorrect, Validator.isLogin("иванов"))
        assertEquals(0, Validator.isLogin("ivanov"))
        assertEquals(0, Validator.isLogin("ivanov@mail.example"))

        // Null is rejected with the length message.
        assertEquals(R.string.email_length_error, Validator.isEmail(null))
        assertEquals(R.string.email_must_contains_special_char, Validator.isEmail("ivanov.mail"))
        assertEquals(R.string.email_must_contains, Validator.isEmail("ivanov@mail"))
        // isEmailOrEmpty lets an empty value pass.
        assertEquals(0, Validator.isEmailOrEmpty(""))
    }

    @Test
    fun serverErrorHandlerRoutesEachKindOfError() {
        // A plain server message is passed on to the screen. A text starting with ORA- and an
        // empty text go to the unknown branch instead.
        assertEquals("server:Неверный логин или пароль", route(ServerException("Неверный логин или пароль")))
        assertEquals("unknown", route(ServerException("ORA-20001: ошибка биллинга")))
        assertEquals("unknown", route(ServerException("")))
        assertEquals("connection", route(UnknownHostException("api")))
        assertEquals("connection", route(ConnectionException(IOException("reset"))))
        // An HTTP 502 from Retrofit counts as a connection problem, like UnknownHostException and
        // ConnectionException.
        assertEquals("connection", route(HttpException(retrofit2.Response.error<Any>(502, "".toResponseBody()))))
        assertEquals("logOut", route(LogOutException()))
        // Causes are followed: a ServerException two wrappers deep is still found, and so is a
        // wrapped LogOutException.
        assertEquals("server:занято", route(RuntimeException(RuntimeException(ServerException("занято")))))
        assertEquals("logOut", route(RuntimeException(LogOutException())))
        // Any other exception goes to unknown.
        assertEquals("unknown", route(IllegalStateException("boom")))
    }

    @Test
    fun authInterceptorBuildsServerExceptionFromErrorBody() {
        val interceptor = MobileApiAuthErrorInterceptor()
        // A 400 with a JSON body raises ServerException with the message, billingCode as code, the
        // status, and the request's URL and form body.
        val error = assertThrows(ServerException::class.java) {
            call(interceptor, 400, """{"message":"Неверный логин или пароль","billingCode":"AUTH_FAILED"}""")
        }
        assertEquals("Неверный логин или пароль", error.message)
        assertEquals("AUTH_FAILED", error.code)
        assertEquals(400, error.responseCode)
        assertEquals("http://127.0.0.1/v1/auth/login", error.requestUrl)
        assertEquals("username=ivanov", error.requestBody)

        // A body that is not JSON still raises ServerException, but with an empty message and a
        // null code, which route sends to unknown.
        val unreadable = assertThrows(ServerException::class.java) { call(interceptor, 502, "<html>Bad gateway</html>") }
        assertEquals("", unreadable.message)
        assertNull(unreadable.code)
        assertEquals("unknown", route(unreadable))

        // A timeout from further down the chain is wrapped in ConnectionException with the
        // original as its cause.
        val lost = assertThrows(ConnectionException::class.java) { call(interceptor, 0, "") }
        assertTrue(lost.cause is SocketTimeoutException)
        assertEquals("connection", route(lost))

        // A 200 response comes through with its code unchanged.
        assertEquals(200, call(interceptor, 200, "[]").code)
    }

    private fun route(error: Throwable): String {
        // Stays "none" if handle calls no callback.
        var out = "none"
        // Callbacks are positional: connection, server message, unknown, then log-out.
        ServerErrorHandler.handle(error, { out = "connection" }, { out = "server:$it" }, { out = "unknown" }, { out = "logOut" })
        return out
    }

    /** Runs [interceptor] in front of a stand-in answer with [code] and [body] (code 0: the connection times out). */
    private fun call(interceptor: okhttp3.Interceptor, code: Int, body: String): Response =
        OkHttpClient.Builder().addInterceptor(interceptor).addInterceptor { chain ->
            if (code == 0) throw SocketTimeoutException("timeout")
            // The inner interceptor answers without calling proceed, so the chain ends there. Code
            // 0 throws a timeout instead of building a response.
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(code).message("")
                .body(body.toResponseBody("application/json".toMediaType())).build()
        }.build().newCall(
            Request.Builder().url("http://127.0.0.1/v1/auth/login")
                .post(FormBody.Builder().add("username", "ivanov").build()).build()
        ).execute()
}

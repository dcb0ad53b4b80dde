/*
 * Returns the given OkHttpClient itself as the WebSocket.Factory, with no wrapping.
 */
package com.zenlera.mobile.domru

import okhttp3.OkHttpClient
import okhttp3.WebSocket

class StethoWebSocketsFactory {
    companion object {
        fun StethoWebSocketsInit(httpClient: OkHttpClient): WebSocket.Factory {
            return httpClient
        }
    }
}

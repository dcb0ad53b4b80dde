/*
 * Holds the in-flight shared requests by key; saveRequest both fills and clears this map.
 */
package com.zenlera.mobile.domru.utils.network

import java.util.concurrent.ConcurrentHashMap

object RxSaveRequest {
    val cache: ConcurrentHashMap<String, Any> = ConcurrentHashMap()
}

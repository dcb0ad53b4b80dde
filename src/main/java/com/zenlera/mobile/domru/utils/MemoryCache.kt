/*
 * A process-wide key-value store on a concurrent map. Values go in untyped and come back cast to
 * whatever type the caller asks for.
 */
package com.zenlera.mobile.domru.utils

import java.util.concurrent.ConcurrentHashMap

object MemoryCache {

    val cache = ConcurrentHashMap<String, Any?>()

    @Suppress("UNCHECKED_CAST")
    fun <T> getValue(key: String) : T? = cache[key] as T?

    fun clearCache(key: String) {
        cache.remove(key)
    }

    fun clearAll() = cache.clear()

    /**
     * Drops every key that merely contains the text, so "user" also clears "user_profile".
     */
    fun clearCacheContains(key: String) = cache.keys.filter { it.contains(key) }.forEach { cache.remove(it) }

    fun save(key: String, value: Any?) {
        cache[key] = value
    }

}

/*
 * Builds one Retrofit implementation of a service interface per call, each with its own OkHttp
 * client, disk cache and converter. Interceptors are added in a fixed order: the caller's
 * application interceptor first, then the caller's network interceptors, then the two shared
 * optional ones. OkHttp runs them in that order on each request.
 */
package com.zenlera.mobile.domru.api

import com.zenlera.mobile.domru.api.networkinterceptor.httpLogInterceptor
import com.zenlera.mobile.domru.api.networkinterceptor.stethoInterceptor
import java.io.File
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

/**
 * Builds the Retrofit clients. The system property api.base.url, when set, replaces the base URL
 * passed in. Each service keeps its HTTP cache in its own folder of cacheDir.
 */
object ApiClientFactory {
    private const val BASE_URL_PROPERTY = "api.base.url"
    /**
     * 10 × 1024 × 1024 = 10,485,760 bytes, the size limit of each service's cache folder.
     */
    private const val CACHE_SIZE = 10L * 1024 * 1024

    fun <T> createClient(
        service: Class<T>,
        cacheDir: File,
        baseUrl: String,
        converterFactory: Converter.Factory,
        interceptor: Interceptor,
        networkInterceptors: Set<Interceptor>
    ): T {
        val builder = OkHttpClient.Builder()
            .cache(Cache(File(cacheDir, service.simpleName), CACHE_SIZE))
            .addInterceptor(interceptor)
        networkInterceptors.forEach { builder.addNetworkInterceptor(it) }
        // The two shared interceptors are added only when they are non-null, after the caller's
        // network interceptors.
        httpLogInterceptor?.let { builder.addNetworkInterceptor(it) }
        stethoInterceptor?.let { builder.addNetworkInterceptor(it) }

        return Retrofit.Builder()
            .baseUrl(System.getProperty(BASE_URL_PROPERTY) ?: baseUrl)
            .client(builder.build())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(converterFactory)
            .build()
            .create(service)
    }
}

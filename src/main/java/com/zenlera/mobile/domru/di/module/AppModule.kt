/*
 * Supplies app-wide objects built from the single Context given to the constructor: system
 * services, the event bus, a preferences repository, the Room database with its DAOs, and two
 * Retrofit API clients. Both API clients take the same singleton Gson converter and the same set
 * of network interceptors qualified by NETWORK_INTERCEPTOR. They differ in the auth component
 * passed to ApiClientFactory: the auth service gets an error interceptor and the main service gets
 * an authenticator. DAO providers are unscoped, but each reads from the singleton database.
 */
package com.zenlera.mobile.domru.di.module

import android.content.Context
import android.telephony.TelephonyManager

import com.zenlera.mobile.domru.api.ApiClientFactory
import com.zenlera.mobile.domru.api.interceptor.MobileApiAuthErrorInterceptor
import com.zenlera.mobile.domru.api.interceptor.ServiceAuthenticator
import com.zenlera.mobile.domru.api.networkinterceptor.DeviceInfoInterceptor
import com.zenlera.mobile.domru.api.service.MobileApiAuthService
import com.zenlera.mobile.domru.api.service.MobileApiService
import com.zenlera.mobile.domru.repository.SharedDataRepository
import com.zenlera.mobile.domru.room.AppDatabase
import com.zenlera.mobile.domru.room.dao.AgreementDao
import com.zenlera.mobile.domru.room.dao.AuthDao
import com.zenlera.mobile.domru.room.dao.CityDao
import com.zenlera.mobile.domru.room.dao.PayInfoDao
import com.zenlera.mobile.domru.utils.media.FileDownloader
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory

import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet

import javax.inject.Named
import javax.inject.Singleton

import okhttp3.Interceptor

import org.greenrobot.eventbus.EventBus

import retrofit2.converter.gson.GsonConverterFactory

@Module
class AppModule(private val context: Context) {

    companion object {
        const val NETWORK_INTERCEPTOR = "NETWORK_INTERCEPTOR_IN_APP_MODULE"
    }

    @Provides
    @Singleton
    internal fun providesContext(): Context = context

    @Provides
    @Singleton
    internal fun providesTelephonyManager(): TelephonyManager {
        // A null system service would make this cast throw.
        return context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
    }

    @Provides
    @Singleton
    internal fun providesEventBus(): EventBus = EventBus.getDefault()

    @Provides
    @Singleton
    internal fun providesSharedDataRepository(): SharedDataRepository {
        // The file name is derived from the package, for example "com.example" becomes
        // "com.example_preferences".
        return SharedDataRepository(
            context.getSharedPreferences(
                "${context.packageName}_preferences",
                Context.MODE_PRIVATE
            )
        )
    }

    @Provides
    internal fun providesFileDownloader(context: Context): FileDownloader {
        return FileDownloader(context)
    }


    @Provides
    @Singleton
    @IntoSet
    @Named(NETWORK_INTERCEPTOR)
    fun provideDeviceInfoInterceptor(): Interceptor {
        return DeviceInfoInterceptor()
    }

    /**
     * Receives the auth error interceptor, whereas the main API client below receives
     * ServiceAuthenticator.
     */
    @Provides
    @Singleton
    internal fun providesMobileApiAuthService(
        mobileApiAuthInterceptor: MobileApiAuthErrorInterceptor,
        converterFactory: GsonConverterFactory,
        @Named(NETWORK_INTERCEPTOR) networkInterceptors: @JvmSuppressWildcards Set<Interceptor>
    ): MobileApiAuthService = ApiClientFactory.createClient(
        MobileApiAuthService::class.java,
        context.cacheDir,
        MobileApiAuthService.BASE_URL,
        converterFactory,
        mobileApiAuthInterceptor,
        networkInterceptors
    )

    @Provides
    @Singleton
    internal fun providesMobileApiService(
        serviceAuthenticator: ServiceAuthenticator,
        converterFactory: GsonConverterFactory,
        @Named(NETWORK_INTERCEPTOR) networkInterceptors: @JvmSuppressWildcards Set<Interceptor>
    ): MobileApiService = ApiClientFactory.createClient(
        MobileApiService::class.java,
        context.cacheDir,
        MobileApiService.BASE_URL,
        converterFactory,
        serviceAuthenticator,
        networkInterceptors
    )

    @Provides
    internal fun providesPayInfoDao(appDatabase: AppDatabase): PayInfoDao {
        return appDatabase.payInfoDao()
    }

    @Provides
    @Singleton
    internal fun providesAppDatabase(context: Context): AppDatabase {
        return AppDatabase.getInstance(context = context)
    }

    @Provides
    internal fun providesAppUpdateManager(context: Context): AppUpdateManager {
        return AppUpdateManagerFactory.create(context)
    }

    @Provides
    internal fun providesAgreementDao(appDatabase: AppDatabase): AgreementDao {
        return appDatabase.agreementDao()
    }

    @Provides
    internal fun providesCityDao(appDatabase: AppDatabase): CityDao {
        return appDatabase.cityDao()
    }

    @Provides
    internal fun provideAuthDao(appDatabase: AppDatabase): AuthDao {
        return appDatabase.authDao()
    }

    /**
     * The singleton converter instance is shared by both API clients.
     */
    @Provides
    @Singleton
    internal fun providesGsonConverterFactory(): GsonConverterFactory {
        return GsonConverterFactory.create()
    }

}

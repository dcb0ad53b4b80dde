/*
 * Starts the application. If required APK splits are missing it stops at once; otherwise it builds
 * the Dagger graph into the shared static component, injects itself, applies the saved night mode
 * and installs a no-op RxJava error handler. It then schedules two 30-day periodic WorkManager
 * jobs, each only if no work with its tag exists yet. The blocking tag lookups and enqueues run
 * inside an Rx chain passed through schedulersIoToMain.
 */
package com.zenlera.mobile.domru

import android.app.Application
import androidx.appcompat.app.AppCompatDelegate
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import com.zenlera.mobile.domru.di.components.AppComponent
import com.zenlera.mobile.domru.di.components.DaggerAppComponent
import com.zenlera.mobile.domru.di.module.AppModule
import com.zenlera.mobile.domru.di.module.NavigationModule
import com.zenlera.mobile.domru.usecase.ThemeSettingsUseCase
import com.zenlera.mobile.domru.utils.network.schedulersIoToMain
import com.zenlera.mobile.domru.work.CleanerWorker
import com.zenlera.mobile.domru.work.UpdateTokenWorker
import com.google.android.play.core.missingsplits.MissingSplitsManagerFactory
import io.reactivex.Single
import io.reactivex.plugins.RxJavaPlugins
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Класс приложения
 */
class App : Application() {

    /**
     * These strings serve both as the tag added to each request and as the key checkWorkerExists
     * searches by.
     */
    private val UPDATE_TOKEN_WORK = "update_token"
    private val CLEAR_APP_DATA_WORK = "clear_app_data"

    @Inject
    lateinit var themeSettingsUseCase: ThemeSettingsUseCase

    override fun onCreate() {


        // When this returns true, the app is disabled and the rest of the method is skipped,
        // including super.onCreate and the graph setup.
        if (MissingSplitsManagerFactory.create(this).disableAppIfMissingRequiredSplits()) {
            return
        }

        initializeDaggerGraph()

        // The !! cannot fail here because initializeDaggerGraph has just assigned component;
        // injection must precede the next line, which reads themeSettingsUseCase.
        component!!.inject(this)
        AppCompatDelegate.setDefaultNightMode(themeSettingsUseCase.getCurrentTheme())
        super.onCreate()

        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)

        // An empty handler swallows errors RxJava cannot deliver; by default these reach the
        // thread's uncaught-exception handler and crash the process.
        RxJavaPlugins.setErrorHandler { }
        setWorkers()
    }

    private fun initializeDaggerGraph() {
        component = DaggerAppComponent.builder()
            .appModule(AppModule(applicationContext))
            .navigationModule(NavigationModule())
            .build()
    }

    private fun setWorkers() {
        Single.just(1)
            .map {
                val wm = WorkManager.getInstance(applicationContext)

                // Plain enqueue does not dedupe, so without this check every launch would add
                // another periodic job; a failed lookup reads as absent and leads to an enqueue.
                if (!checkWorkerExists(UPDATE_TOKEN_WORK)) {
                    val updateTokenConstraints = Constraints.Builder()
                    updateTokenConstraints.setRequiredNetworkType(NetworkType.CONNECTED)
                    val updateTokenWorkRequest = PeriodicWorkRequest
                            .Builder(UpdateTokenWorker::class.java, 30, TimeUnit.DAYS)
                            .setConstraints(updateTokenConstraints.build())
                            .addTag(UPDATE_TOKEN_WORK)
                            .build()
                    wm.enqueue(updateTokenWorkRequest)
                }

                if (!checkWorkerExists(CLEAR_APP_DATA_WORK)) {
                    val clearAppDataWorkRequest = PeriodicWorkRequest
                            .Builder(CleanerWorker::class.java, 30, TimeUnit.DAYS)
                            .addTag(CLEAR_APP_DATA_WORK)
                            .build()
                    wm.enqueue(clearAppDataWorkRequest)
                }
                // The value is discarded; map only needs something to emit.
                true
            }
            .schedulersIoToMain()
            .subscribe()
    }

    /**
     * Blocks on the future from getWorkInfosByTag; any work carrying the tag, in any state, counts
     * as existing, and any exception yields false.
     */
    private fun checkWorkerExists(tag: String): Boolean {
        val wm = WorkManager.getInstance(applicationContext)
        val exists = try {
            val workInfos = wm.getWorkInfosByTag(tag).get()
            workInfos != null && workInfos.isNotEmpty()
        } catch (e: Exception) {
            false
        }
        return exists
    }

    companion object {
        /**
         * Null until onCreate builds the graph; code that reads it earlier, or after the
         * missing-splits return, finds null.
         */
        var component: AppComponent? = null
    }
}

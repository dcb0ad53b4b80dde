/*
 * Background job that clears data of non-active agreements, then wipes Glide's disk cache and
 * reports success. Dependencies are field-injected in init, so cleanerUseCase must be set before
 * createWork runs. An error from the use case skips the cache wipe and fails the Single.
 */
package com.zenlera.mobile.domru.work

import android.content.Context
import androidx.work.RxWorker
import androidx.work.WorkerParameters
import com.bumptech.glide.Glide
import com.zenlera.mobile.domru.App
import com.zenlera.mobile.domru.usecase.CleanerUseCase
import io.reactivex.Single
import javax.inject.Inject

class CleanerWorker(
        private val appContext: Context,
        workerParams: WorkerParameters
) : RxWorker(appContext, workerParams) {
    @Inject
    lateinit var cleanerUseCase: CleanerUseCase

    init {
        App.component?.inject(this)
    }

    override fun createWork(): Single<Result> {
        return cleanerUseCase.clearNonActiveAgreementData()
                .map {
                    Glide.get(applicationContext).clearDiskCache()
                }
                .map { Result.success() }
    }


}

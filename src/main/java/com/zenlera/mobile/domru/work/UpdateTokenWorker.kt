/*
 * Background job that refreshes tokens through authBillingRepository.updateAll and tells
 * WorkManager whether to run it again.
 */
package com.zenlera.mobile.domru.work

import android.content.Context
import androidx.work.RxWorker
import androidx.work.WorkerParameters
import com.zenlera.mobile.domru.App
import com.zenlera.mobile.domru.repository.auth.AuthBillingRepository
import com.zenlera.mobile.domru.utils.handler.LogOutException
import io.reactivex.Single
import javax.inject.Inject

class UpdateTokenWorker(appContext: Context,
        workerParams: WorkerParameters) : RxWorker(appContext, workerParams) {

    @Inject
    lateinit var authBillingRepository: AuthBillingRepository

    init {
        App.component?.inject(this)
    }

    /**
     * The first emission maps to success. A LogOutException also ends as success, so the job is
     * not rescheduled after logout, while any other error asks for a retry, and a stream that
     * completes empty defaults to success.
     */
    override fun createWork(): Single<Result> {
        return authBillingRepository.updateAll()
            .map { Result.success() }
            .onErrorReturn { if (it is LogOutException) Result.success() else Result.retry() }
            .first(Result.success())
    }
}

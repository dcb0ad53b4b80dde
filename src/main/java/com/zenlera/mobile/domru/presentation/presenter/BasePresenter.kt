/*
 * Base for the app's Moxy presenters. Subclasses pass their Rx subscriptions to addDisposable,
 * which keeps them in one CompositeDisposable that onDestroy disposes. Both log-out methods run
 * the injected use case and then restart MainActivity with the CLEANED extra.
 */
package com.zenlera.mobile.domru.presentation.presenter

import android.content.Context
import android.content.Intent
import com.zenlera.mobile.domru.repository.constants.BundleFields
import com.zenlera.mobile.domru.ui.activity.MainActivity
import com.zenlera.mobile.domru.usecase.auth.LogOutUseCase
import dagger.Lazy
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import moxy.MvpPresenter
import moxy.MvpView
import timber.log.Timber

abstract class BasePresenter<View : MvpView> : MvpPresenter<View>() {

    @Inject
    lateinit var context: Context
    @Inject
    lateinit var logOutUseCase: Lazy<LogOutUseCase>

    // Set once an automatic log-out has started so it runs only once
    private var logOut = false
    private val disposable = CompositeDisposable()

    /**
     * Null is ignored. After clear() the composite stays disposed, so anything added later is
     * disposed at once.
     */
    protected fun addDisposable(disposable: Disposable?) {
        if (disposable !== null) {
            this.disposable.add(disposable)
        }
    }

    override fun onDestroy() {
        clear()
        super.onDestroy()
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
    }

    fun logOut() {
        if (!logOut) {
            logOut = true
            Timber.e("Client was automatically logged-out")
            // Result and error are both ignored, so MainActivity restarts whether or not the
            // log-out succeeds.
            addDisposable(logOutUseCase.get().logOut(null, false).subscribe { _, _ ->
                val intent = Intent(context, MainActivity::class.java)

                // NEW_TASK lets startActivity work when the injected Context is not an Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.putExtra(BundleFields.CLEANED.name, true)

                context.startActivity(intent)
            })
        }
    }

    protected fun logOutFull() {
        // There is no once-only guard here, so each call starts another logOutAll request.
        addDisposable(logOutUseCase.get().logOutAll().subscribe { _, _ ->
            val intent = Intent(context, MainActivity::class.java)

            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.putExtra(BundleFields.CLEANED.name, true)

            context.startActivity(intent)
        })
    }

    protected fun clear() {
        disposable.dispose()
        disposable.clear()
    }

}

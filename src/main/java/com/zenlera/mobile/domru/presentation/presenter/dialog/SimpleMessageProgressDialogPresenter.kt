/*
 * Shows a loader for one second, then switches the dialog to a success or error state with the
 * given message rendered as HTML. The outcome is fixed by the constructor's success flag, not by
 * any request. The delayed Single only supplies the pause before the result appears.
 */
package com.zenlera.mobile.domru.presentation.presenter.dialog

import com.zenlera.mobile.domru.presentation.presenter.BasePresenter
import com.zenlera.mobile.domru.presentation.view.dialog.ProgressDialogState
import com.zenlera.mobile.domru.presentation.view.dialog.SimpleMessageProgressDialogView
import com.zenlera.mobile.domru.utils.formatter.asHtml
import com.zenlera.mobile.domru.utils.network.schedulersIoToMain
import io.reactivex.Single
import java.util.concurrent.TimeUnit

class SimpleMessageProgressDialogPresenter(private val success: Boolean, private val message: String): BasePresenter<SimpleMessageProgressDialogView>() {
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        viewState.setState(ProgressDialogState.LOADER)

        // The emitted 1 is a placeholder, and the callback ignores both value and error, so the
        // chosen state appears after the delay either way.
        addDisposable(Single.just(1)
                .delay(1, TimeUnit.SECONDS)
                .schedulersIoToMain()
                .subscribe{ _, _ ->
                    if(success) success(message) else error(message)
                })
    }

    fun success(message: String) {
        viewState.success()
        viewState.setMessage(message.asHtml())
    }

    fun error(message: String) {
        viewState.error()
        viewState.setMessage(message.asHtml())
    }

}

/*
 * Stand-in for androidx.work:work-rxjava2's RxWorker: the only version the registry serves (2.11.2) calls
 * TaskExecutor.getSerialTaskExecutor(), which work-runtime 2.7.1 (the version the app's Room 2.2.5 code allows)
 * does not have. Runs the worker's Single on the worker's background executor and completes its future.
 */
package androidx.work;

import android.content.Context;
import androidx.work.impl.utils.futures.SettableFuture;
import com.google.common.util.concurrent.ListenableFuture;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

public abstract class RxWorker extends ListenableWorker {

    public RxWorker(Context appContext, WorkerParameters workerParams) {
        super(appContext, workerParams);
    }

    public abstract Single<Result> createWork();

    @Override
    public ListenableFuture<Result> startWork() {
        SettableFuture<Result> future = SettableFuture.create();
        createWork().subscribeOn(Schedulers.from(getBackgroundExecutor())).subscribe(future::set, future::setException);
        return future;
    }
}

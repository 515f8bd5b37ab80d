/*
 * Collects small independent RxJava helpers: scheduler shortcuts, a minimum-delay zip, error
 * classification, forwarding to the uncaught handler and a per-item completable gate. The helpers
 * share no state.
 */
package eu.mirivo.client.utils;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.MissingBackpressureException;
import io.reactivex.exceptions.OnErrorNotImplementedException;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import timber.log.Timber;

@Deprecated
@kotlin.Deprecated(message = "Use explicit operators or create an extensions")
public class RxUtils {


    @Deprecated
    @kotlin.Deprecated(message = "Should be replaced with in place explicit schedulers")
    public static <R> Observable<R> applyIOSchedulers(Observable<R> obs) {
        // Upstream work is subscribed on the io scheduler and downstream callbacks run on the
        // Android main thread; the order of these two operators does not change that.
        return obs.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }

    @Deprecated
    @kotlin.Deprecated(message = "Should be replaced with in place explicit schedulers")
    public static <R> Single<R> applyIOSchedulersSingle(Single<R> obs) {
        return obs.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }

    public static <T> Observable<T> zipWithTimer(Observable<T> observable, int delayMs) {
        // zip pairs source items with the timer's single tick, so at most the first source item is
        // emitted, at the later of its arrival and delayMs. For example, an item arriving at 100
        // ms with delayMs 500 is emitted at 500 ms.
        return Observable.zip(observable, Observable.timer(delayMs, TimeUnit.MILLISECONDS, Schedulers.computation()), (value, delay) -> value);
    }

    public static boolean isBug(Throwable t) {
        // Only exact class matches count, because equals is used rather than instanceof, so a
        // subclass of a listed type returns false like any unlisted type.
        Class<?> clazz = t.getClass();

        if (clazz.equals(OnErrorNotImplementedException.class)) {
            // undeliverable on unsubscribed error, if a callback is missing for an error
            return true;
        } else if (clazz.equals(MissingBackpressureException.class)) {
            return true;
        } else if (clazz.equals(IllegalStateException.class)) {
            return true;
        } else if (clazz.equals(NullPointerException.class)) {
            return false;
        } else if (clazz.equals(IllegalArgumentException.class)) {
            return true;
        } else if (clazz.equals(CompositeException.class)) {
            return true;
        }

        return false;
    }

    // Hands the error to the current thread's uncaught exception handler
    public static void uncaught(Throwable error) {
        Thread thread = Thread.currentThread();
        Thread.UncaughtExceptionHandler handler = thread.getUncaughtExceptionHandler();
        handler.uncaughtException(thread, error);
    }


    // Transformer that takes completable and returns an observable that will publish the same as
    // original observable after the completable completes
    // for example: myObservable.compose(RxUtils.concatCompletable(myCompletable))
    public static <T> ObservableTransformer<T, T> concatCompletable(final Completable completable) {
        // The completable is subscribed again for each item, and the item is emitted once it
        // completes. On failure the error is logged and the item is emitted anyway, so the
        // completable never ends the outer stream. Because flatMap merges its inner streams, items
        // can come out of order when the completable's timing varies.
        return observable -> observable.flatMap(item -> completable.andThen(Observable.just(item))
                .doOnError(throwable -> Timber.e(throwable))
                .onErrorReturnItem(item));
    }

}

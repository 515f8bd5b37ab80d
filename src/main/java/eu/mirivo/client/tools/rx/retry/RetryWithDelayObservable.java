/*
 * Supplies the handler for retryWhen on an Observable. Each upstream error passes through the
 * predicate and a retry counter. An accepted error becomes a delayed timer, and its emission makes
 * retryWhen re-subscribe. A rejected error is re-emitted as an error, which ends the stream. The
 * counter lives in the instance and is never reset, so one handler used for several subscriptions
 * shares one retry budget across them.
 */
package eu.mirivo.client.tools.rx.retry;

import eu.mirivo.logger.StaticLogger;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * Retry handler for {@link Observable#retryWhen}: re-subscribes after a fixed delay while the
 * predicate accepts the error and the retry limit ({@link #INFINITE} for none) is not reached.
 */
@Deprecated
public class RetryWithDelayObservable
    implements Function<Observable<? extends Throwable>, Observable<?>> {

  public static final int INFINITE = -1;
  private static final Function<Throwable, Boolean> DEFAULT_PREDICATE = e -> true;

  private final int maxRetries;
  private final int retryDelayMillis;
  private int retryCount;
  private final Function<Throwable, Boolean> predicate;
  private final Scheduler scheduler;

  public RetryWithDelayObservable(int maxRetries, int retryDelayMillis) {
    this(maxRetries, retryDelayMillis, DEFAULT_PREDICATE, Schedulers.computation());
  }

  public RetryWithDelayObservable(
      int maxRetries, int retryDelayMillis, Function<Throwable, Boolean> predicate) {
    this(maxRetries, retryDelayMillis, predicate, Schedulers.computation());
  }

  public RetryWithDelayObservable(
      int maxRetries,
      int retryDelayMillis,
      Function<Throwable, Boolean> predicate,
      Scheduler scheduler) {
    this.maxRetries = maxRetries;
    this.retryDelayMillis = retryDelayMillis;
    this.retryCount = 0;
    this.predicate = predicate;
    this.scheduler = scheduler;
  }

  @Override
  public Observable<?> apply(Observable<? extends Throwable> attempts) {
    return attempts.flatMap(
        throwable -> {
          // The predicate runs first, so rejected errors never use up the budget. With maxRetries
          // 3, the first three accepted errors see counts 0, 1 and 2 and retry, and the fourth
          // sees 3 and fails. With INFINITE, the equality check alone keeps every accepted error
          // retrying.
          if (predicate.apply(throwable) && (retryCount++ < maxRetries || maxRetries == INFINITE)) {
            // When this Observable calls onNext, the original
            // Observable will be retried (i.e. re-subscribed).
            StaticLogger.INSTANCE.e(throwable, "Retrying interval " + retryDelayMillis);
            return Observable.timer(retryDelayMillis, TimeUnit.MILLISECONDS, scheduler);
          }

          // Don't retry, just emit original Throwable
          return Observable.error(throwable);
        });
  }
}

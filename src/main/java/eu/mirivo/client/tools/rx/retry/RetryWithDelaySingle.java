/*
 * Supplies the Flowable-based handler for retryWhen on a Single. Every error in the notification
 * stream is checked against the predicate and a per-instance counter. flatMapSingle then maps it
 * either to a delayed Single.timer, whose success triggers re-subscription, or to Single.error,
 * which ends the retry loop with that error. The counter is never reset, so a reused instance
 * shares one retry budget across subscriptions.
 */
package eu.mirivo.client.tools.rx.retry;

import eu.mirivo.logger.StaticLogger;

import io.reactivex.Flowable;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import org.reactivestreams.Publisher;

/**
 * Retry handler for {@link Single#retryWhen}: re-subscribes after a fixed delay while the
 * predicate accepts the error and fewer than {@code maxRetries} retries were made.
 */
@Deprecated
public class RetryWithDelaySingle implements Function<Flowable<Throwable>, Publisher<?>> {

  private static final Function<Throwable, Boolean> DEFAULT_PREDICATE = e -> true;

  private final int maxRetries;
  private final int retryDelayMillis;
  private int retryCount;
  private final Function<Throwable, Boolean> predicate;
  private final Scheduler scheduler;

  public RetryWithDelaySingle(int maxRetries, int retryDelayMillis) {
    this(maxRetries, retryDelayMillis, Schedulers.computation());
  }

  /**
   * Uses the accept-all predicate; the computation scheduler is only the default supplied by the
   * two-argument constructor.
   */
  public RetryWithDelaySingle(int maxRetries, int retryDelayMillis, Scheduler scheduler) {
    this.maxRetries = maxRetries;
    this.retryDelayMillis = retryDelayMillis;
    this.retryCount = 0;
    this.predicate = DEFAULT_PREDICATE;
    this.scheduler = scheduler;
  }

  public RetryWithDelaySingle(
      int maxRetries, int retryDelayMillis, Function<Throwable, Boolean> predicate) {
    this(maxRetries, retryDelayMillis, predicate, Schedulers.computation());
  }

  public RetryWithDelaySingle(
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
  public Publisher<?> apply(Flowable<Throwable> attempts) throws Exception {
    return attempts.flatMapSingle(
        throwable -> {
          // There is no unlimited value here: a maxRetries of 0 or below means never retry, and
          // maxRetries 2 retries at counts 0 and 1 and gives up at 2. A rejected error leaves the
          // count unchanged.
          if (predicate.apply(throwable) && retryCount++ < maxRetries) {
            // When this Single calls onSuccess, the original
            // Single will be retried (i.e. re-subscribed).
            StaticLogger.INSTANCE.e(throwable, "Retrying interval " + retryDelayMillis);
            return Single.timer(retryDelayMillis, TimeUnit.MILLISECONDS, scheduler);
          }

          // Don't retry, just emit original Throwable
          return Single.error(throwable);
        });
  }
}

/*
 * Creates an ActivityEventsHandler from four provided dependencies. The providers are stored at
 * construction and only resolved when get is called, so building this factory creates nothing. No
 * result is cached, so each get builds a new handler and asks every provider again.
 */
package eu.mirivo.verification.sdk.internal;

import dagger.internal.Factory;

import eu.mirivo.android.rib.CoActivityEvents;
import eu.mirivo.android.rib.RxActivityEvents;

import javax.inject.Provider;

public final class ActivityEventsFactory implements Factory<ActivityEventsHandler> {
  private final Provider<ActivityEventsSource> activityEventsSourceProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<CoActivityEvents> coActivityEventsProvider;

  private final Provider<RxActivityEvents> rxActivityEventsProvider;

  /**
   * Only stores the providers. A null provider is accepted here and fails only when get calls it.
   */
  public ActivityEventsFactory(Provider<ActivityEventsSource> activityEventsSourceProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<CoActivityEvents> coActivityEventsProvider,
      Provider<RxActivityEvents> rxActivityEventsProvider) {
    this.activityEventsSourceProvider = activityEventsSourceProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.coActivityEventsProvider = coActivityEventsProvider;
    this.rxActivityEventsProvider = rxActivityEventsProvider;
  }

  /**
   * Builds a handler directly from already-resolved values, for callers that hold instances rather
   * than providers.
   */
  public static ActivityEventsHandler newInstance(ActivityEventsSource activityEventsSource, AnalyticsTracker analyticsTracker,
      CoActivityEvents coActivityEvents, RxActivityEvents rxActivityEvents) {
    return new ActivityEventsHandler(activityEventsSource, analyticsTracker, coActivityEvents, rxActivityEvents);
  }

  /**
   * Static counterpart of the constructor, taking the providers in the same order.
   */
  public static ActivityEventsFactory create(Provider<ActivityEventsSource> activityEventsSourceProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<CoActivityEvents> coActivityEventsProvider,
      Provider<RxActivityEvents> rxActivityEventsProvider) {
    return new ActivityEventsFactory(activityEventsSourceProvider, analyticsTrackerProvider, coActivityEventsProvider, rxActivityEventsProvider);
  }

  /**
   * Resolves the providers left to right: source, tracker, coroutine events, Rx events. If one
   * throws, the later ones are never asked and no handler is built.
   */
  @Override
  public ActivityEventsHandler get() {
    return newInstance(activityEventsSourceProvider.get(), analyticsTrackerProvider.get(), coActivityEventsProvider.get(), rxActivityEventsProvider.get());
  }
}

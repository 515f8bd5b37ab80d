/*
 * Builds RibAnalyticsManager instances for Dagger. get takes an AnalyticsManager and a
 * CoActivityEvents from the stored providers and hands them to newInstance, which calls the
 * constructor. Injected and hand-written construction therefore share one path.
 */
package eu.mirivo.client.ribsshared.helper;

import dagger.internal.Factory;

import eu.mirivo.android.rib.CoActivityEvents;
import eu.mirivo.client.analytics.AnalyticsManager;

import javax.inject.Provider;

public final class RibAnalyticsManager_Factory implements Factory<RibAnalyticsManager> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<CoActivityEvents> coActivityEventsProvider;

  public RibAnalyticsManager_Factory(Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<CoActivityEvents> coActivityEventsProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.coActivityEventsProvider = coActivityEventsProvider;
  }

  @Override
  public RibAnalyticsManager get() {
    // Both providers are asked again on every call and a new manager is built each time. This
    // factory caches nothing, so any scoping must come from a wrapper around it.
    return newInstance(analyticsManagerProvider.get(), coActivityEventsProvider.get());
  }

  public static RibAnalyticsManager_Factory create(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<CoActivityEvents> coActivityEventsProvider) {
    return new RibAnalyticsManager_Factory(analyticsManagerProvider, coActivityEventsProvider);
  }

  /**
   * Static route to the constructor, for callers that already hold both dependencies.
   */
  public static RibAnalyticsManager newInstance(AnalyticsManager analyticsManager,
      CoActivityEvents coActivityEvents) {
    return new RibAnalyticsManager(analyticsManager, coActivityEvents);
  }
}

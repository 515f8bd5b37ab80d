/*
 * Builds an AnalyticsOverlayRepository around a TargetingManager taken from the stored Provider.
 * Each get() call constructs a separate repository.
 */
package eu.mirivo.client.analytics.services.repo;

import dagger.internal.Factory;

import eu.mirivo.client.targeting.TargetingManager;

import javax.inject.Provider;

public final class AnalyticsOverlayRepository_Factory implements Factory<AnalyticsOverlayRepository> {
  private final Provider<TargetingManager> targetingManagerProvider;

  public AnalyticsOverlayRepository_Factory(Provider<TargetingManager> targetingManagerProvider) {
    this.targetingManagerProvider = targetingManagerProvider;
  }

  @Override
  public AnalyticsOverlayRepository get() {
    // The TargetingManager is resolved only when get() runs, not when the factory is built, and a
    // new repository is returned every time.
    return newInstance(targetingManagerProvider.get());
  }

  public static AnalyticsOverlayRepository_Factory create(
      Provider<TargetingManager> targetingManagerProvider) {
    return new AnalyticsOverlayRepository_Factory(targetingManagerProvider);
  }

  public static AnalyticsOverlayRepository newInstance(TargetingManager targetingManager) {
    return new AnalyticsOverlayRepository(targetingManager);
  }
}

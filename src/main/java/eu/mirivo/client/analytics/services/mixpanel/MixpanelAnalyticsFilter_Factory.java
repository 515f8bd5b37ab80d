/*
 * Builds a MixpanelAnalyticsFilter around a TargetingManager taken from the stored Provider. Each
 * get() call constructs a new filter.
 */
package eu.mirivo.client.analytics.services.mixpanel;

import dagger.internal.Factory;

import eu.mirivo.client.targeting.TargetingManager;

import javax.inject.Provider;

public final class MixpanelAnalyticsFilter_Factory implements Factory<MixpanelAnalyticsFilter> {
  private final Provider<TargetingManager> targetingManagerProvider;

  public MixpanelAnalyticsFilter_Factory(Provider<TargetingManager> targetingManagerProvider) {
    this.targetingManagerProvider = targetingManagerProvider;
  }

  @Override
  public MixpanelAnalyticsFilter get() {
    // The TargetingManager is resolved at call time, not when the factory is created, so each
    // filter gets the Provider's current value.
    return newInstance(targetingManagerProvider.get());
  }

  public static MixpanelAnalyticsFilter_Factory create(
      Provider<TargetingManager> targetingManagerProvider) {
    return new MixpanelAnalyticsFilter_Factory(targetingManagerProvider);
  }

  public static MixpanelAnalyticsFilter newInstance(TargetingManager targetingManager) {
    return new MixpanelAnalyticsFilter(targetingManager);
  }
}

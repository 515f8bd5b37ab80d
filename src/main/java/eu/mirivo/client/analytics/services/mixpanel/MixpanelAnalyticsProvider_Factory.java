/*
 * Builds a MixpanelAnalyticsProvider from a MixpanelAPI, a TargetingManager and an
 * AnalyticsIdentificationMapper, each kept behind a Provider. The constructor and create() only
 * store the three Providers. get() resolves them in field order and forwards them to newInstance.
 */
package eu.mirivo.client.analytics.services.mixpanel;

import com.mixpanel.android.mpmetrics.MixpanelAPI;

import dagger.internal.Factory;

import eu.mirivo.client.analytics.services.AnalyticsIdentificationMapper;
import eu.mirivo.client.targeting.TargetingManager;

import javax.inject.Provider;

public final class MixpanelAnalyticsProvider_Factory implements Factory<MixpanelAnalyticsProvider> {
  private final Provider<MixpanelAPI> mixpanelProvider;

  private final Provider<TargetingManager> targetingManagerProvider;

  private final Provider<AnalyticsIdentificationMapper> mapperProvider;

  public MixpanelAnalyticsProvider_Factory(Provider<MixpanelAPI> mixpanelProvider,
      Provider<TargetingManager> targetingManagerProvider,
      Provider<AnalyticsIdentificationMapper> mapperProvider) {
    this.mixpanelProvider = mixpanelProvider;
    this.targetingManagerProvider = targetingManagerProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public MixpanelAnalyticsProvider get() {
    // Resolves all three Providers on each call, so a separate MixpanelAnalyticsProvider is
    // constructed every time get() runs.
    return newInstance(mixpanelProvider.get(), targetingManagerProvider.get(), mapperProvider.get());
  }

  public static MixpanelAnalyticsProvider_Factory create(
      Provider<MixpanelAPI> mixpanelProvider,
      Provider<TargetingManager> targetingManagerProvider,
      Provider<AnalyticsIdentificationMapper> mapperProvider) {
    return new MixpanelAnalyticsProvider_Factory(mixpanelProvider, targetingManagerProvider, mapperProvider);
  }

  /**
   * Argument order must match the provider's constructor: MixpanelAPI, then TargetingManager, then
   * mapper.
   */
  public static MixpanelAnalyticsProvider newInstance(MixpanelAPI mixpanel,
      TargetingManager targetingManager, AnalyticsIdentificationMapper mapper) {
    return new MixpanelAnalyticsProvider(mixpanel, targetingManager, mapper);
  }
}

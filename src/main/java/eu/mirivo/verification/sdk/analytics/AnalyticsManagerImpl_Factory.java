/*
 * Builds AnalyticsManagerImpl from three collaborators: an event mapper, a screen mapper and a
 * VerificationAnalyticsManager, each reached through its own Provider. The factory keeps only the
 * providers. `get` resolves all three at call time and hands them to `newInstance`, which calls
 * the constructor directly, so every `get` yields a new manager.
 */
package eu.mirivo.verification.sdk.analytics;

import dagger.internal.Factory;

import eu.mirivo.verification.sdk.analytics.mapper.AnalyticsEventMapper;
import eu.mirivo.verification.sdk.analytics.mapper.AnalyticsScreenMapper;

import javax.inject.Provider;

public final class AnalyticsManagerImpl_Factory implements Factory<AnalyticsManagerImpl> {
  private final Provider<AnalyticsEventMapper> analyticsEventMapperProvider;

  private final Provider<AnalyticsScreenMapper> analyticsScreenMapperProvider;

  private final Provider<VerificationAnalyticsManager> verificationAnalyticsManagerProvider;

  public AnalyticsManagerImpl_Factory(
      Provider<AnalyticsEventMapper> analyticsEventMapperProvider,
      Provider<AnalyticsScreenMapper> analyticsScreenMapperProvider,
      Provider<VerificationAnalyticsManager> verificationAnalyticsManagerProvider) {
    this.analyticsEventMapperProvider = analyticsEventMapperProvider;
    this.analyticsScreenMapperProvider = analyticsScreenMapperProvider;
    this.verificationAnalyticsManagerProvider = verificationAnalyticsManagerProvider;
  }

  @Override
  public AnalyticsManagerImpl get() {
    // The providers are queried in constructor-argument order: event mapper, then screen mapper,
    // then VerificationAnalyticsManager. Each provider decides whether it returns a shared or a
    // new object.
    return newInstance(analyticsEventMapperProvider.get(), analyticsScreenMapperProvider.get(), verificationAnalyticsManagerProvider.get());
  }

  public static AnalyticsManagerImpl_Factory create(
      Provider<AnalyticsEventMapper> analyticsEventMapperProvider,
      Provider<AnalyticsScreenMapper> analyticsScreenMapperProvider,
      Provider<VerificationAnalyticsManager> verificationAnalyticsManagerProvider) {
    return new AnalyticsManagerImpl_Factory(analyticsEventMapperProvider, analyticsScreenMapperProvider, verificationAnalyticsManagerProvider);
  }

  /**
   * This is static so callers that already hold the three dependencies can build a manager without
   * going through providers.
   */
  public static AnalyticsManagerImpl newInstance(AnalyticsEventMapper analyticsEventMapper,
      AnalyticsScreenMapper analyticsScreenMapper,
      VerificationAnalyticsManager verificationAnalyticsManager) {
    return new AnalyticsManagerImpl(analyticsEventMapper, analyticsScreenMapper, verificationAnalyticsManager);
  }
}

/*
 * Builds BrazeAnalyticsProvider objects from a supplied BrazeRepository. create() only stores the
 * javax Provider and resolves nothing. Each get() asks that Provider for a repository and passes
 * it to newInstance(), so every call yields a new BrazeAnalyticsProvider. Whether calls share one
 * repository depends on how the repository is bound.
 */
package eu.mirivo.client.analytics.services.braze;

import dagger.internal.Factory;

import eu.mirivo.client.analytics.BrazeRepository;

import javax.inject.Provider;

public final class BrazeAnalyticsProvider_Factory implements Factory<BrazeAnalyticsProvider> {
  private final Provider<BrazeRepository> brazeRepositoryProvider;

  public BrazeAnalyticsProvider_Factory(Provider<BrazeRepository> brazeRepositoryProvider) {
    this.brazeRepositoryProvider = brazeRepositoryProvider;
  }

  @Override
  public BrazeAnalyticsProvider get() {
    return newInstance(brazeRepositoryProvider.get());
  }

  public static BrazeAnalyticsProvider_Factory create(
      Provider<BrazeRepository> brazeRepositoryProvider) {
    return new BrazeAnalyticsProvider_Factory(brazeRepositoryProvider);
  }

  /**
   * Direct construction path for callers that already hold a repository; no Provider is involved.
   */
  public static BrazeAnalyticsProvider newInstance(BrazeRepository brazeRepository) {
    return new BrazeAnalyticsProvider(brazeRepository);
  }
}

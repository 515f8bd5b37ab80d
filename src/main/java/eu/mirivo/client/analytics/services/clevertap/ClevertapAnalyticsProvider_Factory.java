/*
 * Builds ClevertapAnalyticsProvider objects from a CleverTapRepository and an
 * AnalyticsIdentificationMapper. create() stores the two Providers without resolving them. Each
 * get() pulls the repository first, then the mapper, and constructs a new
 * ClevertapAnalyticsProvider through newInstance(). newInstance() is also the entry point for
 * callers that already hold both dependencies.
 */
package eu.mirivo.client.analytics.services.clevertap;

import dagger.internal.Factory;

import eu.mirivo.client.analytics.CleverTapRepository;
import eu.mirivo.client.analytics.services.AnalyticsIdentificationMapper;

import javax.inject.Provider;

public final class ClevertapAnalyticsProvider_Factory implements Factory<ClevertapAnalyticsProvider> {
  private final Provider<CleverTapRepository> cleverTapRepositoryProvider;

  private final Provider<AnalyticsIdentificationMapper> mapperProvider;

  public ClevertapAnalyticsProvider_Factory(
      Provider<CleverTapRepository> cleverTapRepositoryProvider,
      Provider<AnalyticsIdentificationMapper> mapperProvider) {
    this.cleverTapRepositoryProvider = cleverTapRepositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public ClevertapAnalyticsProvider get() {
    // Argument order must match the ClevertapAnalyticsProvider constructor: repository first, then
    // mapper. A new provider object is created on every call.
    return newInstance(cleverTapRepositoryProvider.get(), mapperProvider.get());
  }

  public static ClevertapAnalyticsProvider_Factory create(
      Provider<CleverTapRepository> cleverTapRepositoryProvider,
      Provider<AnalyticsIdentificationMapper> mapperProvider) {
    return new ClevertapAnalyticsProvider_Factory(cleverTapRepositoryProvider, mapperProvider);
  }

  public static ClevertapAnalyticsProvider newInstance(CleverTapRepository cleverTapRepository,
      AnalyticsIdentificationMapper mapper) {
    return new ClevertapAnalyticsProvider(cleverTapRepository, mapper);
  }
}

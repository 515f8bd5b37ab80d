/*
 * Supplies an AnalyticsFilter from a ClevertapAnalyticsFilter through
 * AnalyticsModule.Companion.providerClevertapAnalyticsFilter. Because the method sits on the
 * companion, only the concrete-filter Provider is stored. Each get() resolves that filter, passes
 * it in, and returns the AnalyticsFilter-typed result.
 */
package eu.mirivo.client.analytics.services.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import eu.mirivo.client.analytics.services.AnalyticsFilter;
import eu.mirivo.client.analytics.services.clevertap.ClevertapAnalyticsFilter;

import javax.inject.Provider;

public final class AnalyticsModule_Companion_ProviderClevertapAnalyticsFilterFactory implements Factory<AnalyticsFilter> {
  private final Provider<ClevertapAnalyticsFilter> clevertapFilterProvider;

  public AnalyticsModule_Companion_ProviderClevertapAnalyticsFilterFactory(
      Provider<ClevertapAnalyticsFilter> clevertapFilterProvider) {
    this.clevertapFilterProvider = clevertapFilterProvider;
  }

  @Override
  public AnalyticsFilter get() {
    return providerClevertapAnalyticsFilter(clevertapFilterProvider.get());
  }

  public static AnalyticsModule_Companion_ProviderClevertapAnalyticsFilterFactory create(
      Provider<ClevertapAnalyticsFilter> clevertapFilterProvider) {
    return new AnalyticsModule_Companion_ProviderClevertapAnalyticsFilterFactory(clevertapFilterProvider);
  }

  public static AnalyticsFilter providerClevertapAnalyticsFilter(
      ClevertapAnalyticsFilter clevertapAnalyticsFilter) {
    // checkNotNullFromProvides throws when the companion method returns null, keeping null filters
    // out of the graph.
    return Preconditions.checkNotNullFromProvides(AnalyticsModule.Companion.providerClevertapAnalyticsFilter(clevertapAnalyticsFilter));
  }
}

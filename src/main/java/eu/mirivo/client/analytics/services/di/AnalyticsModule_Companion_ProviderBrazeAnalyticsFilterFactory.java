/*
 * Supplies an AnalyticsFilter from a BrazeAnalyticsFilter by calling
 * AnalyticsModule.Companion.providerBrazeAnalyticsFilter; the "provider" prefix is the companion
 * method's own name. The method is on the companion, so no AnalyticsModule object is held. get()
 * resolves the concrete filter on each call.
 */
package eu.mirivo.client.analytics.services.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import eu.mirivo.client.analytics.services.AnalyticsFilter;
import eu.mirivo.client.analytics.services.braze.BrazeAnalyticsFilter;

import javax.inject.Provider;

public final class AnalyticsModule_Companion_ProviderBrazeAnalyticsFilterFactory implements Factory<AnalyticsFilter> {
  private final Provider<BrazeAnalyticsFilter> brazeFilterProvider;

  public AnalyticsModule_Companion_ProviderBrazeAnalyticsFilterFactory(
      Provider<BrazeAnalyticsFilter> brazeFilterProvider) {
    this.brazeFilterProvider = brazeFilterProvider;
  }

  @Override
  public AnalyticsFilter get() {
    return providerBrazeAnalyticsFilter(brazeFilterProvider.get());
  }

  public static AnalyticsModule_Companion_ProviderBrazeAnalyticsFilterFactory create(
      Provider<BrazeAnalyticsFilter> brazeFilterProvider) {
    return new AnalyticsModule_Companion_ProviderBrazeAnalyticsFilterFactory(brazeFilterProvider);
  }

  public static AnalyticsFilter providerBrazeAnalyticsFilter(
      BrazeAnalyticsFilter brazeAnalyticsFilter) {
    // A null return from the companion method causes an exception here instead of a null binding.
    return Preconditions.checkNotNullFromProvides(AnalyticsModule.Companion.providerBrazeAnalyticsFilter(brazeAnalyticsFilter));
  }
}

/*
 * Turns a MixpanelAnalyticsFilter into an AnalyticsFilter by calling
 * AnalyticsModule.Companion.provideMixpanelAnalyticsFilter. The method lives on the companion, so
 * unlike the module-instance factories no AnalyticsModule object is stored. get() resolves the
 * concrete filter and returns what the companion method yields.
 */
package eu.mirivo.client.analytics.services.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import eu.mirivo.client.analytics.services.AnalyticsFilter;
import eu.mirivo.client.analytics.services.mixpanel.MixpanelAnalyticsFilter;

import javax.inject.Provider;

public final class AnalyticsModule_Companion_ProvideMixpanelAnalyticsFilterFactory implements Factory<AnalyticsFilter> {
  private final Provider<MixpanelAnalyticsFilter> mixpanelFilterProvider;

  public AnalyticsModule_Companion_ProvideMixpanelAnalyticsFilterFactory(
      Provider<MixpanelAnalyticsFilter> mixpanelFilterProvider) {
    this.mixpanelFilterProvider = mixpanelFilterProvider;
  }

  @Override
  public AnalyticsFilter get() {
    return provideMixpanelAnalyticsFilter(mixpanelFilterProvider.get());
  }

  public static AnalyticsModule_Companion_ProvideMixpanelAnalyticsFilterFactory create(
      Provider<MixpanelAnalyticsFilter> mixpanelFilterProvider) {
    return new AnalyticsModule_Companion_ProvideMixpanelAnalyticsFilterFactory(mixpanelFilterProvider);
  }

  public static AnalyticsFilter provideMixpanelAnalyticsFilter(
      MixpanelAnalyticsFilter mixpanelFilter) {
    // A null result from the companion method is rejected with an exception rather than passed
    // into the graph.
    return Preconditions.checkNotNullFromProvides(AnalyticsModule.Companion.provideMixpanelAnalyticsFilter(mixpanelFilter));
  }
}

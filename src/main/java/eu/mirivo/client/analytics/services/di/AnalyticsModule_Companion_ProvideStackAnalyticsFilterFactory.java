/*
 * Supplies an AnalyticsFilter built from a DebugAnalyticsFilter via
 * AnalyticsModule.Companion.provideStackAnalyticsFilter. No module instance is needed because the
 * method is on the companion. Each get() resolves the debug filter and delegates.
 */
package eu.mirivo.client.analytics.services.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import eu.mirivo.client.analytics.services.AnalyticsFilter;
import eu.mirivo.client.analytics.stack.DebugAnalyticsFilter;

import javax.inject.Provider;

public final class AnalyticsModule_Companion_ProvideStackAnalyticsFilterFactory implements Factory<AnalyticsFilter> {
  private final Provider<DebugAnalyticsFilter> debugFilterProvider;

  public AnalyticsModule_Companion_ProvideStackAnalyticsFilterFactory(
      Provider<DebugAnalyticsFilter> debugFilterProvider) {
    this.debugFilterProvider = debugFilterProvider;
  }

  @Override
  public AnalyticsFilter get() {
    return provideStackAnalyticsFilter(debugFilterProvider.get());
  }

  public static AnalyticsModule_Companion_ProvideStackAnalyticsFilterFactory create(
      Provider<DebugAnalyticsFilter> debugFilterProvider) {
    return new AnalyticsModule_Companion_ProvideStackAnalyticsFilterFactory(debugFilterProvider);
  }

  public static AnalyticsFilter provideStackAnalyticsFilter(DebugAnalyticsFilter debugFilter) {
    // Throws if the companion method returns null, so dependents always receive a non-null
    // AnalyticsFilter.
    return Preconditions.checkNotNullFromProvides(AnalyticsModule.Companion.provideStackAnalyticsFilter(debugFilter));
  }
}

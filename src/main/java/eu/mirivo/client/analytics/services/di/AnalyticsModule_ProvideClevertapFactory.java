/*
 * Exposes a ClevertapAnalyticsProvider as an AnalyticsProvider through the instance method
 * AnalyticsModule.provideClevertap. Both the module object and the implementation Provider are
 * held. get() resolves the implementation and delegates.
 */
package eu.mirivo.client.analytics.services.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import eu.mirivo.client.analytics.services.AnalyticsProvider;
import eu.mirivo.client.analytics.services.clevertap.ClevertapAnalyticsProvider;

import javax.inject.Provider;

public final class AnalyticsModule_ProvideClevertapFactory implements Factory<AnalyticsProvider> {
  private final AnalyticsModule module;

  private final Provider<ClevertapAnalyticsProvider> implProvider;

  public AnalyticsModule_ProvideClevertapFactory(AnalyticsModule module,
      Provider<ClevertapAnalyticsProvider> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public AnalyticsProvider get() {
    return provideClevertap(module, implProvider.get());
  }

  public static AnalyticsModule_ProvideClevertapFactory create(AnalyticsModule module,
      Provider<ClevertapAnalyticsProvider> implProvider) {
    return new AnalyticsModule_ProvideClevertapFactory(module, implProvider);
  }

  public static AnalyticsProvider provideClevertap(AnalyticsModule instance,
      ClevertapAnalyticsProvider impl) {
    // If provideClevertap returns null, this throws instead of letting the null reach code that
    // depends on AnalyticsProvider.
    return Preconditions.checkNotNullFromProvides(instance.provideClevertap(impl));
  }
}

/*
 * Exposes a CrashlyticsAnalyticsProvider as an AnalyticsProvider through the instance method
 * AnalyticsModule.provideCrashlytics. The factory stores the module and the implementation
 * Provider. get() resolves the implementation and passes both to provideCrashlytics.
 */
package eu.mirivo.client.analytics.services.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import eu.mirivo.client.analytics.services.AnalyticsProvider;
import eu.mirivo.client.analytics.services.firebase.CrashlyticsAnalyticsProvider;

import javax.inject.Provider;

public final class AnalyticsModule_ProvideCrashlyticsFactory implements Factory<AnalyticsProvider> {
  private final AnalyticsModule module;

  private final Provider<CrashlyticsAnalyticsProvider> implProvider;

  public AnalyticsModule_ProvideCrashlyticsFactory(AnalyticsModule module,
      Provider<CrashlyticsAnalyticsProvider> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public AnalyticsProvider get() {
    return provideCrashlytics(module, implProvider.get());
  }

  public static AnalyticsModule_ProvideCrashlyticsFactory create(AnalyticsModule module,
      Provider<CrashlyticsAnalyticsProvider> implProvider) {
    return new AnalyticsModule_ProvideCrashlyticsFactory(module, implProvider);
  }

  public static AnalyticsProvider provideCrashlytics(AnalyticsModule instance,
      CrashlyticsAnalyticsProvider impl) {
    // A null from provideCrashlytics triggers an exception here, so an AnalyticsProvider obtained
    // from this binding is never null.
    return Preconditions.checkNotNullFromProvides(instance.provideCrashlytics(impl));
  }
}

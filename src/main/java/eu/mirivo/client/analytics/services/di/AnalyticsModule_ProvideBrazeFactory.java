/*
 * Exposes a BrazeAnalyticsProvider as an AnalyticsProvider through the instance method
 * AnalyticsModule.provideBraze. The module object and the implementation Provider are kept. get()
 * resolves the implementation and passes both to provideBraze.
 */
package eu.mirivo.client.analytics.services.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import eu.mirivo.client.analytics.services.AnalyticsProvider;
import eu.mirivo.client.analytics.services.braze.BrazeAnalyticsProvider;

import javax.inject.Provider;

public final class AnalyticsModule_ProvideBrazeFactory implements Factory<AnalyticsProvider> {
  private final AnalyticsModule module;

  private final Provider<BrazeAnalyticsProvider> implProvider;

  public AnalyticsModule_ProvideBrazeFactory(AnalyticsModule module,
      Provider<BrazeAnalyticsProvider> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public AnalyticsProvider get() {
    return provideBraze(module, implProvider.get());
  }

  public static AnalyticsModule_ProvideBrazeFactory create(AnalyticsModule module,
      Provider<BrazeAnalyticsProvider> implProvider) {
    return new AnalyticsModule_ProvideBrazeFactory(module, implProvider);
  }

  public static AnalyticsProvider provideBraze(AnalyticsModule instance,
      BrazeAnalyticsProvider impl) {
    // A null from provideBraze makes this throw rather than hand null to dependents.
    return Preconditions.checkNotNullFromProvides(instance.provideBraze(impl));
  }
}

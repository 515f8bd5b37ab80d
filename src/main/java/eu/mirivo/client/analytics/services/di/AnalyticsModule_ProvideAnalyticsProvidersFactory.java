/*
 * Produces an AnalyticsProvider from an AnalyticsOverlayRepository by calling the instance method
 * AnalyticsModule.provideAnalyticsProviders. The module object is stored because the call needs
 * it. Each get() resolves the repository and delegates.
 */
package eu.mirivo.client.analytics.services.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import eu.mirivo.client.analytics.services.AnalyticsProvider;
import eu.mirivo.client.analytics.services.repo.AnalyticsOverlayRepository;

import javax.inject.Provider;

public final class AnalyticsModule_ProvideAnalyticsProvidersFactory implements Factory<AnalyticsProvider> {
  private final AnalyticsModule module;

  private final Provider<AnalyticsOverlayRepository> implProvider;

  public AnalyticsModule_ProvideAnalyticsProvidersFactory(AnalyticsModule module,
      Provider<AnalyticsOverlayRepository> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public AnalyticsProvider get() {
    return provideAnalyticsProviders(module, implProvider.get());
  }

  public static AnalyticsModule_ProvideAnalyticsProvidersFactory create(AnalyticsModule module,
      Provider<AnalyticsOverlayRepository> implProvider) {
    return new AnalyticsModule_ProvideAnalyticsProvidersFactory(module, implProvider);
  }

  public static AnalyticsProvider provideAnalyticsProviders(AnalyticsModule instance,
      AnalyticsOverlayRepository impl) {
    // Throws if the module method returns null, so the binding never yields a null
    // AnalyticsProvider.
    return Preconditions.checkNotNullFromProvides(instance.provideAnalyticsProviders(impl));
  }
}

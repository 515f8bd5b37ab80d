/*
 * Makes the MixpanelAnalyticsProvider available as an AnalyticsProvider by forwarding it to
 * AnalyticsModule.provideMixpanel. The field holds a provider of the wrapper class, not the
 * MixpanelAPI client, which a separate factory supplies.
 */
package eu.mirivo.client.analytics.services.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import eu.mirivo.client.analytics.services.AnalyticsProvider;
import eu.mirivo.client.analytics.services.mixpanel.MixpanelAnalyticsProvider;

import javax.inject.Provider;

public final class AnalyticsModule_ProvideMixpanelFactory implements Factory<AnalyticsProvider> {
  private final AnalyticsModule module;

  private final Provider<MixpanelAnalyticsProvider> mixpanelAnalyticsProvider;

  public AnalyticsModule_ProvideMixpanelFactory(AnalyticsModule module,
      Provider<MixpanelAnalyticsProvider> mixpanelAnalyticsProvider) {
    this.module = module;
    this.mixpanelAnalyticsProvider = mixpanelAnalyticsProvider;
  }

  @Override
  public AnalyticsProvider get() {
    // The wrapper is resolved lazily at call time, so building this factory does not construct the
    // Mixpanel provider or its dependencies.
    return provideMixpanel(module, mixpanelAnalyticsProvider.get());
  }

  public static AnalyticsModule_ProvideMixpanelFactory create(AnalyticsModule module,
      Provider<MixpanelAnalyticsProvider> mixpanelAnalyticsProvider) {
    return new AnalyticsModule_ProvideMixpanelFactory(module, mixpanelAnalyticsProvider);
  }

  public static AnalyticsProvider provideMixpanel(AnalyticsModule instance,
      MixpanelAnalyticsProvider mixpanelAnalyticsProvider) {
    // A null return from provideMixpanel surfaces as a NullPointerException at this point, which
    // names the provides method as the source.
    return Preconditions.checkNotNullFromProvides(instance.provideMixpanel(mixpanelAnalyticsProvider));
  }
}

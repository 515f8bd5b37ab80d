/*
 * Produces the MixpanelAPI client by passing the Application and CoreConfig to
 * AnalyticsModule.provideMixpanelAnalytics. Both inputs come from providers held since
 * construction, so building the client waits until get() is called.
 */
package eu.mirivo.client.analytics.services.di;

import android.app.Application;

import com.mixpanel.android.mpmetrics.MixpanelAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import eu.mirivo.client.core.configuration.CoreConfig;

import javax.inject.Provider;

public final class AnalyticsModule_ProvideMixpanelAnalyticsFactory implements Factory<MixpanelAPI> {
  private final AnalyticsModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<CoreConfig> coreConfigProvider;

  public AnalyticsModule_ProvideMixpanelAnalyticsFactory(AnalyticsModule module,
      Provider<Application> applicationProvider, Provider<CoreConfig> coreConfigProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.coreConfigProvider = coreConfigProvider;
  }

  @Override
  public MixpanelAPI get() {
    // The Application provider is resolved before the CoreConfig provider, following Java's
    // left-to-right argument evaluation, and both are resolved again on every get() because this
    // factory keeps no instance.
    return provideMixpanelAnalytics(module, applicationProvider.get(), coreConfigProvider.get());
  }

  public static AnalyticsModule_ProvideMixpanelAnalyticsFactory create(AnalyticsModule module,
      Provider<Application> applicationProvider, Provider<CoreConfig> coreConfigProvider) {
    return new AnalyticsModule_ProvideMixpanelAnalyticsFactory(module, applicationProvider, coreConfigProvider);
  }

  public static MixpanelAPI provideMixpanelAnalytics(AnalyticsModule instance,
      Application application, CoreConfig coreConfig) {
    // If the module returns null, for example when it cannot build a client from the given config,
    // Dagger's precondition throws a NullPointerException here instead of handing null to
    // consumers.
    return Preconditions.checkNotNullFromProvides(instance.provideMixpanelAnalytics(application, coreConfig));
  }
}

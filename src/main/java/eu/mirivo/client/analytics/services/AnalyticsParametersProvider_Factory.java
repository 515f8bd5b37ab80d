/*
 * Dagger factory that builds AnalyticsParametersProvider from an AnalyticsParametersCollector and
 * a CoreConfig. The providers are stored at construction and resolved only inside get(), collector
 * first. The collector factory in this package builds a new collector on each get(), so unless the
 * binding is scoped, each provider made here receives its own collector.
 */
package eu.mirivo.client.analytics.services;

import dagger.internal.Factory;

import eu.mirivo.client.core.configuration.CoreConfig;

import javax.inject.Provider;

public final class AnalyticsParametersProvider_Factory implements Factory<AnalyticsParametersProvider> {
  private final Provider<AnalyticsParametersCollector> parametersCollectorProvider;

  private final Provider<CoreConfig> coreConfigProvider;

  public AnalyticsParametersProvider_Factory(
      Provider<AnalyticsParametersCollector> parametersCollectorProvider,
      Provider<CoreConfig> coreConfigProvider) {
    this.parametersCollectorProvider = parametersCollectorProvider;
    this.coreConfigProvider = coreConfigProvider;
  }

  @Override
  public AnalyticsParametersProvider get() {
    // Each call yields a new AnalyticsParametersProvider, and this factory holds no instance
    // between calls.
    return newInstance(parametersCollectorProvider.get(), coreConfigProvider.get());
  }

  public static AnalyticsParametersProvider_Factory create(
      Provider<AnalyticsParametersCollector> parametersCollectorProvider,
      Provider<CoreConfig> coreConfigProvider) {
    return new AnalyticsParametersProvider_Factory(parametersCollectorProvider, coreConfigProvider);
  }

  public static AnalyticsParametersProvider newInstance(
      AnalyticsParametersCollector parametersCollector, CoreConfig coreConfig) {
    return new AnalyticsParametersProvider(parametersCollector, coreConfig);
  }
}

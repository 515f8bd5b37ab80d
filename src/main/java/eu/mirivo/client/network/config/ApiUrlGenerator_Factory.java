/*
 * Produces an ApiUrlGenerator bound to a CoreConfig; the config is read from its provider on each
 * get(), so every call builds a new generator around whatever config that provider returns at that
 * moment.
 */
package eu.mirivo.client.network.config;

import dagger.internal.Factory;

import eu.mirivo.client.core.configuration.CoreConfig;

import javax.inject.Provider;

public final class ApiUrlGenerator_Factory implements Factory<ApiUrlGenerator> {
  private final Provider<CoreConfig> coreConfigProvider;

  public ApiUrlGenerator_Factory(Provider<CoreConfig> coreConfigProvider) {
    this.coreConfigProvider = coreConfigProvider;
  }

  @Override
  public ApiUrlGenerator get() {
    return newInstance(coreConfigProvider.get());
  }

  /**
   * Each call to create() makes a separate factory; no instance is shared.
   */
  public static ApiUrlGenerator_Factory create(Provider<CoreConfig> coreConfigProvider) {
    return new ApiUrlGenerator_Factory(coreConfigProvider);
  }

  public static ApiUrlGenerator newInstance(CoreConfig coreConfig) {
    return new ApiUrlGenerator(coreConfig);
  }
}

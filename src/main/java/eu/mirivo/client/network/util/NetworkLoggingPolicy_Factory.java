/*
 * Creates NetworkLoggingPolicy for Dagger from a CoreConfig obtained through a Provider. get
 * resolves the config and hands it to newInstance, which calls the constructor directly.
 */
package eu.mirivo.client.network.util;

import dagger.internal.Factory;

import eu.mirivo.client.core.configuration.CoreConfig;

import javax.inject.Provider;

public final class NetworkLoggingPolicy_Factory implements Factory<NetworkLoggingPolicy> {
  private final Provider<CoreConfig> coreConfigProvider;

  public NetworkLoggingPolicy_Factory(Provider<CoreConfig> coreConfigProvider) {
    this.coreConfigProvider = coreConfigProvider;
  }

  @Override
  public NetworkLoggingPolicy get() {
    return newInstance(coreConfigProvider.get());
  }

  public static NetworkLoggingPolicy_Factory create(Provider<CoreConfig> coreConfigProvider) {
    return new NetworkLoggingPolicy_Factory(coreConfigProvider);
  }

  /**
   * This static entry point builds a policy from a CoreConfig the caller already holds, without
   * going through the provider.
   */
  public static NetworkLoggingPolicy newInstance(CoreConfig coreConfig) {
    return new NetworkLoggingPolicy(coreConfig);
  }
}

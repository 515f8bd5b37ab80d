/*
 * Builds DeeplinkValidator objects, reading a CoreConfig from the supplied provider on every get
 * call, so each call returns a new validator and nothing is cached here.
 */
package eu.mirivo.android.deeplink.core.validator;

import dagger.internal.Factory;

import eu.mirivo.client.core.configuration.CoreConfig;

import javax.inject.Provider;

public final class DeeplinkValidator_Factory implements Factory<DeeplinkValidator> {
  private final Provider<CoreConfig> coreConfigProvider;

  public DeeplinkValidator_Factory(Provider<CoreConfig> coreConfigProvider) {
    this.coreConfigProvider = coreConfigProvider;
  }

  @Override
  public DeeplinkValidator get() {
    return newInstance(coreConfigProvider.get());
  }

  public static DeeplinkValidator_Factory create(Provider<CoreConfig> coreConfigProvider) {
    return new DeeplinkValidator_Factory(coreConfigProvider);
  }

  /**
   * Lets callers that already hold a CoreConfig build the validator directly, without a provider.
   */
  public static DeeplinkValidator newInstance(CoreConfig coreConfig) {
    return new DeeplinkValidator(coreConfig);
  }
}

/*
 * Builds a CoreConfig from the SDK's VerificationSDKConfiguration. get() reads the configuration
 * provider and forwards the value to VerificationModule.provideCoreConfig. The static create()
 * wires up a factory, and provideCoreConfig() runs the same module call without needing a factory
 * instance.
 */
package eu.mirivo.verification.sdk.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import eu.mirivo.client.core.configuration.CoreConfig;
import eu.mirivo.verification.sdk.VerificationSDKConfiguration;

import javax.inject.Provider;

public final class VerificationModule_ProvideCoreConfigFactory implements Factory<CoreConfig> {
  private final Provider<VerificationSDKConfiguration> configurationProvider;

  public VerificationModule_ProvideCoreConfigFactory(
      Provider<VerificationSDKConfiguration> configurationProvider) {
    this.configurationProvider = configurationProvider;
  }

  @Override
  public CoreConfig get() {
    return provideCoreConfig(configurationProvider.get());
  }

  public static VerificationModule_ProvideCoreConfigFactory create(
      Provider<VerificationSDKConfiguration> configurationProvider) {
    return new VerificationModule_ProvideCoreConfigFactory(configurationProvider);
  }

  public static CoreConfig provideCoreConfig(VerificationSDKConfiguration configuration) {
    // Throws if the module method returns null, so every CoreConfig handed out is non-null.
    return Preconditions.checkNotNullFromProvides(VerificationModule.provideCoreConfig(configuration));
  }
}

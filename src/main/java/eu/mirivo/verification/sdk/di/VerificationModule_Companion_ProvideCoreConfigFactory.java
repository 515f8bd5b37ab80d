/*
 * Supplies the CoreConfig by handing the SDK configuration to
 * VerificationModule.Companion.provideCoreConfig. get() resolves the configuration, and the static
 * provideCoreConfig method makes the call.
 */
package eu.mirivo.verification.sdk.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import eu.mirivo.client.core.configuration.CoreConfig;
import eu.mirivo.verification.sdk.VerificationSDKConfiguration;

import javax.inject.Provider;

public final class VerificationModule_Companion_ProvideCoreConfigFactory implements Factory<CoreConfig> {
  /**
   * Not touched until get(), so building the factory reads no configuration.
   */
  private final Provider<VerificationSDKConfiguration> configurationProvider;

  public VerificationModule_Companion_ProvideCoreConfigFactory(
      Provider<VerificationSDKConfiguration> configurationProvider) {
    this.configurationProvider = configurationProvider;
  }

  @Override
  public CoreConfig get() {
    // Repeated calls build the CoreConfig again; this class stores none.
    return provideCoreConfig(configurationProvider.get());
  }

  public static VerificationModule_Companion_ProvideCoreConfigFactory create(
      Provider<VerificationSDKConfiguration> configurationProvider) {
    return new VerificationModule_Companion_ProvideCoreConfigFactory(configurationProvider);
  }

  public static CoreConfig provideCoreConfig(VerificationSDKConfiguration configuration) {
    // A null CoreConfig from the module stops here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(VerificationModule.Companion.provideCoreConfig(configuration));
  }
}

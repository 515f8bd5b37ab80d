/*
 * Supplies an ApiCreator through VerificationModule.Companion.apiCreator, passing it the
 * configuration that get() resolves from the provider.
 */
package eu.mirivo.verification.sdk.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import eu.mirivo.client.network.config.ApiCreator;
import eu.mirivo.verification.sdk.VerificationSDKConfiguration;

import javax.inject.Provider;

public final class VerificationModule_Companion_ApiCreatorFactory implements Factory<ApiCreator> {
  private final Provider<VerificationSDKConfiguration> configurationProvider;

  public VerificationModule_Companion_ApiCreatorFactory(
      Provider<VerificationSDKConfiguration> configurationProvider) {
    this.configurationProvider = configurationProvider;
  }

  @Override
  public ApiCreator get() {
    // Each call resolves the configuration and builds again; this class keeps no instance.
    return apiCreator(configurationProvider.get());
  }

  public static VerificationModule_Companion_ApiCreatorFactory create(
      Provider<VerificationSDKConfiguration> configurationProvider) {
    // create only stores the provider, so building the factory triggers no configuration lookup.
    return new VerificationModule_Companion_ApiCreatorFactory(configurationProvider);
  }

  public static ApiCreator apiCreator(VerificationSDKConfiguration configuration) {
    // A null from the Companion method fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(VerificationModule.Companion.apiCreator(configuration));
  }
}

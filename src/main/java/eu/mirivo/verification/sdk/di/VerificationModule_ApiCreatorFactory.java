/*
 * Supplies an ApiCreator by passing the configuration from its provider to
 * VerificationModule.apiCreator; the static apiCreator method makes that call, and get() only
 * resolves the configuration first.
 */
package eu.mirivo.verification.sdk.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import eu.mirivo.client.network.config.ApiCreator;
import eu.mirivo.verification.sdk.VerificationSDKConfiguration;

import javax.inject.Provider;

public final class VerificationModule_ApiCreatorFactory implements Factory<ApiCreator> {
  private final Provider<VerificationSDKConfiguration> configurationProvider;

  public VerificationModule_ApiCreatorFactory(
      Provider<VerificationSDKConfiguration> configurationProvider) {
    this.configurationProvider = configurationProvider;
  }

  @Override
  public ApiCreator get() {
    // Every call resolves the provider and builds through the module again; this class keeps no
    // instance.
    return apiCreator(configurationProvider.get());
  }

  public static VerificationModule_ApiCreatorFactory create(
      Provider<VerificationSDKConfiguration> configurationProvider) {
    return new VerificationModule_ApiCreatorFactory(configurationProvider);
  }

  public static ApiCreator apiCreator(VerificationSDKConfiguration configuration) {
    // A null from the module method stops here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(VerificationModule.apiCreator(configuration));
  }
}

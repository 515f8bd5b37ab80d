/*
 * Supplies a BoltApiCreator. get() resolves the SDK configuration, and the static boltApiCreator
 * method passes it to VerificationModule.boltApiCreator, so both paths end in the same module
 * call.
 */
package eu.mirivo.verification.sdk.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import eu.mirivo.client.network.config.BoltApiCreator;
import eu.mirivo.verification.sdk.VerificationSDKConfiguration;

import javax.inject.Provider;

public final class VerificationModule_BoltApiCreatorFactory implements Factory<BoltApiCreator> {
  /**
   * Held unresolved: the configuration is read only when get() runs, never at construction.
   */
  private final Provider<VerificationSDKConfiguration> configurationProvider;

  public VerificationModule_BoltApiCreatorFactory(
      Provider<VerificationSDKConfiguration> configurationProvider) {
    this.configurationProvider = configurationProvider;
  }

  @Override
  public BoltApiCreator get() {
    return boltApiCreator(configurationProvider.get());
  }

  public static VerificationModule_BoltApiCreatorFactory create(
      Provider<VerificationSDKConfiguration> configurationProvider) {
    return new VerificationModule_BoltApiCreatorFactory(configurationProvider);
  }

  public static BoltApiCreator boltApiCreator(VerificationSDKConfiguration configuration) {
    // Rejects a null result from the module with a NullPointerException, so no injection site
    // receives null.
    return Preconditions.checkNotNullFromProvides(VerificationModule.boltApiCreator(configuration));
  }
}

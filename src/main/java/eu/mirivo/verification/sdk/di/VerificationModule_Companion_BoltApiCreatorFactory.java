/*
 * Supplies a BoltApiCreator. get() resolves the SDK configuration and passes it to
 * VerificationModule.Companion.boltApiCreator through the static boltApiCreator method.
 */
package eu.mirivo.verification.sdk.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import eu.mirivo.client.network.config.BoltApiCreator;
import eu.mirivo.verification.sdk.VerificationSDKConfiguration;

import javax.inject.Provider;

public final class VerificationModule_Companion_BoltApiCreatorFactory implements Factory<BoltApiCreator> {
  private final Provider<VerificationSDKConfiguration> configurationProvider;

  public VerificationModule_Companion_BoltApiCreatorFactory(
      Provider<VerificationSDKConfiguration> configurationProvider) {
    this.configurationProvider = configurationProvider;
  }

  @Override
  public BoltApiCreator get() {
    // Nothing is cached, so each call resolves the configuration again and calls the Companion
    // method again.
    return boltApiCreator(configurationProvider.get());
  }

  public static VerificationModule_Companion_BoltApiCreatorFactory create(
      Provider<VerificationSDKConfiguration> configurationProvider) {
    return new VerificationModule_Companion_BoltApiCreatorFactory(configurationProvider);
  }

  /**
   * Needs no factory instance, so callers that already hold a configuration can call it directly.
   */
  public static BoltApiCreator boltApiCreator(VerificationSDKConfiguration configuration) {
    // A null result fails at once with a NullPointerException from checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(VerificationModule.Companion.boltApiCreator(configuration));
  }
}

/*
 * Builds VerificationTargetManagerImpl straight from the VerificationSDKConfiguration, calling its
 * constructor rather than a module method, so no null check applies. Every get() reads the
 * provider again and returns a new manager; this factory shares nothing between calls.
 */
package eu.mirivo.verification.sdk.ribdependencies;

import dagger.internal.Factory;

import eu.mirivo.verification.sdk.VerificationSDKConfiguration;

import javax.inject.Provider;

public final class VerificationTargetManagerImpl_Factory implements Factory<VerificationTargetManagerImpl> {
  private final Provider<VerificationSDKConfiguration> verificationSDKConfigurationProvider;

  public VerificationTargetManagerImpl_Factory(
      Provider<VerificationSDKConfiguration> verificationSDKConfigurationProvider) {
    this.verificationSDKConfigurationProvider = verificationSDKConfigurationProvider;
  }

  @Override
  public VerificationTargetManagerImpl get() {
    return newInstance(verificationSDKConfigurationProvider.get());
  }

  public static VerificationTargetManagerImpl_Factory create(
      Provider<VerificationSDKConfiguration> verificationSDKConfigurationProvider) {
    return new VerificationTargetManagerImpl_Factory(verificationSDKConfigurationProvider);
  }

  public static VerificationTargetManagerImpl newInstance(
      VerificationSDKConfiguration verificationSDKConfiguration) {
    // This is the single construction path, used by get() and also open to callers that already
    // hold a configuration.
    return new VerificationTargetManagerImpl(verificationSDKConfiguration);
  }
}

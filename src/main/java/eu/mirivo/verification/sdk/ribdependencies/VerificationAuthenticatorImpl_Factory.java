/*
 * Constructs VerificationAuthenticatorImpl directly from a VerificationSDKConfiguration, calling
 * its constructor rather than a module method. get() reads the provider and passes the value to
 * newInstance, which callers can also use when they already hold a configuration.
 */
package eu.mirivo.verification.sdk.ribdependencies;

import dagger.internal.Factory;

import eu.mirivo.verification.sdk.VerificationSDKConfiguration;

import javax.inject.Provider;

public final class VerificationAuthenticatorImpl_Factory implements Factory<VerificationAuthenticatorImpl> {
  private final Provider<VerificationSDKConfiguration> verificationSDKConfigurationProvider;

  public VerificationAuthenticatorImpl_Factory(
      Provider<VerificationSDKConfiguration> verificationSDKConfigurationProvider) {
    this.verificationSDKConfigurationProvider = verificationSDKConfigurationProvider;
  }

  @Override
  public VerificationAuthenticatorImpl get() {
    return newInstance(verificationSDKConfigurationProvider.get());
  }

  public static VerificationAuthenticatorImpl_Factory create(
      Provider<VerificationSDKConfiguration> verificationSDKConfigurationProvider) {
    return new VerificationAuthenticatorImpl_Factory(verificationSDKConfigurationProvider);
  }

  public static VerificationAuthenticatorImpl newInstance(
      VerificationSDKConfiguration verificationSDKConfiguration) {
    // No null check is made because a constructor cannot return null; the configuration is passed
    // through exactly as the provider gave it.
    return new VerificationAuthenticatorImpl(verificationSDKConfiguration);
  }
}

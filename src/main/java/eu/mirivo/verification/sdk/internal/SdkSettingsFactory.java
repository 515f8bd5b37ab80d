/*
 * Dagger factory that derives SdkSettings from the VerificationSDKConfiguration. On every get it
 * takes the configuration from its provider and passes it to the static VerificationModule method.
 */
package eu.mirivo.verification.sdk.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import eu.mirivo.verification.sdk.VerificationSDKConfiguration;

import javax.inject.Provider;

public final class SdkSettingsFactory implements Factory<SdkSettings> {
  private final Provider<VerificationSDKConfiguration> verificationSDKConfigurationProvider;

  public SdkSettingsFactory(Provider<VerificationSDKConfiguration> verificationSDKConfigurationProvider) {
    this.verificationSDKConfigurationProvider = verificationSDKConfigurationProvider;
  }

  @Override
  public SdkSettings get() {
    // The configuration is read at call time, so settings reflect whatever instance the provider
    // returns then.
    return provideSdkSettings(verificationSDKConfigurationProvider.get());
  }

  public static SdkSettingsFactory create(
      Provider<VerificationSDKConfiguration> verificationSDKConfigurationProvider) {
    return new SdkSettingsFactory(verificationSDKConfigurationProvider);
  }

  public static SdkSettings provideSdkSettings(VerificationSDKConfiguration verificationSDKConfiguration) {
    // A null result from the module method is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(VerificationModule.provideSdkSettings(verificationSDKConfiguration));
  }
}

/*
 * Dagger factory that turns the VerificationSDKConfiguration from its provider into SdkSettings
 * through SdkSettingsModule.provideSdkSettings. The configuration is fetched again on every get.
 */
package eu.mirivo.verification.sdk.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import eu.mirivo.verification.sdk.VerificationSDKConfiguration;

import javax.inject.Provider;

public final class SdkSettingsFactoryForSdkSettingsModule implements Factory<SdkSettings> {
  private final Provider<VerificationSDKConfiguration> configurationProvider;

  public SdkSettingsFactoryForSdkSettingsModule(Provider<VerificationSDKConfiguration> configurationProvider) {
    this.configurationProvider = configurationProvider;
  }

  @Override
  public SdkSettings get() {
    return provideInstance(configurationProvider.get());
  }

  public static SdkSettingsFactoryForSdkSettingsModule create(Provider<VerificationSDKConfiguration> configurationProvider) {
    return new SdkSettingsFactoryForSdkSettingsModule(configurationProvider);
  }

  public static SdkSettings provideInstance(VerificationSDKConfiguration configuration) {
    // A null result from provideSdkSettings becomes a NullPointerException here instead of
    // reaching callers.
    return Preconditions.checkNotNullFromProvides(SdkSettingsModule.provideSdkSettings(configuration));
  }
}

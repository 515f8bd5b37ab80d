/*
 * Supplies a VerificationAnalyticsManager from the module's Companion object rather than from
 * VerificationModule itself. get() resolves the configuration, and the static analyticsManager
 * method hands it to Companion.analyticsManager.
 */
package eu.mirivo.verification.sdk.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import eu.mirivo.verification.sdk.VerificationSDKConfiguration;
import eu.mirivo.verification.sdk.analytics.VerificationAnalyticsManager;

import javax.inject.Provider;

public final class VerificationModule_Companion_AnalyticsManagerFactory implements Factory<VerificationAnalyticsManager> {
  /**
   * Not read at construction; the configuration is first requested inside get().
   */
  private final Provider<VerificationSDKConfiguration> configurationProvider;

  public VerificationModule_Companion_AnalyticsManagerFactory(
      Provider<VerificationSDKConfiguration> configurationProvider) {
    this.configurationProvider = configurationProvider;
  }

  @Override
  public VerificationAnalyticsManager get() {
    // No caching: each call asks the provider again and repeats the Companion call.
    return analyticsManager(configurationProvider.get());
  }

  public static VerificationModule_Companion_AnalyticsManagerFactory create(
      Provider<VerificationSDKConfiguration> configurationProvider) {
    return new VerificationModule_Companion_AnalyticsManagerFactory(configurationProvider);
  }

  public static VerificationAnalyticsManager analyticsManager(
      VerificationSDKConfiguration configuration) {
    // checkNotNullFromProvides turns a null from the Companion method into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(VerificationModule.Companion.analyticsManager(configuration));
  }
}

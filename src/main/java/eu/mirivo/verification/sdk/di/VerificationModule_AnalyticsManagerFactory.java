/*
 * Supplies a VerificationAnalyticsManager to Dagger. get() reads the SDK configuration from its
 * provider and passes it to VerificationModule.analyticsManager through the static
 * analyticsManager method, which callers that already hold a configuration can call directly.
 */
package eu.mirivo.verification.sdk.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import eu.mirivo.verification.sdk.VerificationSDKConfiguration;
import eu.mirivo.verification.sdk.analytics.VerificationAnalyticsManager;

import javax.inject.Provider;

public final class VerificationModule_AnalyticsManagerFactory implements Factory<VerificationAnalyticsManager> {
  private final Provider<VerificationSDKConfiguration> configurationProvider;

  public VerificationModule_AnalyticsManagerFactory(
      Provider<VerificationSDKConfiguration> configurationProvider) {
    this.configurationProvider = configurationProvider;
  }

  @Override
  public VerificationAnalyticsManager get() {
    // This class caches nothing, so each get() fetches the configuration again and calls the
    // module method again.
    return analyticsManager(configurationProvider.get());
  }

  public static VerificationModule_AnalyticsManagerFactory create(
      Provider<VerificationSDKConfiguration> configurationProvider) {
    return new VerificationModule_AnalyticsManagerFactory(configurationProvider);
  }

  public static VerificationAnalyticsManager analyticsManager(
      VerificationSDKConfiguration configuration) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null.
    return Preconditions.checkNotNullFromProvides(VerificationModule.analyticsManager(configuration));
  }
}

/*
 * Supplies an AnalyticsManager by taking a VerificationAnalyticsManager from its provider and
 * passing it to VerificationModule.internalAnalyticsManager. Each get() call asks the provider
 * again and calls the module method again, because the class holds only the provider and caches
 * nothing.
 */
package eu.mirivo.verification.sdk.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import eu.mirivo.client.analytics.AnalyticsManager;
import eu.mirivo.verification.sdk.analytics.VerificationAnalyticsManager;

import javax.inject.Provider;

public final class VerificationModule_InternalAnalyticsManagerFactory implements Factory<AnalyticsManager> {
  private final Provider<VerificationAnalyticsManager> analyticsManagerProvider;

  public VerificationModule_InternalAnalyticsManagerFactory(
      Provider<VerificationAnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public AnalyticsManager get() {
    return internalAnalyticsManager(analyticsManagerProvider.get());
  }

  public static VerificationModule_InternalAnalyticsManagerFactory create(
      Provider<VerificationAnalyticsManager> analyticsManagerProvider) {
    return new VerificationModule_InternalAnalyticsManagerFactory(analyticsManagerProvider);
  }

  public static AnalyticsManager internalAnalyticsManager(
      VerificationAnalyticsManager analyticsManager) {
    // If the module method returns null, the call throws here, so no caller ever receives a null
    // AnalyticsManager.
    return Preconditions.checkNotNullFromProvides(VerificationModule.internalAnalyticsManager(analyticsManager));
  }
}

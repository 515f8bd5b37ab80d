/*
 * Turns a VerificationAnalyticsManager into the AnalyticsManager type by passing it to
 * VerificationModule.Companion.internalAnalyticsManager. The input comes from whichever binding
 * feeds analyticsManagerProvider, and that binding must exist for this one to resolve.
 */
package eu.mirivo.verification.sdk.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import eu.mirivo.client.analytics.AnalyticsManager;
import eu.mirivo.verification.sdk.analytics.VerificationAnalyticsManager;

import javax.inject.Provider;

public final class VerificationModule_Companion_InternalAnalyticsManagerFactory implements Factory<AnalyticsManager> {
  /**
   * Resolved only inside get(), so construction never requests a VerificationAnalyticsManager.
   */
  private final Provider<VerificationAnalyticsManager> analyticsManagerProvider;

  public VerificationModule_Companion_InternalAnalyticsManagerFactory(
      Provider<VerificationAnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public AnalyticsManager get() {
    // Each call fetches the manager and calls the Companion method again; no result is kept.
    return internalAnalyticsManager(analyticsManagerProvider.get());
  }

  public static VerificationModule_Companion_InternalAnalyticsManagerFactory create(
      Provider<VerificationAnalyticsManager> analyticsManagerProvider) {
    return new VerificationModule_Companion_InternalAnalyticsManagerFactory(analyticsManagerProvider);
  }

  public static AnalyticsManager internalAnalyticsManager(VerificationAnalyticsManager analyticsManager) {
    // Throws a NullPointerException if the Companion method returns null.
    return Preconditions.checkNotNullFromProvides(VerificationModule.Companion.internalAnalyticsManager(analyticsManager));
  }
}

/*
 * Supplies the analytics tracker by resolving the verification analytics manager and passing it to
 * SdkModule.provideAnalyticsTracker, with a new call on each get.
 */
package eu.mirivo.verification.sdk.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import eu.mirivo.verification.sdk.analytics.VerificationAnalyticsManager;

import javax.inject.Provider;

public final class AnalyticsServiceFactory implements Factory<AnalyticsTracker> {
  private final Provider<VerificationAnalyticsManager> verificationAnalyticsManagerProvider;

  public AnalyticsServiceFactory(
      Provider<VerificationAnalyticsManager> verificationAnalyticsManagerProvider) {
    this.verificationAnalyticsManagerProvider = verificationAnalyticsManagerProvider;
  }

  public static AnalyticsServiceFactory create(
      Provider<VerificationAnalyticsManager> verificationAnalyticsManagerProvider) {
    return new AnalyticsServiceFactory(verificationAnalyticsManagerProvider);
  }

  /**
   * Throws NullPointerException if the module method returns null, so callers of get never receive
   * null.
   */
  public static AnalyticsTracker provideService(
      VerificationAnalyticsManager verificationAnalyticsManager) {
    return Preconditions.checkNotNullFromProvides(SdkModule.provideAnalyticsTracker(verificationAnalyticsManager));
  }

  @Override
  public AnalyticsTracker get() {
    return provideService(verificationAnalyticsManagerProvider.get());
  }
}

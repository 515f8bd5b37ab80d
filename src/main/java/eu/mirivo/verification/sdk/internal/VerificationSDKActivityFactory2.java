package eu.mirivo.verification.sdk.internal;

import dagger.internal.Factory;

import eu.mirivo.verification.sdk.VerificationSDKActivity;

import javax.inject.Provider;

/**
 * Dagger factory that makes a new ActivityStoryOpener for the VerificationSDKActivity supplied by
 * its provider.
 */
public final class VerificationSDKActivityFactory2 implements Factory<ActivityStoryOpener> {
  private final Provider<VerificationSDKActivity> verificationSDKActivityProvider;

  public VerificationSDKActivityFactory2(
      Provider<VerificationSDKActivity> verificationSDKActivityProvider) {
    this.verificationSDKActivityProvider = verificationSDKActivityProvider;
  }

  @Override
  public ActivityStoryOpener get() {
    return newInstance(verificationSDKActivityProvider.get());
  }

  public static VerificationSDKActivityFactory2 create(
      Provider<VerificationSDKActivity> verificationSDKActivityProvider) {
    return new VerificationSDKActivityFactory2(verificationSDKActivityProvider);
  }

  /**
   * Static so components can build the opener without creating a factory.
   */
  public static ActivityStoryOpener newInstance(VerificationSDKActivity verificationSDKActivity) {
    return new ActivityStoryOpener(verificationSDKActivity);
  }
}

/*
 * Supplies ActivityStoryOpener objects built around a VerificationSDKActivity taken from a
 * provider. get resolves the provider and delegates to newInstance, which calls the opener
 * constructor.
 */
package eu.mirivo.verification.sdk.internal;

import dagger.internal.Factory;

import eu.mirivo.verification.sdk.VerificationSDKActivity;

import javax.inject.Provider;

public final class ActivityStoryOpenerFactory implements Factory<ActivityStoryOpener> {
  private final Provider<VerificationSDKActivity> verificationSDKActivityProvider;

  public ActivityStoryOpenerFactory(
      Provider<VerificationSDKActivity> verificationSDKActivityProvider) {
    this.verificationSDKActivityProvider = verificationSDKActivityProvider;
  }

  /**
   * The provider is asked again on every call, and a fresh opener is built each time.
   */
  @Override
  public ActivityStoryOpener get() {
    return newInstance(verificationSDKActivityProvider.get());
  }

  public static ActivityStoryOpenerFactory create(
      Provider<VerificationSDKActivity> verificationSDKActivityProvider) {
    return new ActivityStoryOpenerFactory(verificationSDKActivityProvider);
  }

  public static ActivityStoryOpener newInstance(VerificationSDKActivity verificationSDKActivity) {
    return new ActivityStoryOpener(verificationSDKActivity);
  }
}

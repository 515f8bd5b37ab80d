/*
 * Creates a VerificationMainScreenRouterImpl around the VerificationSDKActivity its provider
 * yields. Each get() fetches the activity again and builds a new router, so a router wraps the
 * activity current at the time of injection. newInstance builds one from an activity the caller
 * already has.
 */
package eu.mirivo.verification.sdk.ribdependencies;

import dagger.internal.Factory;

import eu.mirivo.verification.sdk.VerificationSDKActivity;

import javax.inject.Provider;

public final class VerificationMainScreenRouterImpl_Factory implements Factory<VerificationMainScreenRouterImpl> {
  private final Provider<VerificationSDKActivity> verificationSDKActivityProvider;

  public VerificationMainScreenRouterImpl_Factory(
      Provider<VerificationSDKActivity> verificationSDKActivityProvider) {
    this.verificationSDKActivityProvider = verificationSDKActivityProvider;
  }

  @Override
  public VerificationMainScreenRouterImpl get() {
    return newInstance(verificationSDKActivityProvider.get());
  }

  public static VerificationMainScreenRouterImpl_Factory create(
      Provider<VerificationSDKActivity> verificationSDKActivityProvider) {
    return new VerificationMainScreenRouterImpl_Factory(verificationSDKActivityProvider);
  }

  public static VerificationMainScreenRouterImpl newInstance(
      VerificationSDKActivity verificationSDKActivity) {
    // The router is created by its constructor, so no null check is needed on the result.
    return new VerificationMainScreenRouterImpl(verificationSDKActivity);
  }
}

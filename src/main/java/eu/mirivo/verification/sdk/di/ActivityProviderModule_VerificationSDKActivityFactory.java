/*
 * Supplies the VerificationSDKActivity exposed by ActivityProviderModule. Each `get` calls
 * `verificationSDKActivity` on the stored module through the static helper, so whatever instance
 * the module returns at that moment is what gets injected.
 */
package eu.mirivo.verification.sdk.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import eu.mirivo.verification.sdk.VerificationSDKActivity;

public final class ActivityProviderModule_VerificationSDKActivityFactory implements Factory<VerificationSDKActivity> {
  private final ActivityProviderModule module;

  public ActivityProviderModule_VerificationSDKActivityFactory(ActivityProviderModule module) {
    this.module = module;
  }

  @Override
  public VerificationSDKActivity get() {
    return verificationSDKActivity(module);
  }

  public static ActivityProviderModule_VerificationSDKActivityFactory create(
      ActivityProviderModule module) {
    return new ActivityProviderModule_VerificationSDKActivityFactory(module);
  }

  public static VerificationSDKActivity verificationSDKActivity(ActivityProviderModule instance) {
    // A null activity from the module throws here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.verificationSDKActivity());
  }
}

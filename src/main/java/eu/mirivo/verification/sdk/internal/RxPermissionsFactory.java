/*
 * Dagger factory that builds an RxPermissions instance from the FragmentActivity given by its
 * provider, calling the module method again on every get.
 */
package eu.mirivo.verification.sdk.internal;

import androidx.fragment.app.FragmentActivity;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RxPermissionsFactory implements Factory<RxPermissions> {
  private final Provider<FragmentActivity> activityProvider;

  public RxPermissionsFactory(Provider<FragmentActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public RxPermissions get() {
    return provideRxPermissions(activityProvider.get());
  }

  public static RxPermissionsFactory create(Provider<FragmentActivity> activityProvider) {
    return new RxPermissionsFactory(activityProvider);
  }

  public static RxPermissions provideRxPermissions(FragmentActivity activity) {
    // Delegates to the static VerificationModule method and turns a null result into a
    // NullPointerException instead of passing it on.
    return Preconditions.checkNotNullFromProvides(VerificationModule.provideRxPermissions(activity));
  }
}

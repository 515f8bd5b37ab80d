/*
 * Creates RxPermissions for the FragmentActivity supplied by its provider by calling
 * VerificationModule.rxPermission. Each get() asks for the activity again, so the result follows
 * the activity current at that call.
 */
package eu.mirivo.verification.sdk.di;

import androidx.fragment.app.FragmentActivity;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VerificationModule_RxPermissionFactory implements Factory<RxPermissions> {
  private final Provider<FragmentActivity> activityProvider;

  public VerificationModule_RxPermissionFactory(Provider<FragmentActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public RxPermissions get() {
    return rxPermission(activityProvider.get());
  }

  public static VerificationModule_RxPermissionFactory create(
      Provider<FragmentActivity> activityProvider) {
    return new VerificationModule_RxPermissionFactory(activityProvider);
  }

  public static RxPermissions rxPermission(FragmentActivity activity) {
    // Throws if the module method returns null.
    return Preconditions.checkNotNullFromProvides(VerificationModule.rxPermission(activity));
  }
}

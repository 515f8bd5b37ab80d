/*
 * Supplies RxPermissions for a FragmentActivity through VerificationModule.Companion.rxPermission.
 * get() resolves the activity, and the static rxPermission method passes it on.
 */
package eu.mirivo.verification.sdk.di;

import androidx.fragment.app.FragmentActivity;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VerificationModule_Companion_RxPermissionFactory implements Factory<RxPermissions> {
  /**
   * Read only inside get(), never when the factory is built.
   */
  private final Provider<FragmentActivity> activityProvider;

  public VerificationModule_Companion_RxPermissionFactory(
      Provider<FragmentActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public RxPermissions get() {
    // Each call fetches the activity and invokes the module again; this class keeps no instance.
    return rxPermission(activityProvider.get());
  }

  public static VerificationModule_Companion_RxPermissionFactory create(
      Provider<FragmentActivity> activityProvider) {
    return new VerificationModule_Companion_RxPermissionFactory(activityProvider);
  }

  public static RxPermissions rxPermission(FragmentActivity activity) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(VerificationModule.Companion.rxPermission(activity));
  }
}

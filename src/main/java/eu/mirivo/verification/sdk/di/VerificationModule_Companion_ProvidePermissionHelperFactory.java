/*
 * Supplies a PermissionHelper that VerificationModule.Companion.providePermissionHelper makes from
 * a PermissionHelperCompat and a PermissionHelperApi23. Both are resolved on every get() and
 * passed on together, so both bindings must resolve even if the module uses only one of them.
 */
package eu.mirivo.verification.sdk.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import eu.mirivo.client.helper.permission.PermissionHelper;
import eu.mirivo.client.helper.permission.PermissionHelperApi23;
import eu.mirivo.client.helper.permission.PermissionHelperCompat;

import javax.inject.Provider;

public final class VerificationModule_Companion_ProvidePermissionHelperFactory implements Factory<PermissionHelper> {
  /**
   * First argument; because Java evaluates arguments left to right, it is fetched before
   * helperMarshmallowProvider.
   */
  private final Provider<PermissionHelperCompat> compatProvider;

  /**
   * Supplies the PermissionHelperApi23 that is passed on as helperMarshmallow.
   */
  private final Provider<PermissionHelperApi23> helperMarshmallowProvider;

  public VerificationModule_Companion_ProvidePermissionHelperFactory(
      Provider<PermissionHelperCompat> compatProvider,
      Provider<PermissionHelperApi23> helperMarshmallowProvider) {
    this.compatProvider = compatProvider;
    this.helperMarshmallowProvider = helperMarshmallowProvider;
  }

  @Override
  public PermissionHelper get() {
    // Nothing is cached; both helpers are requested again on each call.
    return providePermissionHelper(compatProvider.get(), helperMarshmallowProvider.get());
  }

  public static VerificationModule_Companion_ProvidePermissionHelperFactory create(
      Provider<PermissionHelperCompat> compatProvider,
      Provider<PermissionHelperApi23> helperMarshmallowProvider) {
    return new VerificationModule_Companion_ProvidePermissionHelperFactory(compatProvider, helperMarshmallowProvider);
  }

  public static PermissionHelper providePermissionHelper(PermissionHelperCompat compat,
      PermissionHelperApi23 helperMarshmallow) {
    // A null helper from the module fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(VerificationModule.Companion.providePermissionHelper(compat, helperMarshmallow));
  }
}

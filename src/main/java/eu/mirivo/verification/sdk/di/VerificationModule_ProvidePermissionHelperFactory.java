/*
 * Picks no PermissionHelper itself. get() takes one PermissionHelperCompat and one
 * PermissionHelperApi23 from their providers and lets VerificationModule.providePermissionHelper
 * decide what to return from the pair. Both providers are asked on every call, even if the module
 * ends up using only one of the two.
 */
package eu.mirivo.verification.sdk.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import eu.mirivo.client.helper.permission.PermissionHelper;
import eu.mirivo.client.helper.permission.PermissionHelperApi23;
import eu.mirivo.client.helper.permission.PermissionHelperCompat;

import javax.inject.Provider;

public final class VerificationModule_ProvidePermissionHelperFactory implements Factory<PermissionHelper> {
  private final Provider<PermissionHelperCompat> compatProvider;

  private final Provider<PermissionHelperApi23> helperMarshmallowProvider;

  public VerificationModule_ProvidePermissionHelperFactory(
      Provider<PermissionHelperCompat> compatProvider,
      Provider<PermissionHelperApi23> helperMarshmallowProvider) {
    this.compatProvider = compatProvider;
    this.helperMarshmallowProvider = helperMarshmallowProvider;
  }

  @Override
  public PermissionHelper get() {
    // Java evaluates compat first, then helperMarshmallow, so a failure in the first provider
    // means the second is never asked.
    return providePermissionHelper(compatProvider.get(), helperMarshmallowProvider.get());
  }

  public static VerificationModule_ProvidePermissionHelperFactory create(
      Provider<PermissionHelperCompat> compatProvider,
      Provider<PermissionHelperApi23> helperMarshmallowProvider) {
    return new VerificationModule_ProvidePermissionHelperFactory(compatProvider, helperMarshmallowProvider);
  }

  public static PermissionHelper providePermissionHelper(PermissionHelperCompat compat,
      PermissionHelperApi23 helperMarshmallow) {
    // Rejects a null result from the module method with an exception, so an injected
    // PermissionHelper is never null.
    return Preconditions.checkNotNullFromProvides(VerificationModule.providePermissionHelper(compat, helperMarshmallow));
  }
}

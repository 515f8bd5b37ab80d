/*
 * Builds a VerificationPhotoProvider by calling its constructor with a Context taken from the
 * provider on each get(). Unlike the module-method factory for the same type, it has no null
 * check, because a constructor cannot return null.
 */
package eu.mirivo.verification.core.rib;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerificationPhotoProvider_Factory implements Factory<VerificationPhotoProvider> {
  private final Provider<Context> contextProvider;

  public VerificationPhotoProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public VerificationPhotoProvider get() {
    return newInstance(contextProvider.get());
  }

  public static VerificationPhotoProvider_Factory create(Provider<Context> contextProvider) {
    return new VerificationPhotoProvider_Factory(contextProvider);
  }

  public static VerificationPhotoProvider newInstance(Context context) {
    return new VerificationPhotoProvider(context);
  }
}

/*
 * Supplies a VerificationPhotoProvider by passing a Context from its provider to
 * VerificationFlowBuilder.Module.verificationPhotoProvider, and repeats both the lookup and the
 * module call on every get().
 */
package eu.mirivo.verification.core.rib;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VerificationFlowBuilder_Module_VerificationPhotoProviderFactory implements Factory<VerificationPhotoProvider> {
  private final Provider<Context> contextProvider;

  public VerificationFlowBuilder_Module_VerificationPhotoProviderFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public VerificationPhotoProvider get() {
    return verificationPhotoProvider(contextProvider.get());
  }

  public static VerificationFlowBuilder_Module_VerificationPhotoProviderFactory create(
      Provider<Context> contextProvider) {
    return new VerificationFlowBuilder_Module_VerificationPhotoProviderFactory(contextProvider);
  }

  public static VerificationPhotoProvider verificationPhotoProvider(Context context) {
    // A null result from the module method fails here with a NullPointerException, at the point of
    // provision rather than later inside the code that uses it.
    return Preconditions.checkNotNullFromProvides(VerificationFlowBuilder.Module.verificationPhotoProvider(context));
  }
}

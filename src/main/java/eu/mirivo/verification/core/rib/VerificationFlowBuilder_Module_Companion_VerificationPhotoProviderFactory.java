/*
 * Supplies a VerificationPhotoProvider by resolving a Context and passing it to the module
 * companion's verificationPhotoProvider method. Each get() calls that method again with a freshly
 * resolved Context and keeps no instance. The static method lets a caller that already has a
 * Context bypass the provider.
 */
package eu.mirivo.verification.core.rib;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VerificationFlowBuilder_Module_Companion_VerificationPhotoProviderFactory implements Factory<VerificationPhotoProvider> {
  private final Provider<Context> contextProvider;

  public VerificationFlowBuilder_Module_Companion_VerificationPhotoProviderFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public VerificationPhotoProvider get() {
    return verificationPhotoProvider(contextProvider.get());
  }

  public static VerificationFlowBuilder_Module_Companion_VerificationPhotoProviderFactory create(
      Provider<Context> contextProvider) {
    return new VerificationFlowBuilder_Module_Companion_VerificationPhotoProviderFactory(contextProvider);
  }

  public static VerificationPhotoProvider verificationPhotoProvider(Context context) {
    // A null from the module method throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(VerificationFlowBuilder.Module.Companion.verificationPhotoProvider(context));
  }
}

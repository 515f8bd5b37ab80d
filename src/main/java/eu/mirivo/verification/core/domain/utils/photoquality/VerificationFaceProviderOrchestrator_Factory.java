/*
 * Builds VerificationFaceProviderOrchestrator objects that need an Android Context, which comes
 * from a provider held by the factory. Each get call resolves the Context and passes it to
 * newInstance. Create wraps a provider in a new factory on every call.
 */
package eu.mirivo.verification.core.domain.utils.photoquality;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerificationFaceProviderOrchestrator_Factory implements Factory<VerificationFaceProviderOrchestrator> {
  private final Provider<Context> contextProvider;

  public VerificationFaceProviderOrchestrator_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public VerificationFaceProviderOrchestrator get() {
    // The Context is fetched again for each new orchestrator rather than cached in this factory.
    return newInstance(contextProvider.get());
  }

  public static VerificationFaceProviderOrchestrator_Factory create(
      Provider<Context> contextProvider) {
    return new VerificationFaceProviderOrchestrator_Factory(contextProvider);
  }

  public static VerificationFaceProviderOrchestrator newInstance(Context context) {
    return new VerificationFaceProviderOrchestrator(context);
  }
}

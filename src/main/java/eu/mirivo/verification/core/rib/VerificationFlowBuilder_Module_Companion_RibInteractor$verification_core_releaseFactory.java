/*
 * Exposes the VerificationFlowRibInteractor typed to VerificationFlowRouter by taking a concrete
 * VerificationFlowRibInteractorImpl from its provider and passing it through the module
 * companion's ribInteractor$verification_core_release method. Consumers that ask for the interface
 * receive whatever that method returns for the implementation. That implementation is resolved
 * afresh on every get() call.
 */
package eu.mirivo.verification.core.rib;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VerificationFlowBuilder_Module_Companion_RibInteractor$verification_core_releaseFactory implements Factory<VerificationFlowRibInteractor<VerificationFlowRouter>> {
  private final Provider<VerificationFlowRibInteractorImpl> implProvider;

  public VerificationFlowBuilder_Module_Companion_RibInteractor$verification_core_releaseFactory(
      Provider<VerificationFlowRibInteractorImpl> implProvider) {
    this.implProvider = implProvider;
  }

  @Override
  public VerificationFlowRibInteractor<VerificationFlowRouter> get() {
    return ribInteractor$verification_core_release(implProvider.get());
  }

  public static VerificationFlowBuilder_Module_Companion_RibInteractor$verification_core_releaseFactory create(
      Provider<VerificationFlowRibInteractorImpl> implProvider) {
    return new VerificationFlowBuilder_Module_Companion_RibInteractor$verification_core_releaseFactory(implProvider);
  }

  public static VerificationFlowRibInteractor<VerificationFlowRouter> ribInteractor$verification_core_release(
      VerificationFlowRibInteractorImpl impl) {
    // Callers that already hold an implementation can use this static form directly; a null result
    // throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(VerificationFlowBuilder.Module.Companion.ribInteractor$verification_core_release(impl));
  }
}

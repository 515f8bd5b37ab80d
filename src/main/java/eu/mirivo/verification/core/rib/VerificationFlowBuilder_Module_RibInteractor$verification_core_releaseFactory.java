/*
 * Exposes VerificationFlowRibInteractor typed to VerificationFlowRouter by resolving the concrete
 * VerificationFlowRibInteractorImpl and passing it through
 * VerificationFlowBuilder.Module.ribInteractor$verification_core_release. Requests for the
 * interface type are served by this path. The implementation is resolved again on each get(), and
 * no instance is cached.
 */
package eu.mirivo.verification.core.rib;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VerificationFlowBuilder_Module_RibInteractor$verification_core_releaseFactory implements Factory<VerificationFlowRibInteractor<VerificationFlowRouter>> {
  private final Provider<VerificationFlowRibInteractorImpl> implProvider;

  public VerificationFlowBuilder_Module_RibInteractor$verification_core_releaseFactory(
      Provider<VerificationFlowRibInteractorImpl> implProvider) {
    this.implProvider = implProvider;
  }

  @Override
  public VerificationFlowRibInteractor<VerificationFlowRouter> get() {
    return ribInteractor$verification_core_release(implProvider.get());
  }

  public static VerificationFlowBuilder_Module_RibInteractor$verification_core_releaseFactory create(
      Provider<VerificationFlowRibInteractorImpl> implProvider) {
    return new VerificationFlowBuilder_Module_RibInteractor$verification_core_releaseFactory(implProvider);
  }

  public static VerificationFlowRibInteractor<VerificationFlowRouter> ribInteractor$verification_core_release(
      VerificationFlowRibInteractorImpl impl) {
    // A null return throws NullPointerException; callers that already hold an implementation can
    // call this static form directly.
    return Preconditions.checkNotNullFromProvides(VerificationFlowBuilder.Module.ribInteractor$verification_core_release(impl));
  }
}

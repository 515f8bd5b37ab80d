/*
 * Provides the VerificationFlowRepository by resolving RxSchedulers from its provider and handing
 * them to the module companion's repository$verification_core_release method. The result is
 * checked for null before it is returned. Nothing is cached here: each get() resolves the
 * schedulers again and calls the module method anew. Sharing one repository across consumers
 * relies on scoping applied outside this class.
 */
package eu.mirivo.verification.core.rib;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import eu.mirivo.client.tools.rx.RxSchedulers;
import eu.mirivo.verification.core.domain.repository.VerificationFlowRepository;

import javax.inject.Provider;

public final class VerificationFlowBuilder_Module_Companion_Repository$verification_core_releaseFactory implements Factory<VerificationFlowRepository> {
  private final Provider<RxSchedulers> rxSchedulersProvider;

  public VerificationFlowBuilder_Module_Companion_Repository$verification_core_releaseFactory(
      Provider<RxSchedulers> rxSchedulersProvider) {
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  @Override
  public VerificationFlowRepository get() {
    return repository$verification_core_release(rxSchedulersProvider.get());
  }

  public static VerificationFlowBuilder_Module_Companion_Repository$verification_core_releaseFactory create(
      Provider<RxSchedulers> rxSchedulersProvider) {
    return new VerificationFlowBuilder_Module_Companion_Repository$verification_core_releaseFactory(rxSchedulersProvider);
  }

  public static VerificationFlowRepository repository$verification_core_release(
      RxSchedulers rxSchedulers) {
    // A null return throws NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(VerificationFlowBuilder.Module.Companion.repository$verification_core_release(rxSchedulers));
  }
}

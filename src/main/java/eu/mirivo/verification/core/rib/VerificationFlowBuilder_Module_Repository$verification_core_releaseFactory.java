/*
 * Provides the VerificationFlowRepository by resolving RxSchedulers and calling
 * VerificationFlowBuilder.Module.repository$verification_core_release with them. get() does this
 * on every call and caches nothing, so a single shared repository exists only if the caller scopes
 * this factory. The static method serves callers that already hold RxSchedulers.
 */
package eu.mirivo.verification.core.rib;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import eu.mirivo.client.tools.rx.RxSchedulers;
import eu.mirivo.verification.core.domain.repository.VerificationFlowRepository;

import javax.inject.Provider;

public final class VerificationFlowBuilder_Module_Repository$verification_core_releaseFactory implements Factory<VerificationFlowRepository> {
  private final Provider<RxSchedulers> rxSchedulersProvider;

  public VerificationFlowBuilder_Module_Repository$verification_core_releaseFactory(
      Provider<RxSchedulers> rxSchedulersProvider) {
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  @Override
  public VerificationFlowRepository get() {
    return repository$verification_core_release(rxSchedulersProvider.get());
  }

  public static VerificationFlowBuilder_Module_Repository$verification_core_releaseFactory create(
      Provider<RxSchedulers> rxSchedulersProvider) {
    return new VerificationFlowBuilder_Module_Repository$verification_core_releaseFactory(rxSchedulersProvider);
  }

  public static VerificationFlowRepository repository$verification_core_release(
      RxSchedulers rxSchedulers) {
    // A null from the module method throws NullPointerException here, before any consumer sees it.
    return Preconditions.checkNotNullFromProvides(VerificationFlowBuilder.Module.repository$verification_core_release(rxSchedulers));
  }
}

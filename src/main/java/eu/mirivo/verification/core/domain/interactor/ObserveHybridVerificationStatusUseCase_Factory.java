/*
 * Supplies ObserveHybridVerificationStatusUseCase to Dagger. Unlike most neighbouring factories,
 * it depends on HybridVerificationRepository from the network repository package rather than on
 * the verification flow repository.
 */
package eu.mirivo.verification.core.domain.interactor;

import dagger.internal.Factory;

import eu.mirivo.verification.core.network.repository.HybridVerificationRepository;

import javax.inject.Provider;

public final class ObserveHybridVerificationStatusUseCase_Factory implements Factory<ObserveHybridVerificationStatusUseCase> {
  private final Provider<HybridVerificationRepository> hybridVerificationRepositoryProvider;

  public ObserveHybridVerificationStatusUseCase_Factory(
      Provider<HybridVerificationRepository> hybridVerificationRepositoryProvider) {
    this.hybridVerificationRepositoryProvider = hybridVerificationRepositoryProvider;
  }

  @Override
  public ObserveHybridVerificationStatusUseCase get() {
    // Each call resolves the repository Provider and builds a new use case through newInstance.
    // Repeated injections therefore get distinct use case objects, while whether they share one
    // repository depends on that repository's own binding.
    return newInstance(hybridVerificationRepositoryProvider.get());
  }

  public static ObserveHybridVerificationStatusUseCase_Factory create(
      Provider<HybridVerificationRepository> hybridVerificationRepositoryProvider) {
    return new ObserveHybridVerificationStatusUseCase_Factory(hybridVerificationRepositoryProvider);
  }

  public static ObserveHybridVerificationStatusUseCase newInstance(
      HybridVerificationRepository hybridVerificationRepository) {
    return new ObserveHybridVerificationStatusUseCase(hybridVerificationRepository);
  }
}

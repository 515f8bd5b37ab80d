/*
 * Dagger Factory for GetNewVerificationCredentialsUseCase, whose only dependency is a
 * HybridVerificationRepository supplied through a provider.
 */
package eu.mirivo.verification.core.domain.interactor;

import dagger.internal.Factory;

import eu.mirivo.verification.core.network.repository.HybridVerificationRepository;

import javax.inject.Provider;

public final class GetNewVerificationCredentialsUseCase_Factory implements Factory<GetNewVerificationCredentialsUseCase> {
  private final Provider<HybridVerificationRepository> repositoryProvider;

  public GetNewVerificationCredentialsUseCase_Factory(
      Provider<HybridVerificationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetNewVerificationCredentialsUseCase get() {
    // Resolves the repository and builds a new use case on every call; nothing is cached here.
    return newInstance(repositoryProvider.get());
  }

  public static GetNewVerificationCredentialsUseCase_Factory create(
      Provider<HybridVerificationRepository> repositoryProvider) {
    return new GetNewVerificationCredentialsUseCase_Factory(repositoryProvider);
  }

  /**
   * Builds from a ready repository, skipping the provider.
   */
  public static GetNewVerificationCredentialsUseCase newInstance(
      HybridVerificationRepository repository) {
    return new GetNewVerificationCredentialsUseCase(repository);
  }
}

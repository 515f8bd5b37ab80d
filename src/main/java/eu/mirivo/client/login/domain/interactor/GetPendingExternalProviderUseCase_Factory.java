/*
 * Creates GetPendingExternalProviderUseCase objects around a PendingExternalLoginRepository from
 * the stored provider. Although the name differs, it takes the same repository type as the pending
 * external login factories. Each get() builds a new use case.
 */
package eu.mirivo.client.login.domain.interactor;

import dagger.internal.Factory;

import eu.mirivo.client.login.data.PendingExternalLoginRepository;

import javax.inject.Provider;

public final class GetPendingExternalProviderUseCase_Factory implements Factory<GetPendingExternalProviderUseCase> {
  private final Provider<PendingExternalLoginRepository> pendingExternalLoginRepositoryProvider;

  public GetPendingExternalProviderUseCase_Factory(
      Provider<PendingExternalLoginRepository> pendingExternalLoginRepositoryProvider) {
    this.pendingExternalLoginRepositoryProvider = pendingExternalLoginRepositoryProvider;
  }

  @Override
  public GetPendingExternalProviderUseCase get() {
    // The repository is resolved at call time, so the result reflects whatever the provider
    // currently returns.
    return newInstance(pendingExternalLoginRepositoryProvider.get());
  }

  public static GetPendingExternalProviderUseCase_Factory create(
      Provider<PendingExternalLoginRepository> pendingExternalLoginRepositoryProvider) {
    return new GetPendingExternalProviderUseCase_Factory(pendingExternalLoginRepositoryProvider);
  }

  /**
   * Direct construction with a ready repository.
   */
  public static GetPendingExternalProviderUseCase newInstance(
      PendingExternalLoginRepository pendingExternalLoginRepository) {
    return new GetPendingExternalProviderUseCase(pendingExternalLoginRepository);
  }
}

/*
 * Creates ClearPendingExternalLoginUseCase objects, each wrapping a PendingExternalLoginRepository
 * fetched from the provider when get() runs. The same repository type also feeds the two
 * Get…PendingExternal… factories in this package, so what they share depends on the provider each
 * one is given.
 */
package eu.mirivo.client.login.domain.interactor;

import dagger.internal.Factory;

import eu.mirivo.client.login.data.PendingExternalLoginRepository;

import javax.inject.Provider;

public final class ClearPendingExternalLoginUseCase_Factory implements Factory<ClearPendingExternalLoginUseCase> {
  private final Provider<PendingExternalLoginRepository> pendingExternalLoginRepositoryProvider;

  public ClearPendingExternalLoginUseCase_Factory(
      Provider<PendingExternalLoginRepository> pendingExternalLoginRepositoryProvider) {
    this.pendingExternalLoginRepositoryProvider = pendingExternalLoginRepositoryProvider;
  }

  @Override
  public ClearPendingExternalLoginUseCase get() {
    // No caching here: each call asks the provider for a repository and builds a new use case.
    return newInstance(pendingExternalLoginRepositoryProvider.get());
  }

  public static ClearPendingExternalLoginUseCase_Factory create(
      Provider<PendingExternalLoginRepository> pendingExternalLoginRepositoryProvider) {
    return new ClearPendingExternalLoginUseCase_Factory(pendingExternalLoginRepositoryProvider);
  }

  /**
   * Direct construction for callers that already hold the repository.
   */
  public static ClearPendingExternalLoginUseCase newInstance(
      PendingExternalLoginRepository pendingExternalLoginRepository) {
    return new ClearPendingExternalLoginUseCase(pendingExternalLoginRepository);
  }
}

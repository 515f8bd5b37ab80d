/*
 * Creates GetPendingExternalLoginUseCase objects, each wrapping a PendingExternalLoginRepository
 * fetched from the provider when get() runs. It has the same shape as the clear and
 * provider-lookup factories for that repository, and it caches nothing itself.
 */
package eu.mirivo.client.login.domain.interactor;

import dagger.internal.Factory;

import eu.mirivo.client.login.data.PendingExternalLoginRepository;

import javax.inject.Provider;

public final class GetPendingExternalLoginUseCase_Factory implements Factory<GetPendingExternalLoginUseCase> {
  private final Provider<PendingExternalLoginRepository> pendingExternalLoginRepositoryProvider;

  public GetPendingExternalLoginUseCase_Factory(
      Provider<PendingExternalLoginRepository> pendingExternalLoginRepositoryProvider) {
    this.pendingExternalLoginRepositoryProvider = pendingExternalLoginRepositoryProvider;
  }

  @Override
  public GetPendingExternalLoginUseCase get() {
    // Every call yields a new use case; the repository is shared only if the provider returns the
    // same one.
    return newInstance(pendingExternalLoginRepositoryProvider.get());
  }

  public static GetPendingExternalLoginUseCase_Factory create(
      Provider<PendingExternalLoginRepository> pendingExternalLoginRepositoryProvider) {
    return new GetPendingExternalLoginUseCase_Factory(pendingExternalLoginRepositoryProvider);
  }

  /**
   * Direct construction when the repository is already available.
   */
  public static GetPendingExternalLoginUseCase newInstance(
      PendingExternalLoginRepository pendingExternalLoginRepository) {
    return new GetPendingExternalLoginUseCase(pendingExternalLoginRepository);
  }
}

/*
 * Creates GetPendingSignupResultUseCase objects around a PendingSignupResultRepository from the
 * stored provider. When that provider is backed by LoginComponent's cached binding, every use case
 * sees the same repository instance.
 */
package eu.mirivo.client.login.domain.interactor;

import dagger.internal.Factory;

import eu.mirivo.client.login.data.PendingSignupResultRepository;

import javax.inject.Provider;

public final class GetPendingSignupResultUseCase_Factory implements Factory<GetPendingSignupResultUseCase> {
  private final Provider<PendingSignupResultRepository> pendingSignupResultRepositoryProvider;

  public GetPendingSignupResultUseCase_Factory(
      Provider<PendingSignupResultRepository> pendingSignupResultRepositoryProvider) {
    this.pendingSignupResultRepositoryProvider = pendingSignupResultRepositoryProvider;
  }

  @Override
  public GetPendingSignupResultUseCase get() {
    // A new use case is built per call even though the repository behind it may be shared.
    return newInstance(pendingSignupResultRepositoryProvider.get());
  }

  public static GetPendingSignupResultUseCase_Factory create(
      Provider<PendingSignupResultRepository> pendingSignupResultRepositoryProvider) {
    return new GetPendingSignupResultUseCase_Factory(pendingSignupResultRepositoryProvider);
  }

  /**
   * Direct construction for callers that already hold the repository.
   */
  public static GetPendingSignupResultUseCase newInstance(
      PendingSignupResultRepository pendingSignupResultRepository) {
    return new GetPendingSignupResultUseCase(pendingSignupResultRepository);
  }
}

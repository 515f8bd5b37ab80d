/*
 * Creates GetGooglePayStatusUseCase from a GooglePayRepository that the provider supplies on each
 * get(). The same repository type also feeds ConfirmGooglePayTokenUseCase.
 */
package eu.mirivo.client.payments.interactors;

import dagger.internal.Factory;

import eu.mirivo.client.payments.GooglePayRepository;

import javax.inject.Provider;

public final class GetGooglePayStatusUseCase_Factory implements Factory<GetGooglePayStatusUseCase> {
  private final Provider<GooglePayRepository> repositoryProvider;

  public GetGooglePayStatusUseCase_Factory(Provider<GooglePayRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetGooglePayStatusUseCase get() {
    // Resolves the repository at call time and returns a new use case every call.
    return newInstance(repositoryProvider.get());
  }

  public static GetGooglePayStatusUseCase_Factory create(
      Provider<GooglePayRepository> repositoryProvider) {
    return new GetGooglePayStatusUseCase_Factory(repositoryProvider);
  }

  /**
   * Direct construction path used by get(), and also usable by callers holding a repository.
   */
  public static GetGooglePayStatusUseCase newInstance(GooglePayRepository repository) {
    return new GetGooglePayStatusUseCase(repository);
  }
}

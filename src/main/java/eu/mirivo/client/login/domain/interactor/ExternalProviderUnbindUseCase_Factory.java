/*
 * Creates ExternalProviderUnbindUseCase objects, each wrapping an ExternalProviderRepository taken
 * from the stored provider at call time. It uses only the external provider repository that
 * ExternalProviderBindUseCase_Factory also takes, and none of the Google or event dependencies.
 */
package eu.mirivo.client.login.domain.interactor;

import dagger.internal.Factory;

import eu.mirivo.client.login.data.ExternalProviderRepository;

import javax.inject.Provider;

public final class ExternalProviderUnbindUseCase_Factory implements Factory<ExternalProviderUnbindUseCase> {
  private final Provider<ExternalProviderRepository> externalProviderRepositoryProvider;

  public ExternalProviderUnbindUseCase_Factory(
      Provider<ExternalProviderRepository> externalProviderRepositoryProvider) {
    this.externalProviderRepositoryProvider = externalProviderRepositoryProvider;
  }

  @Override
  public ExternalProviderUnbindUseCase get() {
    // A new use case is built on every call; sharing of the repository depends on the provider.
    return newInstance(externalProviderRepositoryProvider.get());
  }

  public static ExternalProviderUnbindUseCase_Factory create(
      Provider<ExternalProviderRepository> externalProviderRepositoryProvider) {
    return new ExternalProviderUnbindUseCase_Factory(externalProviderRepositoryProvider);
  }

  /**
   * Direct construction when the repository is already available.
   */
  public static ExternalProviderUnbindUseCase newInstance(
      ExternalProviderRepository externalProviderRepository) {
    return new ExternalProviderUnbindUseCase(externalProviderRepository);
  }
}

/*
 * Dagger factory for ObserveCarImageDownloadsUseCase, whose only dependency is the
 * ExternalCarImageRepository taken from the stored provider.
 */
package eu.mirivo.ridehailing.core.domain.interactor;

import dagger.internal.Factory;

import eu.mirivo.client.network.util.ExternalCarImageRepository;

import javax.inject.Provider;

public final class ObserveCarImageDownloadsUseCase_Factory implements Factory<ObserveCarImageDownloadsUseCase> {
  private final Provider<ExternalCarImageRepository> externalCarImageRepositoryProvider;

  public ObserveCarImageDownloadsUseCase_Factory(
      Provider<ExternalCarImageRepository> externalCarImageRepositoryProvider) {
    this.externalCarImageRepositoryProvider = externalCarImageRepositoryProvider;
  }

  @Override
  public ObserveCarImageDownloadsUseCase get() {
    // The repository is fetched when get() is called, not when the factory is built, so the
    // provider is only touched once an instance is actually requested.
    return newInstance(externalCarImageRepositoryProvider.get());
  }

  public static ObserveCarImageDownloadsUseCase_Factory create(
      Provider<ExternalCarImageRepository> externalCarImageRepositoryProvider) {
    return new ObserveCarImageDownloadsUseCase_Factory(externalCarImageRepositoryProvider);
  }

  public static ObserveCarImageDownloadsUseCase newInstance(
      ExternalCarImageRepository externalCarImageRepository) {
    // Static route that takes an already resolved repository.
    return new ObserveCarImageDownloadsUseCase(externalCarImageRepository);
  }
}

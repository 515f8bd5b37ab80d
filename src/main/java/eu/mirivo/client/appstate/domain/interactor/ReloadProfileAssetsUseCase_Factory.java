/*
 * Builds ReloadProfileAssetsUseCase from an AssetsRepository provider, resolving the repository at
 * each get() and making a new use case per call. When the provider given is the
 * DoubleCheck-wrapped one from the app state component, every use case shares one repository.
 */
package eu.mirivo.client.appstate.domain.interactor;

import dagger.internal.Factory;

import eu.mirivo.client.appstate.data.AssetsRepository;

import javax.inject.Provider;

public final class ReloadProfileAssetsUseCase_Factory implements Factory<ReloadProfileAssetsUseCase> {
  private final Provider<AssetsRepository> assetsRepositoryProvider;

  public ReloadProfileAssetsUseCase_Factory(Provider<AssetsRepository> assetsRepositoryProvider) {
    this.assetsRepositoryProvider = assetsRepositoryProvider;
  }

  @Override
  public ReloadProfileAssetsUseCase get() {
    return newInstance(assetsRepositoryProvider.get());
  }

  public static ReloadProfileAssetsUseCase_Factory create(
      Provider<AssetsRepository> assetsRepositoryProvider) {
    return new ReloadProfileAssetsUseCase_Factory(assetsRepositoryProvider);
  }

  public static ReloadProfileAssetsUseCase newInstance(AssetsRepository assetsRepository) {
    return new ReloadProfileAssetsUseCase(assetsRepository);
  }
}

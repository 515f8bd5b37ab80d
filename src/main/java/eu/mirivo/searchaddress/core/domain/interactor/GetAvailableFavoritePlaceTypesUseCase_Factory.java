/*
 * Dagger factory for GetAvailableFavoritePlaceTypesUseCase. It keeps a provider of
 * FavoriteAddressesRepository, and on every get() it asks that provider for a repository and
 * passes it to newInstance, which only calls the constructor.
 */
package eu.mirivo.searchaddress.core.domain.interactor;

import dagger.internal.Factory;

import eu.mirivo.searchaddress.core.data.repo.FavoriteAddressesRepository;

import javax.inject.Provider;

public final class GetAvailableFavoritePlaceTypesUseCase_Factory implements Factory<GetAvailableFavoritePlaceTypesUseCase> {
  private final Provider<FavoriteAddressesRepository> favoriteAddressesRepositoryProvider;

  public GetAvailableFavoritePlaceTypesUseCase_Factory(
      Provider<FavoriteAddressesRepository> favoriteAddressesRepositoryProvider) {
    this.favoriteAddressesRepositoryProvider = favoriteAddressesRepositoryProvider;
  }

  @Override
  public GetAvailableFavoritePlaceTypesUseCase get() {
    // Nothing is cached here, so two get() calls give two distinct use-case objects even if the
    // provider returns the same repository both times.
    return newInstance(favoriteAddressesRepositoryProvider.get());
  }

  public static GetAvailableFavoritePlaceTypesUseCase_Factory create(
      Provider<FavoriteAddressesRepository> favoriteAddressesRepositoryProvider) {
    return new GetAvailableFavoritePlaceTypesUseCase_Factory(favoriteAddressesRepositoryProvider);
  }

  public static GetAvailableFavoritePlaceTypesUseCase newInstance(
      FavoriteAddressesRepository favoriteAddressesRepository) {
    return new GetAvailableFavoritePlaceTypesUseCase(favoriteAddressesRepository);
  }
}

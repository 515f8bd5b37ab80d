/*
 * Supplies GetFavoritePlacesUseCase objects to Dagger by combining a FavoriteAddressesRepository
 * and a DispatchersBundle, each taken from its own provider. The instance method get() delegates
 * to the static newInstance, which only calls the constructor, so generated code can also skip the
 * factory and build the use case from dependencies it has already resolved.
 */
package eu.mirivo.searchaddress.core.domain.interactor;

import dagger.internal.Factory;

import eu.mirivo.coroutines.dispatchers.DispatchersBundle;
import eu.mirivo.searchaddress.core.data.repo.FavoriteAddressesRepository;

import javax.inject.Provider;

public final class GetFavoritePlacesUseCase_Factory implements Factory<GetFavoritePlacesUseCase> {
  private final Provider<FavoriteAddressesRepository> favoriteAddressesRepositoryProvider;

  private final Provider<DispatchersBundle> dispatchersBundleProvider;

  public GetFavoritePlacesUseCase_Factory(
      Provider<FavoriteAddressesRepository> favoriteAddressesRepositoryProvider,
      Provider<DispatchersBundle> dispatchersBundleProvider) {
    this.favoriteAddressesRepositoryProvider = favoriteAddressesRepositoryProvider;
    this.dispatchersBundleProvider = dispatchersBundleProvider;
  }

  @Override
  public GetFavoritePlacesUseCase get() {
    // Both providers are queried on every call, in constructor order. Nothing is memoised here, so
    // repeated get() calls return separate use-case instances.
    return newInstance(favoriteAddressesRepositoryProvider.get(), dispatchersBundleProvider.get());
  }

  public static GetFavoritePlacesUseCase_Factory create(
      Provider<FavoriteAddressesRepository> favoriteAddressesRepositoryProvider,
      Provider<DispatchersBundle> dispatchersBundleProvider) {
    return new GetFavoritePlacesUseCase_Factory(favoriteAddressesRepositoryProvider, dispatchersBundleProvider);
  }

  public static GetFavoritePlacesUseCase newInstance(
      FavoriteAddressesRepository favoriteAddressesRepository, DispatchersBundle dispatchersBundle) {
    return new GetFavoritePlacesUseCase(favoriteAddressesRepository, dispatchersBundle);
  }
}

/*
 * Dagger factory that wires GetFavoritePlaceUseCase from two providers, one for a
 * FavoriteAddressesRepository and one for a DispatchersBundle. get() resolves both providers on
 * every call and hands the results to newInstance, so each request yields a newly constructed use
 * case. create and newInstance are static entry points for generated component code.
 */
package eu.mirivo.searchaddress.core.domain.interactor;

import dagger.internal.Factory;

import eu.mirivo.coroutines.dispatchers.DispatchersBundle;
import eu.mirivo.searchaddress.core.data.repo.FavoriteAddressesRepository;

import javax.inject.Provider;

public final class GetFavoritePlaceUseCase_Factory implements Factory<GetFavoritePlaceUseCase> {
  private final Provider<FavoriteAddressesRepository> favoriteAddressesRepositoryProvider;

  private final Provider<DispatchersBundle> dispatchersBundleProvider;

  public GetFavoritePlaceUseCase_Factory(
      Provider<FavoriteAddressesRepository> favoriteAddressesRepositoryProvider,
      Provider<DispatchersBundle> dispatchersBundleProvider) {
    this.favoriteAddressesRepositoryProvider = favoriteAddressesRepositoryProvider;
    this.dispatchersBundleProvider = dispatchersBundleProvider;
  }

  @Override
  public GetFavoritePlaceUseCase get() {
    // The repository provider is resolved before the dispatchers provider, matching the
    // constructor's parameter order. This factory does not check either result for null before
    // passing it on.
    return newInstance(favoriteAddressesRepositoryProvider.get(), dispatchersBundleProvider.get());
  }

  public static GetFavoritePlaceUseCase_Factory create(
      Provider<FavoriteAddressesRepository> favoriteAddressesRepositoryProvider,
      Provider<DispatchersBundle> dispatchersBundleProvider) {
    return new GetFavoritePlaceUseCase_Factory(favoriteAddressesRepositoryProvider, dispatchersBundleProvider);
  }

  public static GetFavoritePlaceUseCase newInstance(
      FavoriteAddressesRepository favoriteAddressesRepository, DispatchersBundle dispatchersBundle) {
    return new GetFavoritePlaceUseCase(favoriteAddressesRepository, dispatchersBundle);
  }
}

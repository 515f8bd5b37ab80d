/*
 * Dagger factory that produces SetSkipPickupConfirmationUseCase from a single
 * FavoriteAddressesRepository provider. get() pulls a repository and forwards it to the static
 * newInstance, while create wraps a provider in a new factory.
 */
package eu.mirivo.searchaddress.core.domain.interactor;

import dagger.internal.Factory;

import eu.mirivo.searchaddress.core.data.repo.FavoriteAddressesRepository;

import javax.inject.Provider;

public final class SetSkipPickupConfirmationUseCase_Factory implements Factory<SetSkipPickupConfirmationUseCase> {
  private final Provider<FavoriteAddressesRepository> favoriteAddressesRepositoryProvider;

  public SetSkipPickupConfirmationUseCase_Factory(
      Provider<FavoriteAddressesRepository> favoriteAddressesRepositoryProvider) {
    this.favoriteAddressesRepositoryProvider = favoriteAddressesRepositoryProvider;
  }

  @Override
  public SetSkipPickupConfirmationUseCase get() {
    // Returns a new use case on every call. The factory holds no state beyond the provider
    // reference set at construction.
    return newInstance(favoriteAddressesRepositoryProvider.get());
  }

  public static SetSkipPickupConfirmationUseCase_Factory create(
      Provider<FavoriteAddressesRepository> favoriteAddressesRepositoryProvider) {
    return new SetSkipPickupConfirmationUseCase_Factory(favoriteAddressesRepositoryProvider);
  }

  public static SetSkipPickupConfirmationUseCase newInstance(
      FavoriteAddressesRepository favoriteAddressesRepository) {
    return new SetSkipPickupConfirmationUseCase(favoriteAddressesRepository);
  }
}

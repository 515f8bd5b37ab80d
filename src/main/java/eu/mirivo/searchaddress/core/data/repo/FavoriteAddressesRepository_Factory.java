/*
 * Constructs FavoriteAddressesRepository for dependency injection by combining a FavoritesApi, a
 * FavoritesMapper and a SendErrorAnalyticsUseCase obtained from providers. get() builds a new
 * repository on every call. The component wraps this factory in a DoubleCheck provider, so it
 * hands out one repository per component instance.
 */
package eu.mirivo.searchaddress.core.data.repo;

import dagger.internal.Factory;

import eu.mirivo.client.analytics.interactor.SendErrorAnalyticsUseCase;
import eu.mirivo.searchaddress.core.data.network.api.FavoritesApi;
import eu.mirivo.searchaddress.core.domain.mapper.FavoritesMapper;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FavoriteAddressesRepository_Factory implements Factory<FavoriteAddressesRepository> {
  private final Provider<FavoritesApi> apiProvider;

  private final Provider<FavoritesMapper> favoritesMapperProvider;

  private final Provider<SendErrorAnalyticsUseCase> sendErrorAnalyticsUseCaseProvider;

  public FavoriteAddressesRepository_Factory(Provider<FavoritesApi> apiProvider,
      Provider<FavoritesMapper> favoritesMapperProvider,
      Provider<SendErrorAnalyticsUseCase> sendErrorAnalyticsUseCaseProvider) {
    this.apiProvider = apiProvider;
    this.favoritesMapperProvider = favoritesMapperProvider;
    this.sendErrorAnalyticsUseCaseProvider = sendErrorAnalyticsUseCaseProvider;
  }

  @Override
  public FavoriteAddressesRepository get() {
    // All three providers are queried on each call, so an unscoped provider creates fresh
    // dependencies for every repository built.
    return newInstance(apiProvider.get(), favoritesMapperProvider.get(), sendErrorAnalyticsUseCaseProvider.get());
  }

  public static FavoriteAddressesRepository_Factory create(Provider<FavoritesApi> apiProvider,
      Provider<FavoritesMapper> favoritesMapperProvider,
      Provider<SendErrorAnalyticsUseCase> sendErrorAnalyticsUseCaseProvider) {
    return new FavoriteAddressesRepository_Factory(apiProvider, favoritesMapperProvider, sendErrorAnalyticsUseCaseProvider);
  }

  // Static entry point used by get(). The argument order must match the repository constructor.
  public static FavoriteAddressesRepository newInstance(FavoritesApi api,
      FavoritesMapper favoritesMapper, SendErrorAnalyticsUseCase sendErrorAnalyticsUseCase) {
    return new FavoriteAddressesRepository(api, favoritesMapper, sendErrorAnalyticsUseCase);
  }
}

/*
 * Adapts SearchAddressInternalModule.providesFavoritesApi to the Factory interface. It obtains a
 * BoltApiCreator from a provider and passes it, together with the module instance, to that method.
 */
package eu.mirivo.searchaddress.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import eu.mirivo.client.network.config.BoltApiCreator;
import eu.mirivo.searchaddress.core.data.network.api.FavoritesApi;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchAddressInternalModule_ProvidesFavoritesApiFactory implements Factory<FavoritesApi> {
  private final SearchAddressInternalModule module;

  private final Provider<BoltApiCreator> apiCreatorProvider;

  public SearchAddressInternalModule_ProvidesFavoritesApiFactory(
      SearchAddressInternalModule module, Provider<BoltApiCreator> apiCreatorProvider) {
    this.module = module;
    this.apiCreatorProvider = apiCreatorProvider;
  }

  @Override
  public FavoritesApi get() {
    // Each call fetches the API creator and invokes the module method again. Reuse happens only
    // when the component wraps this factory in DoubleCheck.
    return providesFavoritesApi(module, apiCreatorProvider.get());
  }

  public static SearchAddressInternalModule_ProvidesFavoritesApiFactory create(
      SearchAddressInternalModule module, Provider<BoltApiCreator> apiCreatorProvider) {
    return new SearchAddressInternalModule_ProvidesFavoritesApiFactory(module, apiCreatorProvider);
  }

  public static FavoritesApi providesFavoritesApi(SearchAddressInternalModule instance,
      BoltApiCreator apiCreator) {
    // If the module method returns null, a NullPointerException is thrown here, so consumers never
    // receive a null FavoritesApi.
    return Preconditions.checkNotNullFromProvides(instance.providesFavoritesApi(apiCreator));
  }
}

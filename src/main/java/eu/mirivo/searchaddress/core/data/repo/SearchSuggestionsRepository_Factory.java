/*
 * Provides SearchSuggestionsRepository instances for dependency injection. It holds four
 * providers: the API creator, the place and destination suggestion mappers, and the coroutine
 * dispatcher bundle. It resolves them only when get() runs, so nothing is created until a
 * repository is actually requested. Each get() builds a new repository. create() is how a
 * component wires the providers, and newInstance() is the direct path when the dependencies
 * already exist.
 */
package eu.mirivo.searchaddress.core.data.repo;

import dagger.internal.Factory;

import eu.mirivo.client.network.config.BoltApiCreator;
import eu.mirivo.coroutines.dispatchers.DispatchersBundle;
import eu.mirivo.searchaddress.core.data.network.mapper.DestinationSuggestionsMapper;
import eu.mirivo.searchaddress.core.data.network.mapper.PlaceSuggestionsMapper;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchSuggestionsRepository_Factory implements Factory<SearchSuggestionsRepository> {
  // The API creator is only forwarded to the repository; this factory creates no API interface
  // itself.
  private final Provider<BoltApiCreator> apiCreatorProvider;

  private final Provider<PlaceSuggestionsMapper> placeSuggestionsMapperProvider;

  private final Provider<DestinationSuggestionsMapper> destinationSuggestionsMapperProvider;

  // Forwarded unchanged to the repository constructor as its last argument.
  private final Provider<DispatchersBundle> dispatchersBundleProvider;

  public SearchSuggestionsRepository_Factory(Provider<BoltApiCreator> apiCreatorProvider,
      Provider<PlaceSuggestionsMapper> placeSuggestionsMapperProvider,
      Provider<DestinationSuggestionsMapper> destinationSuggestionsMapperProvider,
      Provider<DispatchersBundle> dispatchersBundleProvider) {
    this.apiCreatorProvider = apiCreatorProvider;
    this.placeSuggestionsMapperProvider = placeSuggestionsMapperProvider;
    this.destinationSuggestionsMapperProvider = destinationSuggestionsMapperProvider;
    this.dispatchersBundleProvider = dispatchersBundleProvider;
  }

  @Override
  public SearchSuggestionsRepository get() {
    // Dependencies are fetched in the same order as the constructor parameters. Swapping the two
    // mapper providers would not compile because their types differ.
    return newInstance(apiCreatorProvider.get(), placeSuggestionsMapperProvider.get(), destinationSuggestionsMapperProvider.get(), dispatchersBundleProvider.get());
  }

  public static SearchSuggestionsRepository_Factory create(
      Provider<BoltApiCreator> apiCreatorProvider,
      Provider<PlaceSuggestionsMapper> placeSuggestionsMapperProvider,
      Provider<DestinationSuggestionsMapper> destinationSuggestionsMapperProvider,
      Provider<DispatchersBundle> dispatchersBundleProvider) {
    return new SearchSuggestionsRepository_Factory(apiCreatorProvider, placeSuggestionsMapperProvider, destinationSuggestionsMapperProvider, dispatchersBundleProvider);
  }

  public static SearchSuggestionsRepository newInstance(BoltApiCreator apiCreator,
      PlaceSuggestionsMapper placeSuggestionsMapper,
      DestinationSuggestionsMapper destinationSuggestionsMapper,
      DispatchersBundle dispatchersBundle) {
    return new SearchSuggestionsRepository(apiCreator, placeSuggestionsMapper, destinationSuggestionsMapper, dispatchersBundle);
  }
}

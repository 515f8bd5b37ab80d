/*
 * Assembles the search-address dependency graph from an externally supplied
 * SearchAddressInputDependencyProvider and exposes a single FavoriteAddressesRepository. Callers
 * must call builder(), pass the input dependencies with inputDeps, then call build(). The new
 * component wires its providers once in initialize. It reads the API creator and the error
 * analytics use case from the input dependencies and creates the favorites API and the repository
 * through their factories. Both are cached, so one component always returns the same repository,
 * while separate components hold separate instances.
 */
package eu.mirivo.searchaddress.core.di;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import eu.mirivo.client.analytics.interactor.SendErrorAnalyticsUseCase;
import eu.mirivo.client.network.config.BoltApiCreator;
import eu.mirivo.searchaddress.core.data.network.api.FavoritesApi;
import eu.mirivo.searchaddress.core.data.repo.FavoriteAddressesRepository;
import eu.mirivo.searchaddress.core.data.repo.FavoriteAddressesRepository_Factory;
import eu.mirivo.searchaddress.core.domain.mapper.FavoritesMapper_Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerSearchAddressComponent {
  private DaggerSearchAddressComponent() {
  }

  public static SearchAddressComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements SearchAddressComponent.Builder {
    private SearchAddressInputDependencyProvider searchAddressInputDependencyProvider;

    @Override
    public Builder inputDeps(SearchAddressInputDependencyProvider dependencies) {
      // A null argument is rejected at once with a NullPointerException instead of failing later
      // in build().
      this.searchAddressInputDependencyProvider = Preconditions.checkNotNull(dependencies);
      return this;
    }

    @Override
    public SearchAddressComponent build() {
      // Throws IllegalStateException if inputDeps was never called, so no component can exist
      // without its external dependencies.
      Preconditions.checkBuilderRequirement(searchAddressInputDependencyProvider, SearchAddressInputDependencyProvider.class);
      // A fresh SearchAddressInternalModule is created here for every component, so callers never
      // supply one.
      return new SearchAddressComponentImpl(new SearchAddressInternalModule(), searchAddressInputDependencyProvider);
    }
  }

  private static final class SearchAddressComponentImpl extends SearchAddressComponent {
    private final SearchAddressComponentImpl searchAddressComponentImpl = this;

    private Provider<BoltApiCreator> getApiCreatorProvider;

    private Provider<FavoritesApi> providesFavoritesApiProvider;

    private Provider<SendErrorAnalyticsUseCase> getSendErrorAnalyticsUseCaseProvider;

    private Provider<FavoriteAddressesRepository> favoriteAddressesRepositoryProvider;

    private SearchAddressComponentImpl(SearchAddressInternalModule searchAddressInternalModule,
        SearchAddressInputDependencyProvider searchAddressInputDependencyProviderParam) {

      initialize(searchAddressInternalModule, searchAddressInputDependencyProviderParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SearchAddressInternalModule searchAddressInternalModule,
        final SearchAddressInputDependencyProvider searchAddressInputDependencyProviderParam) {
      // Order matters here. The favorites API provider below reads getApiCreatorProvider, and the
      // repository provider needs both the API provider and the error-analytics provider, so each
      // must be assigned before it is used.
      this.getApiCreatorProvider = new GetApiCreatorProvider(searchAddressInputDependencyProviderParam);
      // DoubleCheck memoizes the first result, so the favorites API is created at most once per
      // component.
      this.providesFavoritesApiProvider = DoubleCheck.provider(SearchAddressInternalModule_ProvidesFavoritesApiFactory.create(searchAddressInternalModule, getApiCreatorProvider));
      this.getSendErrorAnalyticsUseCaseProvider = new GetSendErrorAnalyticsUseCaseProvider(searchAddressInputDependencyProviderParam);
      // The FavoritesMapper factory is unscoped. Because the repository is cached, the mapper is
      // in effect built once, when the repository is first requested.
      this.favoriteAddressesRepositoryProvider = DoubleCheck.provider(FavoriteAddressesRepository_Factory.create(providesFavoritesApiProvider, FavoritesMapper_Factory.create(), getSendErrorAnalyticsUseCaseProvider));
    }

    @Override
    public FavoriteAddressesRepository favoriteAddressesRepository() {
      return favoriteAddressesRepositoryProvider.get();
    }

    private static final class GetApiCreatorProvider implements Provider<BoltApiCreator> {
      private final SearchAddressInputDependencyProvider searchAddressInputDependencyProvider;

      GetApiCreatorProvider(SearchAddressInputDependencyProvider searchAddressInputDependencyProvider) {
        this.searchAddressInputDependencyProvider = searchAddressInputDependencyProvider;
      }

      /**
       * Not cached: every get() asks the input dependencies again, and a null result throws
       * instead of being injected.
       */
      @Override
      public BoltApiCreator get() {
        return Preconditions.checkNotNullFromComponent(searchAddressInputDependencyProvider.getApiCreator());
      }
    }

    private static final class GetSendErrorAnalyticsUseCaseProvider implements Provider<SendErrorAnalyticsUseCase> {
      private final SearchAddressInputDependencyProvider searchAddressInputDependencyProvider;

      GetSendErrorAnalyticsUseCaseProvider(SearchAddressInputDependencyProvider searchAddressInputDependencyProvider) {
        this.searchAddressInputDependencyProvider = searchAddressInputDependencyProvider;
      }

      @Override
      public SendErrorAnalyticsUseCase get() {
        return Preconditions.checkNotNullFromComponent(searchAddressInputDependencyProvider.getSendErrorAnalyticsUseCase());
      }
    }
  }
}

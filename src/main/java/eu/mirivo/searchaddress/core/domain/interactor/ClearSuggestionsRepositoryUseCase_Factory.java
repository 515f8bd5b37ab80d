/*
 * Builds ClearSuggestionsRepositoryUseCase instances for Dagger by taking a
 * SearchSuggestionsRepository from the held provider each time get() runs. The static create and
 * newInstance methods let generated component code build either the factory or the use case
 * directly.
 */
package eu.mirivo.searchaddress.core.domain.interactor;

import dagger.internal.Factory;

import eu.mirivo.searchaddress.core.data.repo.SearchSuggestionsRepository;

import javax.inject.Provider;

public final class ClearSuggestionsRepositoryUseCase_Factory implements Factory<ClearSuggestionsRepositoryUseCase> {
  private final Provider<SearchSuggestionsRepository> suggestionsRepositoryProvider;

  public ClearSuggestionsRepositoryUseCase_Factory(
      Provider<SearchSuggestionsRepository> suggestionsRepositoryProvider) {
    this.suggestionsRepositoryProvider = suggestionsRepositoryProvider;
  }

  @Override
  public ClearSuggestionsRepositoryUseCase get() {
    // Each call constructs a new use case. Whether the repository is shared depends on how the
    // provider itself is scoped.
    return newInstance(suggestionsRepositoryProvider.get());
  }

  public static ClearSuggestionsRepositoryUseCase_Factory create(
      Provider<SearchSuggestionsRepository> suggestionsRepositoryProvider) {
    return new ClearSuggestionsRepositoryUseCase_Factory(suggestionsRepositoryProvider);
  }

  public static ClearSuggestionsRepositoryUseCase newInstance(
      SearchSuggestionsRepository suggestionsRepository) {
    return new ClearSuggestionsRepositoryUseCase(suggestionsRepository);
  }
}

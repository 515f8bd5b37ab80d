/*
 * Lets Dagger wire a ContentRouter from two providers: create() stores them, and get() resolves
 * both and hands the results to newInstance(). Nothing is cached, so every get() builds a separate
 * router and asks each provider again.
 */
package eu.mirivo.verification.sdk.internal;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that builds a new ContentRouter from the country search view and interactor on
 * each get().
 */
public final class ContentRouterFactory implements Factory<ContentRouter> {
  /**
   * Held as providers, not as objects, so neither dependency is resolved until get() runs.
   */
  private final Provider<CountrySearchView> countrySearchViewProvider;

  private final Provider<CountrySearchInteractor> countrySearchInteractorProvider;

  public ContentRouterFactory(
      Provider<CountrySearchView> countrySearchViewProvider,
      Provider<CountrySearchInteractor> countrySearchInteractorProvider) {
    this.countrySearchViewProvider = countrySearchViewProvider;
    this.countrySearchInteractorProvider = countrySearchInteractorProvider;
  }

  @Override
  public ContentRouter get() {
    // The view provider is asked before the interactor provider; if either get() throws, no router
    // is created.
    return newInstance(countrySearchViewProvider.get(), countrySearchInteractorProvider.get());
  }

  public static ContentRouterFactory create(
      Provider<CountrySearchView> countrySearchViewProvider,
      Provider<CountrySearchInteractor> countrySearchInteractorProvider) {
    return new ContentRouterFactory(countrySearchViewProvider, countrySearchInteractorProvider);
  }

  public static ContentRouter newInstance(CountrySearchView countrySearchView,
      CountrySearchInteractor countrySearchInteractor) {
    // Parameter order must match the ContentRouter constructor.
    return new ContentRouter(countrySearchView, countrySearchInteractor);
  }
}

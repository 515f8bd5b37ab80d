/*
 * Builds CountrySearchPresenter objects by resolving a CountrySearchView provider and a
 * CountrySearchArgs provider and passing both to the presenter constructor through newInstance.
 */
package eu.mirivo.verification.sdk.internal;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TwoDependencyFactory implements Factory<CountrySearchPresenter> {
  private final Provider<CountrySearchView> countrySearchViewProvider;

  private final Provider<CountrySearchArgs> countrySearchArgsProvider;

  public TwoDependencyFactory(
      Provider<CountrySearchView> countrySearchViewProvider,
      Provider<CountrySearchArgs> countrySearchArgsProvider) {
    this.countrySearchViewProvider = countrySearchViewProvider;
    this.countrySearchArgsProvider = countrySearchArgsProvider;
  }

  /**
   * The view is resolved before the args, and every call yields a new presenter, even when both
   * providers return the same objects.
   */
  @Override
  public CountrySearchPresenter get() {
    return newInstance(countrySearchViewProvider.get(), countrySearchArgsProvider.get());
  }

  /**
   * Wraps the two providers in a new factory; no factory instance is reused.
   */
  public static TwoDependencyFactory create(
      Provider<CountrySearchView> countrySearchViewProvider,
      Provider<CountrySearchArgs> countrySearchArgsProvider) {
    return new TwoDependencyFactory(countrySearchViewProvider, countrySearchArgsProvider);
  }

  public static CountrySearchPresenter newInstance(
      CountrySearchView countrySearchView, CountrySearchArgs countrySearchArgs) {
    return new CountrySearchPresenter(countrySearchView, countrySearchArgs);
  }
}

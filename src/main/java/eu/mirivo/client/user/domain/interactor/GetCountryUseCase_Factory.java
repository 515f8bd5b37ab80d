/*
 * Creates GetCountryUseCase from a single CountryRepository provider, the same repository type
 * GetCountrySingleUseCase_Factory depends on.
 */
package eu.mirivo.client.user.domain.interactor;

import dagger.internal.Factory;

import eu.mirivo.client.user.data.CountryRepository;

import javax.inject.Provider;

public final class GetCountryUseCase_Factory implements Factory<GetCountryUseCase> {
  private final Provider<CountryRepository> countryRepositoryProvider;

  public GetCountryUseCase_Factory(Provider<CountryRepository> countryRepositoryProvider) {
    this.countryRepositoryProvider = countryRepositoryProvider;
  }

  @Override
  public GetCountryUseCase get() {
    // The provider is queried on every call rather than at construction, so the repository is
    // resolved late and a new use case is built each time.
    return newInstance(countryRepositoryProvider.get());
  }

  public static GetCountryUseCase_Factory create(
      Provider<CountryRepository> countryRepositoryProvider) {
    return new GetCountryUseCase_Factory(countryRepositoryProvider);
  }

  public static GetCountryUseCase newInstance(CountryRepository countryRepository) {
    return new GetCountryUseCase(countryRepository);
  }
}

/*
 * Supplies GetCountryFromPickupUseCase built around a CountryRepository. create() and the
 * constructor only keep the repository provider. Each get() fetches the repository anew and
 * constructs a fresh use case through newInstance().
 */
package eu.mirivo.ridehailing.core.domain.interactor.preorder;

import dagger.internal.Factory;

import eu.mirivo.client.user.data.CountryRepository;

import javax.inject.Provider;

public final class GetCountryFromPickupUseCase_Factory implements Factory<GetCountryFromPickupUseCase> {
  private final Provider<CountryRepository> countryRepositoryProvider;

  public GetCountryFromPickupUseCase_Factory(
      Provider<CountryRepository> countryRepositoryProvider) {
    this.countryRepositoryProvider = countryRepositoryProvider;
  }

  @Override
  public GetCountryFromPickupUseCase get() {
    // A new use case on every call; whether the repository instance is reused is up to the
    // provider.
    return newInstance(countryRepositoryProvider.get());
  }

  public static GetCountryFromPickupUseCase_Factory create(
      Provider<CountryRepository> countryRepositoryProvider) {
    return new GetCountryFromPickupUseCase_Factory(countryRepositoryProvider);
  }

  public static GetCountryFromPickupUseCase newInstance(CountryRepository countryRepository) {
    return new GetCountryFromPickupUseCase(countryRepository);
  }
}

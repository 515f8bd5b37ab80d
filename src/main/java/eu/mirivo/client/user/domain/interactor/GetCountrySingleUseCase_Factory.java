/*
 * Produces GetCountrySingleUseCase from a CountryRepository and an RxSchedulers, both held as
 * providers and resolved only inside get. newInstance is the single place the use case constructor
 * is called, so get and any direct caller build it the same way.
 */
package eu.mirivo.client.user.domain.interactor;

import dagger.internal.Factory;

import eu.mirivo.client.tools.rx.RxSchedulers;
import eu.mirivo.client.user.data.CountryRepository;

import javax.inject.Provider;

public final class GetCountrySingleUseCase_Factory implements Factory<GetCountrySingleUseCase> {
  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  public GetCountrySingleUseCase_Factory(Provider<CountryRepository> countryRepositoryProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  @Override
  public GetCountrySingleUseCase get() {
    // The repository is fetched before the schedulers because arguments are evaluated left to
    // right. Each call returns a new use case.
    return newInstance(countryRepositoryProvider.get(), rxSchedulersProvider.get());
  }

  public static GetCountrySingleUseCase_Factory create(
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    return new GetCountrySingleUseCase_Factory(countryRepositoryProvider, rxSchedulersProvider);
  }

  public static GetCountrySingleUseCase newInstance(CountryRepository countryRepository,
      RxSchedulers rxSchedulers) {
    return new GetCountrySingleUseCase(countryRepository, rxSchedulers);
  }
}

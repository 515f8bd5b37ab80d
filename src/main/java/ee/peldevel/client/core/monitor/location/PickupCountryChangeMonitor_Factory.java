/*
 * Supplies PickupCountryChangeMonitor objects through Dagger by holding five providers and
 * resolving them only when get is called. create stores the providers, get reads each provider
 * once and hands the values to newInstance, and newInstance calls the monitor's constructor.
 * Nothing is cached in this class, so every get yields a separate monitor with whatever
 * dependencies the providers return at that moment.
 */
package ee.peldevel.client.core.monitor.location;

import dagger.internal.Factory;

import ee.peldevel.client.core.interactors.location.ObservePickupPlaceUseCase;

import eu.mirivo.client.locationcore.domain.interactor.GetCountryByLatLngUseCase;
import eu.mirivo.client.user.data.CountryRepository;
import eu.mirivo.client.user.data.UserEventRepository;
import eu.mirivo.coroutines.dispatchers.DispatchersBundle;

import javax.inject.Provider;

public final class PickupCountryChangeMonitor_Factory implements Factory<PickupCountryChangeMonitor> {
  /**
   * The field name starts with get even though the type is ObservePickupPlaceUseCase, and the
   * constructor parameter keeps that same name.
   */
  private final Provider<ObservePickupPlaceUseCase> getPickupUseCaseProvider;

  private final Provider<GetCountryByLatLngUseCase> getCountryByLatLngUseCaseProvider;

  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<UserEventRepository> userEventRepositoryProvider;

  private final Provider<DispatchersBundle> dispatchersBundleProvider;

  public PickupCountryChangeMonitor_Factory(
      Provider<ObservePickupPlaceUseCase> getPickupUseCaseProvider,
      Provider<GetCountryByLatLngUseCase> getCountryByLatLngUseCaseProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<UserEventRepository> userEventRepositoryProvider,
      Provider<DispatchersBundle> dispatchersBundleProvider) {
    this.getPickupUseCaseProvider = getPickupUseCaseProvider;
    this.getCountryByLatLngUseCaseProvider = getCountryByLatLngUseCaseProvider;
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.userEventRepositoryProvider = userEventRepositoryProvider;
    this.dispatchersBundleProvider = dispatchersBundleProvider;
  }

  @Override
  public PickupCountryChangeMonitor get() {
    // Providers are read in constructor parameter order, pickup use case first and dispatchers
    // last. All five types differ, so a reordered argument fails to compile rather than miswiring.
    return newInstance(getPickupUseCaseProvider.get(), getCountryByLatLngUseCaseProvider.get(), countryRepositoryProvider.get(), userEventRepositoryProvider.get(), dispatchersBundleProvider.get());
  }

  public static PickupCountryChangeMonitor_Factory create(
      Provider<ObservePickupPlaceUseCase> getPickupUseCaseProvider,
      Provider<GetCountryByLatLngUseCase> getCountryByLatLngUseCaseProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<UserEventRepository> userEventRepositoryProvider,
      Provider<DispatchersBundle> dispatchersBundleProvider) {
    return new PickupCountryChangeMonitor_Factory(getPickupUseCaseProvider, getCountryByLatLngUseCaseProvider, countryRepositoryProvider, userEventRepositoryProvider, dispatchersBundleProvider);
  }

  /**
   * This static path is for callers that already hold the five objects, and it touches no
   * provider.
   */
  public static PickupCountryChangeMonitor newInstance(
      ObservePickupPlaceUseCase getPickupUseCase,
      GetCountryByLatLngUseCase getCountryByLatLngUseCase, CountryRepository countryRepository,
      UserEventRepository userEventRepository, DispatchersBundle dispatchersBundle) {
    return new PickupCountryChangeMonitor(getPickupUseCase, getCountryByLatLngUseCase, countryRepository, userEventRepository, dispatchersBundle);
  }
}

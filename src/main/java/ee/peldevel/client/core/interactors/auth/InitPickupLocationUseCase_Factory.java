/*
 * Assembles InitPickupLocationUseCase from nine providers: a geocoder, a LatLngNormalizer, the
 * user-event and country repositories, location permission, FindInitialLocationUseCase,
 * SetPickupUseCase, ReverseGeocodeAndSnapUseCase and the pre-order repository. Unlike the
 * initial-location factory, nothing here is wrapped in Lazy, so every dependency is resolved on
 * each get() before the constructor runs. The constructor or create() stores the providers, get()
 * draws from them, and newInstance() forwards the results by position.
 */
package ee.peldevel.client.core.interactors.auth;

import dagger.internal.Factory;

import ee.peldevel.client.core.services.location.search.BoltGeocoder;

import eu.mirivo.client.locationcore.util.LatLngNormalizer;
import eu.mirivo.client.locationcore.util.LocationPermissionProvider;
import eu.mirivo.client.user.data.CountryRepository;
import eu.mirivo.client.user.data.UserEventRepository;
import eu.mirivo.ridehailing.core.data.network.model.preorder.ReverseGeocodeAndSnapUseCase;
import eu.mirivo.ridehailing.core.data.repo.PreOrderRepository;
import eu.mirivo.ridehailing.core.domain.interactor.preorder.pickup.SetPickupUseCase;

import javax.inject.Provider;

public final class InitPickupLocationUseCase_Factory implements Factory<InitPickupLocationUseCase> {
  private final Provider<BoltGeocoder> geocoderProvider;

  private final Provider<LatLngNormalizer> normalizerProvider;

  private final Provider<UserEventRepository> userEventRepositoryProvider;

  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<LocationPermissionProvider> locationPermissionProvider;

  /**
   * Any Provider of FindInitialLocationUseCase fits here, including
   * FindInitialLocationUseCase_Factory, which implements Factory and so Provider. With that
   * wiring, each get() below builds a new FindInitialLocationUseCase, which in turn resolves its
   * own dependencies.
   */
  private final Provider<FindInitialLocationUseCase> findInitialLocationUseCaseProvider;

  private final Provider<SetPickupUseCase> setPickupUseCaseProvider;

  private final Provider<ReverseGeocodeAndSnapUseCase> reverseGeocodeAndSnapUseCaseProvider;

  private final Provider<PreOrderRepository> preOrderRepositoryProvider;

  public InitPickupLocationUseCase_Factory(Provider<BoltGeocoder> geocoderProvider,
      Provider<LatLngNormalizer> normalizerProvider,
      Provider<UserEventRepository> userEventRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<LocationPermissionProvider> locationPermissionProvider,
      Provider<FindInitialLocationUseCase> findInitialLocationUseCaseProvider,
      Provider<SetPickupUseCase> setPickupUseCaseProvider,
      Provider<ReverseGeocodeAndSnapUseCase> reverseGeocodeAndSnapUseCaseProvider,
      Provider<PreOrderRepository> preOrderRepositoryProvider) {
    this.geocoderProvider = geocoderProvider;
    this.normalizerProvider = normalizerProvider;
    this.userEventRepositoryProvider = userEventRepositoryProvider;
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.locationPermissionProvider = locationPermissionProvider;
    this.findInitialLocationUseCaseProvider = findInitialLocationUseCaseProvider;
    this.setPickupUseCaseProvider = setPickupUseCaseProvider;
    this.reverseGeocodeAndSnapUseCaseProvider = reverseGeocodeAndSnapUseCaseProvider;
    this.preOrderRepositoryProvider = preOrderRepositoryProvider;
  }

  @Override
  public InitPickupLocationUseCase get() {
    // All nine get() calls happen immediately and left to right, so building this use case also
    // obtains a FindInitialLocationUseCase from its provider at this point; an exception from any
    // provider stops the build before later providers are asked.
    return newInstance(geocoderProvider.get(), normalizerProvider.get(), userEventRepositoryProvider.get(), countryRepositoryProvider.get(), locationPermissionProvider.get(), findInitialLocationUseCaseProvider.get(), setPickupUseCaseProvider.get(), reverseGeocodeAndSnapUseCaseProvider.get(), preOrderRepositoryProvider.get());
  }

  /**
   * Only forwards the providers to the constructor; no dependency is requested until get() runs.
   */
  public static InitPickupLocationUseCase_Factory create(Provider<BoltGeocoder> geocoderProvider,
      Provider<LatLngNormalizer> normalizerProvider,
      Provider<UserEventRepository> userEventRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<LocationPermissionProvider> locationPermissionProvider,
      Provider<FindInitialLocationUseCase> findInitialLocationUseCaseProvider,
      Provider<SetPickupUseCase> setPickupUseCaseProvider,
      Provider<ReverseGeocodeAndSnapUseCase> reverseGeocodeAndSnapUseCaseProvider,
      Provider<PreOrderRepository> preOrderRepositoryProvider) {
    return new InitPickupLocationUseCase_Factory(geocoderProvider, normalizerProvider, userEventRepositoryProvider, countryRepositoryProvider, locationPermissionProvider, findInitialLocationUseCaseProvider, setPickupUseCaseProvider, reverseGeocodeAndSnapUseCaseProvider, preOrderRepositoryProvider);
  }

  /**
   * Forwards the arguments to the constructor by position, with the geocoder and normalizer first
   * and the pre-order repository last, matching the order in get().
   */
  public static InitPickupLocationUseCase newInstance(BoltGeocoder geocoder,
      LatLngNormalizer normalizer, UserEventRepository userEventRepository,
      CountryRepository countryRepository, LocationPermissionProvider locationPermissionProvider,
      FindInitialLocationUseCase findInitialLocationUseCase, SetPickupUseCase setPickupUseCase,
      ReverseGeocodeAndSnapUseCase reverseGeocodeAndSnapUseCase,
      PreOrderRepository preOrderRepository) {
    return new InitPickupLocationUseCase(geocoder, normalizer, userEventRepository, countryRepository, locationPermissionProvider, findInitialLocationUseCase, setPickupUseCase, reverseGeocodeAndSnapUseCase, preOrderRepository);
  }
}

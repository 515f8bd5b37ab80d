/*
 * Assembles FindInitialLocationUseCase from nine providers covering user events, orders, saved app
 * state, geocoding, telephony, phone-to-country mapping, location data, location permission and
 * default zoom locations. On each get(), eight of them are resolved immediately. The
 * PhoneToCountryMapper is passed as a Lazy, so its provider is touched only when the use case
 * first asks for it. create() and the constructor just store the providers, and newInstance() is
 * the one call site of the use case constructor, shared by get() and any direct caller.
 */
package ee.peldevel.client.core.interactors.auth;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import ee.peldevel.client.core.mapper.address.PhoneToCountryMapper;
import ee.peldevel.client.core.services.location.search.BoltGeocoder;

import eu.mirivo.client.appstate.data.SavedAppStateRepository;
import eu.mirivo.client.locationcore.domain.interactor.DefaultZoomLocationsProvider;
import eu.mirivo.client.locationcore.domain.repo.LocationRepository;
import eu.mirivo.client.locationcore.util.LocationPermissionProvider;
import eu.mirivo.client.user.data.UserEventRepository;
import eu.mirivo.client.utils.TelephonyUtils;
import eu.mirivo.ridehailing.core.data.repo.OrderRepository;

import javax.inject.Provider;

public final class FindInitialLocationUseCase_Factory implements Factory<FindInitialLocationUseCase> {
  private final Provider<UserEventRepository> userEventRepositoryProvider;

  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<SavedAppStateRepository> savedAppStateRepositoryProvider;

  private final Provider<BoltGeocoder> geocoderProvider;

  private final Provider<TelephonyUtils> telephonyUtilsProvider;

  private final Provider<PhoneToCountryMapper> phoneToCountryMapperProvider;

  private final Provider<LocationRepository> locationRepositoryProvider;

  /**
   * It is a javax.inject.Provider, and get() calls its get() to obtain the actual
   * LocationPermissionProvider object handed to the use case.
   */
  private final Provider<LocationPermissionProvider> locationPermissionProvider;

  private final Provider<DefaultZoomLocationsProvider> defaultZoomLocationsProvider;

  /**
   * Stores the nine providers without calling any of them, so building the factory requests
   * nothing from the dependency graph.
   */
  public FindInitialLocationUseCase_Factory(
      Provider<UserEventRepository> userEventRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<SavedAppStateRepository> savedAppStateRepositoryProvider,
      Provider<BoltGeocoder> geocoderProvider, Provider<TelephonyUtils> telephonyUtilsProvider,
      Provider<PhoneToCountryMapper> phoneToCountryMapperProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<LocationPermissionProvider> locationPermissionProvider,
      Provider<DefaultZoomLocationsProvider> defaultZoomLocationsProvider) {
    this.userEventRepositoryProvider = userEventRepositoryProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.savedAppStateRepositoryProvider = savedAppStateRepositoryProvider;
    this.geocoderProvider = geocoderProvider;
    this.telephonyUtilsProvider = telephonyUtilsProvider;
    this.phoneToCountryMapperProvider = phoneToCountryMapperProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.locationPermissionProvider = locationPermissionProvider;
    this.defaultZoomLocationsProvider = defaultZoomLocationsProvider;
  }

  @Override
  public FindInitialLocationUseCase get() {
    // DoubleCheck.lazy wraps phoneToCountryMapperProvider so the mapper is fetched at most once
    // per use case, on the first Lazy.get(). The other eight providers are called now, left to
    // right, and an exception from any of them stops construction before the later ones run.
    return newInstance(userEventRepositoryProvider.get(), orderRepositoryProvider.get(), savedAppStateRepositoryProvider.get(), geocoderProvider.get(), telephonyUtilsProvider.get(), DoubleCheck.lazy(phoneToCountryMapperProvider), locationRepositoryProvider.get(), locationPermissionProvider.get(), defaultZoomLocationsProvider.get());
  }

  public static FindInitialLocationUseCase_Factory create(
      Provider<UserEventRepository> userEventRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<SavedAppStateRepository> savedAppStateRepositoryProvider,
      Provider<BoltGeocoder> geocoderProvider, Provider<TelephonyUtils> telephonyUtilsProvider,
      Provider<PhoneToCountryMapper> phoneToCountryMapperProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<LocationPermissionProvider> locationPermissionProvider,
      Provider<DefaultZoomLocationsProvider> defaultZoomLocationsProvider) {
    return new FindInitialLocationUseCase_Factory(userEventRepositoryProvider, orderRepositoryProvider, savedAppStateRepositoryProvider, geocoderProvider, telephonyUtilsProvider, phoneToCountryMapperProvider, locationRepositoryProvider, locationPermissionProvider, defaultZoomLocationsProvider);
  }

  /**
   * Callers with a ready mapper must wrap it in a Lazy, because the sixth parameter is
   * Lazy<PhoneToCountryMapper>; the order of the other parameters mirrors the constructor call
   * below.
   */
  public static FindInitialLocationUseCase newInstance(UserEventRepository userEventRepository,
      OrderRepository orderRepository, SavedAppStateRepository savedAppStateRepository,
      BoltGeocoder geocoder, TelephonyUtils telephonyUtils,
      Lazy<PhoneToCountryMapper> phoneToCountryMapper, LocationRepository locationRepository,
      LocationPermissionProvider locationPermissionProvider,
      DefaultZoomLocationsProvider defaultZoomLocationsProvider) {
    return new FindInitialLocationUseCase(userEventRepository, orderRepository, savedAppStateRepository, geocoder, telephonyUtils, phoneToCountryMapper, locationRepository, locationPermissionProvider, defaultZoomLocationsProvider);
  }
}

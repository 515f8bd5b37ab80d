/*
 * Supplies SelectPickupLocationUseCase objects to a Dagger graph from seven collaborators: a plain
 * and a smart set-pickup use case, a geocoder, the record-location repository with its mapper, a
 * location fallback provider and the smart pickups repository. It asks for the same geocoder,
 * record-location repository, mapper and smart pickups repository types as
 * SelectDestinationLocationUseCase_Factory. Every dependency stays an unresolved provider until
 * get() runs.
 */
package ee.peldevel.client.core.interactors.location.selectpickup;

import dagger.internal.Factory;

import ee.peldevel.client.core.interactors.location.RecordLocationMapper;
import ee.peldevel.client.core.providers.location.LocationFallbackProvider;
import ee.peldevel.client.core.providers.location.RecordLocationRepository;
import ee.peldevel.client.core.services.location.search.BoltGeocoder;

import eu.mirivo.ridehailing.core.data.network.repository.SmartPickupsRepositoryV2;
import eu.mirivo.ridehailing.core.domain.interactor.preorder.pickup.SetPickupUseCase;
import eu.mirivo.ridehailing.core.domain.interactor.preorder.pickup.SetSmartPickupUseCase;

import javax.inject.Provider;

/**
 * Dagger's Factory extends javax.inject.Provider, so an instance can itself be passed wherever a
 * Provider of SelectPickupLocationUseCase is expected.
 */
public final class SelectPickupLocationUseCase_Factory implements Factory<SelectPickupLocationUseCase> {
  private final Provider<SetPickupUseCase> setPickupUseCaseProvider;

  private final Provider<BoltGeocoder> geocoderProvider;

  private final Provider<RecordLocationRepository> recordLocationRepositoryProvider;

  /**
   * Unlike its sibling fields' names, this one carries no Provider suffix, yet it is a Provider
   * wrapping a LocationFallbackProvider; get() calls its get() to obtain the fallback object
   * itself.
   */
  private final Provider<LocationFallbackProvider> locationFallbackProvider;

  private final Provider<SetSmartPickupUseCase> setSmartPickupUseCaseProvider;

  private final Provider<SmartPickupsRepositoryV2> smartPickupsRepositoryV2Provider;

  private final Provider<RecordLocationMapper> recordLocationMapperProvider;

  public SelectPickupLocationUseCase_Factory(Provider<SetPickupUseCase> setPickupUseCaseProvider,
      Provider<BoltGeocoder> geocoderProvider,
      Provider<RecordLocationRepository> recordLocationRepositoryProvider,
      Provider<LocationFallbackProvider> locationFallbackProvider,
      Provider<SetSmartPickupUseCase> setSmartPickupUseCaseProvider,
      Provider<SmartPickupsRepositoryV2> smartPickupsRepositoryV2Provider,
      Provider<RecordLocationMapper> recordLocationMapperProvider) {
    this.setPickupUseCaseProvider = setPickupUseCaseProvider;
    this.geocoderProvider = geocoderProvider;
    this.recordLocationRepositoryProvider = recordLocationRepositoryProvider;
    this.locationFallbackProvider = locationFallbackProvider;
    this.setSmartPickupUseCaseProvider = setSmartPickupUseCaseProvider;
    this.smartPickupsRepositoryV2Provider = smartPickupsRepositoryV2Provider;
    this.recordLocationMapperProvider = recordLocationMapperProvider;
  }

  @Override
  public SelectPickupLocationUseCase get() {
    // Resolves the set-pickup use case first and the mapper last, in argument order; a failing
    // provider leaves the later ones unresolved and no use case is built. A new instance is
    // created on each call.
    return newInstance(setPickupUseCaseProvider.get(), geocoderProvider.get(), recordLocationRepositoryProvider.get(), locationFallbackProvider.get(), setSmartPickupUseCaseProvider.get(), smartPickupsRepositoryV2Provider.get(), recordLocationMapperProvider.get());
  }

  public static SelectPickupLocationUseCase_Factory create(
      Provider<SetPickupUseCase> setPickupUseCaseProvider, Provider<BoltGeocoder> geocoderProvider,
      Provider<RecordLocationRepository> recordLocationRepositoryProvider,
      Provider<LocationFallbackProvider> locationFallbackProvider,
      Provider<SetSmartPickupUseCase> setSmartPickupUseCaseProvider,
      Provider<SmartPickupsRepositoryV2> smartPickupsRepositoryV2Provider,
      Provider<RecordLocationMapper> recordLocationMapperProvider) {
    return new SelectPickupLocationUseCase_Factory(setPickupUseCaseProvider, geocoderProvider, recordLocationRepositoryProvider, locationFallbackProvider, setSmartPickupUseCaseProvider, smartPickupsRepositoryV2Provider, recordLocationMapperProvider);
  }

  /**
   * Takes the resolved objects in the same order as get() and the constructor; all seven types are
   * distinct, so a reordering is caught at compile time.
   */
  public static SelectPickupLocationUseCase newInstance(SetPickupUseCase setPickupUseCase,
      BoltGeocoder geocoder, RecordLocationRepository recordLocationRepository,
      LocationFallbackProvider locationFallbackProvider,
      SetSmartPickupUseCase setSmartPickupUseCase,
      SmartPickupsRepositoryV2 smartPickupsRepositoryV2, RecordLocationMapper recordLocationMapper) {
    return new SelectPickupLocationUseCase(setPickupUseCase, geocoder, recordLocationRepository, locationFallbackProvider, setSmartPickupUseCase, smartPickupsRepositoryV2, recordLocationMapper);
  }
}

/*
 * Assembles LocationConfigMapper objects from ten collaborator mappers: the service info mappers,
 * DestinationMapper and AboutUsMapper, all from this package, plus ScheduledRidesInfoMapper from
 * the ridehailing core package. Providers are stored at construction and only resolved in get. get
 * passes one instance of each to newInstance, the single place where the LocationConfigMapper
 * constructor is called. Only the providers are kept as state, so repeated get calls return
 * distinct mapper objects.
 */
package eu.mirivo.client.appstate.data.network.mapper;

import dagger.internal.Factory;

import eu.mirivo.ridehailing.core.data.network.mapper.ScheduledRidesInfoMapper;

import javax.inject.Provider;

public final class LocationConfigMapper_Factory implements Factory<LocationConfigMapper> {
  private final Provider<TaxiServiceInfoMapper> taxiServiceInfoMapperProvider;

  private final Provider<RentalServiceInfoMapper> rentalServiceInfoMapperProvider;

  private final Provider<FoodDeliveryServiceInfoMapper> foodDeliveryServiceInfoMapperProvider;

  private final Provider<BoltForBusinessServiceInfoMapper> boltForBusinessServiceInfoMapperProvider;

  private final Provider<SupportWebViewServiceInfoMapper> supportWebViewServiceInfoMapperProvider;

  private final Provider<BoltPlusWebViewServiceInfoMapper> boltPlusWebViewServiceInfoMapperProvider;

  private final Provider<CarsharingServiceInfoMapper> carsharingServiceInfoMapperProvider;

  private final Provider<DestinationMapper> destinationMapperProvider;

  private final Provider<AboutUsMapper> aboutUsMapperProvider;

  /**
   * This is the only dependency imported from another package; the other nine types resolve in
   * this package because they are used without an import.
   */
  private final Provider<ScheduledRidesInfoMapper> scheduledRidesInfoMapperProvider;

  /**
   * Keeps the ten providers as given, without calling or checking any of them. Construction
   * therefore does no work, and any failure to build a collaborator shows up later in get.
   */
  public LocationConfigMapper_Factory(Provider<TaxiServiceInfoMapper> taxiServiceInfoMapperProvider,
      Provider<RentalServiceInfoMapper> rentalServiceInfoMapperProvider,
      Provider<FoodDeliveryServiceInfoMapper> foodDeliveryServiceInfoMapperProvider,
      Provider<BoltForBusinessServiceInfoMapper> boltForBusinessServiceInfoMapperProvider,
      Provider<SupportWebViewServiceInfoMapper> supportWebViewServiceInfoMapperProvider,
      Provider<BoltPlusWebViewServiceInfoMapper> boltPlusWebViewServiceInfoMapperProvider,
      Provider<CarsharingServiceInfoMapper> carsharingServiceInfoMapperProvider,
      Provider<DestinationMapper> destinationMapperProvider,
      Provider<AboutUsMapper> aboutUsMapperProvider,
      Provider<ScheduledRidesInfoMapper> scheduledRidesInfoMapperProvider) {
    this.taxiServiceInfoMapperProvider = taxiServiceInfoMapperProvider;
    this.rentalServiceInfoMapperProvider = rentalServiceInfoMapperProvider;
    this.foodDeliveryServiceInfoMapperProvider = foodDeliveryServiceInfoMapperProvider;
    this.boltForBusinessServiceInfoMapperProvider = boltForBusinessServiceInfoMapperProvider;
    this.supportWebViewServiceInfoMapperProvider = supportWebViewServiceInfoMapperProvider;
    this.boltPlusWebViewServiceInfoMapperProvider = boltPlusWebViewServiceInfoMapperProvider;
    this.carsharingServiceInfoMapperProvider = carsharingServiceInfoMapperProvider;
    this.destinationMapperProvider = destinationMapperProvider;
    this.aboutUsMapperProvider = aboutUsMapperProvider;
    this.scheduledRidesInfoMapperProvider = scheduledRidesInfoMapperProvider;
  }

  /**
   * Each call builds a new LocationConfigMapper rather than returning a stored one.
   */
  @Override
  public LocationConfigMapper get() {
    // Queries all ten providers left to right before building. An exception from any provider
    // aborts the call with no partial mapper, and the next get starts again from the first
    // provider.
    return newInstance(taxiServiceInfoMapperProvider.get(), rentalServiceInfoMapperProvider.get(), foodDeliveryServiceInfoMapperProvider.get(), boltForBusinessServiceInfoMapperProvider.get(), supportWebViewServiceInfoMapperProvider.get(), boltPlusWebViewServiceInfoMapperProvider.get(), carsharingServiceInfoMapperProvider.get(), destinationMapperProvider.get(), aboutUsMapperProvider.get(), scheduledRidesInfoMapperProvider.get());
  }

  /**
   * Same parameters and effect as the public constructor, so callers may use either.
   */
  public static LocationConfigMapper_Factory create(
      Provider<TaxiServiceInfoMapper> taxiServiceInfoMapperProvider,
      Provider<RentalServiceInfoMapper> rentalServiceInfoMapperProvider,
      Provider<FoodDeliveryServiceInfoMapper> foodDeliveryServiceInfoMapperProvider,
      Provider<BoltForBusinessServiceInfoMapper> boltForBusinessServiceInfoMapperProvider,
      Provider<SupportWebViewServiceInfoMapper> supportWebViewServiceInfoMapperProvider,
      Provider<BoltPlusWebViewServiceInfoMapper> boltPlusWebViewServiceInfoMapperProvider,
      Provider<CarsharingServiceInfoMapper> carsharingServiceInfoMapperProvider,
      Provider<DestinationMapper> destinationMapperProvider,
      Provider<AboutUsMapper> aboutUsMapperProvider,
      Provider<ScheduledRidesInfoMapper> scheduledRidesInfoMapperProvider) {
    return new LocationConfigMapper_Factory(taxiServiceInfoMapperProvider, rentalServiceInfoMapperProvider, foodDeliveryServiceInfoMapperProvider, boltForBusinessServiceInfoMapperProvider, supportWebViewServiceInfoMapperProvider, boltPlusWebViewServiceInfoMapperProvider, carsharingServiceInfoMapperProvider, destinationMapperProvider, aboutUsMapperProvider, scheduledRidesInfoMapperProvider);
  }

  /**
   * Direct construction path that needs no providers, for use where the collaborators are already
   * at hand. The argument order must match the LocationConfigMapper constructor because values are
   * passed by position.
   */
  public static LocationConfigMapper newInstance(TaxiServiceInfoMapper taxiServiceInfoMapper,
      RentalServiceInfoMapper rentalServiceInfoMapper,
      FoodDeliveryServiceInfoMapper foodDeliveryServiceInfoMapper,
      BoltForBusinessServiceInfoMapper boltForBusinessServiceInfoMapper,
      SupportWebViewServiceInfoMapper supportWebViewServiceInfoMapper,
      BoltPlusWebViewServiceInfoMapper boltPlusWebViewServiceInfoMapper,
      CarsharingServiceInfoMapper carsharingServiceInfoMapper,
      DestinationMapper destinationMapper, AboutUsMapper aboutUsMapper,
      ScheduledRidesInfoMapper scheduledRidesInfoMapper) {
    // Nothing is kept after this returns; the caller owns the new mapper.
    return new LocationConfigMapper(taxiServiceInfoMapper, rentalServiceInfoMapper, foodDeliveryServiceInfoMapper, boltForBusinessServiceInfoMapper, supportWebViewServiceInfoMapper, boltPlusWebViewServiceInfoMapper, carsharingServiceInfoMapper, destinationMapper, aboutUsMapper, scheduledRidesInfoMapper);
  }
}

/*
 * Supplies VehiclesRepository objects from four providers: a BoltApiCreator, RxSchedulers, a
 * mapper for vehicle polling results and a mapper for pickup stop network data. create or the
 * constructor only store the providers; get resolves them in that order and passes the values
 * through newInstance to the VehiclesRepository constructor. No state is shared between calls
 * beyond the final provider fields, so each get produces an independent repository.
 */
package eu.mirivo.ridehailing.core.data.repo;

import dagger.internal.Factory;

import eu.mirivo.client.network.config.BoltApiCreator;
import eu.mirivo.client.tools.rx.RxSchedulers;
import eu.mirivo.ridehailing.core.data.network.mapper.PickupStopNetworkMapper;
import eu.mirivo.ridehailing.core.data.network.mapper.VehiclesPollingResultMapper;

import javax.inject.Provider;

/**
 * Because Factory extends Provider, this object can be handed to code that asks for a
 * Provider<VehiclesRepository> and gets a new repository on each request.
 */
public final class VehiclesRepository_Factory implements Factory<VehiclesRepository> {
  private final Provider<BoltApiCreator> apiCreatorProvider;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  private final Provider<VehiclesPollingResultMapper> vehiclesPollingResultMapperProvider;

  private final Provider<PickupStopNetworkMapper> pickupStopNetworkMapperProvider;

  public VehiclesRepository_Factory(Provider<BoltApiCreator> apiCreatorProvider,
      Provider<RxSchedulers> rxSchedulersProvider,
      Provider<VehiclesPollingResultMapper> vehiclesPollingResultMapperProvider,
      Provider<PickupStopNetworkMapper> pickupStopNetworkMapperProvider) {
    this.apiCreatorProvider = apiCreatorProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
    this.vehiclesPollingResultMapperProvider = vehiclesPollingResultMapperProvider;
    this.pickupStopNetworkMapperProvider = pickupStopNetworkMapperProvider;
  }

  @Override
  public VehiclesRepository get() {
    // Arguments are evaluated left to right, so the API creator is resolved first and the pickup
    // stop mapper last. An exception from any provider stops construction, and the providers after
    // it are not asked.
    return newInstance(apiCreatorProvider.get(), rxSchedulersProvider.get(), vehiclesPollingResultMapperProvider.get(), pickupStopNetworkMapperProvider.get());
  }

  public static VehiclesRepository_Factory create(Provider<BoltApiCreator> apiCreatorProvider,
      Provider<RxSchedulers> rxSchedulersProvider,
      Provider<VehiclesPollingResultMapper> vehiclesPollingResultMapperProvider,
      Provider<PickupStopNetworkMapper> pickupStopNetworkMapperProvider) {
    // Forwards the four providers by position, so its parameter order must stay the same as the
    // constructor's.
    return new VehiclesRepository_Factory(apiCreatorProvider, rxSchedulersProvider, vehiclesPollingResultMapperProvider, pickupStopNetworkMapperProvider);
  }

  /**
   * Takes the four resolved values in the order the VehiclesRepository constructor expects,
   * letting tests or manual wiring build a repository without providers.
   */
  public static VehiclesRepository newInstance(BoltApiCreator apiCreator,
      RxSchedulers rxSchedulers, VehiclesPollingResultMapper vehiclesPollingResultMapper,
      PickupStopNetworkMapper pickupStopNetworkMapper) {
    return new VehiclesRepository(apiCreator, rxSchedulers, vehiclesPollingResultMapper, pickupStopNetworkMapper);
  }
}

/*
 * Builds OrderResponseDriverMapper objects for Dagger from three providers: vehicle details, image
 * data and driver avatar mappers. Each get call queries all three and passes the results to
 * newInstance. The vehicle details mapper itself comes from a dependency-free factory.
 * OrderResponseMapper_Factory receives the finished mapper through its
 * driverDetailsMapperProvider.
 */
package ee.peldevel.client.core.data.network.mappers.order;

import dagger.internal.Factory;

import eu.mirivo.client.core.data.network.mapper.ImageDataNetworkMapper;
import eu.mirivo.ridehailing.core.data.network.mapper.DriverAvatarMapper;

import javax.inject.Provider;

public final class OrderResponseDriverMapper_Factory implements Factory<OrderResponseDriverMapper> {
  private final Provider<OrderResponseVehicleDetailsMapper> vehicleDetailsMapperProvider;

  private final Provider<ImageDataNetworkMapper> imageDataNetworkMapperProvider;

  private final Provider<DriverAvatarMapper> driverAvatarMapperProvider;

  public OrderResponseDriverMapper_Factory(
      Provider<OrderResponseVehicleDetailsMapper> vehicleDetailsMapperProvider,
      Provider<ImageDataNetworkMapper> imageDataNetworkMapperProvider,
      Provider<DriverAvatarMapper> driverAvatarMapperProvider) {
    this.vehicleDetailsMapperProvider = vehicleDetailsMapperProvider;
    this.imageDataNetworkMapperProvider = imageDataNetworkMapperProvider;
    this.driverAvatarMapperProvider = driverAvatarMapperProvider;
  }

  @Override
  public OrderResponseDriverMapper get() {
    // Java evaluates these arguments left to right, so the vehicle details provider is queried
    // first. If one provider throws, the later ones are never called and no mapper is built.
    return newInstance(vehicleDetailsMapperProvider.get(), imageDataNetworkMapperProvider.get(), driverAvatarMapperProvider.get());
  }

  public static OrderResponseDriverMapper_Factory create(
      Provider<OrderResponseVehicleDetailsMapper> vehicleDetailsMapperProvider,
      Provider<ImageDataNetworkMapper> imageDataNetworkMapperProvider,
      Provider<DriverAvatarMapper> driverAvatarMapperProvider) {
    return new OrderResponseDriverMapper_Factory(vehicleDetailsMapperProvider, imageDataNetworkMapperProvider, driverAvatarMapperProvider);
  }

  /**
   * Direct path for a caller that already holds the three mappers; no provider is touched.
   */
  public static OrderResponseDriverMapper newInstance(
      OrderResponseVehicleDetailsMapper vehicleDetailsMapper,
      ImageDataNetworkMapper imageDataNetworkMapper, DriverAvatarMapper driverAvatarMapper) {
    return new OrderResponseDriverMapper(vehicleDetailsMapper, imageDataNetworkMapper, driverAvatarMapper);
  }
}

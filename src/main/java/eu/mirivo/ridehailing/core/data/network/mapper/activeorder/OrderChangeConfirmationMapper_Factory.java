/*
 * Creates OrderChangeConfirmationMapper objects around a DriverAvatarMapper taken from the
 * provider given at construction; OrderConfirmationUiMapper_Factory below draws on these mappers
 * through one of its providers.
 */
package eu.mirivo.ridehailing.core.data.network.mapper.activeorder;

import dagger.internal.Factory;

import eu.mirivo.ridehailing.core.data.network.mapper.DriverAvatarMapper;

import javax.inject.Provider;

public final class OrderChangeConfirmationMapper_Factory implements Factory<OrderChangeConfirmationMapper> {
  private final Provider<DriverAvatarMapper> driverAvatarMapperProvider;

  public OrderChangeConfirmationMapper_Factory(
      Provider<DriverAvatarMapper> driverAvatarMapperProvider) {
    this.driverAvatarMapperProvider = driverAvatarMapperProvider;
  }

  @Override
  public OrderChangeConfirmationMapper get() {
    // The avatar mapper is fetched anew per call, and each call returns a new
    // OrderChangeConfirmationMapper.
    return newInstance(driverAvatarMapperProvider.get());
  }

  public static OrderChangeConfirmationMapper_Factory create(
      Provider<DriverAvatarMapper> driverAvatarMapperProvider) {
    return new OrderChangeConfirmationMapper_Factory(driverAvatarMapperProvider);
  }

  /**
   * Skips the provider when a DriverAvatarMapper is already at hand.
   */
  public static OrderChangeConfirmationMapper newInstance(DriverAvatarMapper driverAvatarMapper) {
    return new OrderChangeConfirmationMapper(driverAvatarMapper);
  }
}

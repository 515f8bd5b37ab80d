/*
 * Builds CarsharingBluetoothCommandsInfoMapper, whose only dependency is a
 * CarsharingBluetoothCommandTypeMapper held behind a Provider; get resolves it and passes it to
 * newInstance, which calls the constructor.
 */
package eu.mirivo.client.carsharing.network.mapper.offlinemode;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CarsharingBluetoothCommandsInfoMapper_Factory implements Factory<CarsharingBluetoothCommandsInfoMapper> {
  private final Provider<CarsharingBluetoothCommandTypeMapper> bluetoothCommandTypeMapperProvider;

  public CarsharingBluetoothCommandsInfoMapper_Factory(
      Provider<CarsharingBluetoothCommandTypeMapper> bluetoothCommandTypeMapperProvider) {
    this.bluetoothCommandTypeMapperProvider = bluetoothCommandTypeMapperProvider;
  }

  @Override
  public CarsharingBluetoothCommandsInfoMapper get() {
    // There is one provider lookup per call, so each get returns a new info mapper paired with
    // whatever type mapper the provider hands out.
    return newInstance(bluetoothCommandTypeMapperProvider.get());
  }

  public static CarsharingBluetoothCommandsInfoMapper_Factory create(
      Provider<CarsharingBluetoothCommandTypeMapper> bluetoothCommandTypeMapperProvider) {
    // Allocates a new factory on each call, unlike the no-dependency factories, which share one
    // instance.
    return new CarsharingBluetoothCommandsInfoMapper_Factory(bluetoothCommandTypeMapperProvider);
  }

  public static CarsharingBluetoothCommandsInfoMapper newInstance(
      CarsharingBluetoothCommandTypeMapper bluetoothCommandTypeMapper) {
    return new CarsharingBluetoothCommandsInfoMapper(bluetoothCommandTypeMapper);
  }
}

/*
 * Supplies CarsharingBluetoothCommandTypeMapper objects; with no constructor arguments the factory
 * needs no fields, so create always returns one shared instance and get makes a new mapper each
 * time.
 */
package eu.mirivo.client.carsharing.network.mapper.offlinemode;

import dagger.internal.Factory;

public final class CarsharingBluetoothCommandTypeMapper_Factory implements Factory<CarsharingBluetoothCommandTypeMapper> {
  @Override
  public CarsharingBluetoothCommandTypeMapper get() {
    return newInstance();
  }

  public static CarsharingBluetoothCommandTypeMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CarsharingBluetoothCommandTypeMapper newInstance() {
    return new CarsharingBluetoothCommandTypeMapper();
  }

  /**
   * Holds the single shared factory, built on first use.
   */
  private static final class InstanceHolder {
    private static final CarsharingBluetoothCommandTypeMapper_Factory INSTANCE = new CarsharingBluetoothCommandTypeMapper_Factory();
  }
}

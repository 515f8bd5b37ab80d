/*
 * Supplies VehicleCardOrderSheetActionMapper through the Dagger Factory interface. The mapper
 * needs no dependencies, so each get() builds a new one, and create() hands out one shared
 * factory.
 */
package eu.mirivo.client.carsharing.network.mapper.action;

import dagger.internal.Factory;

public final class VehicleCardOrderSheetActionMapper_Factory implements Factory<VehicleCardOrderSheetActionMapper> {
  @Override
  public VehicleCardOrderSheetActionMapper get() {
    return newInstance();
  }

  public static VehicleCardOrderSheetActionMapper_Factory create() {
    // Returns the single holder instance rather than making a new factory.
    return InstanceHolder.INSTANCE;
  }

  public static VehicleCardOrderSheetActionMapper newInstance() {
    return new VehicleCardOrderSheetActionMapper();
  }

  private static final class InstanceHolder {
    private static final VehicleCardOrderSheetActionMapper_Factory INSTANCE = new VehicleCardOrderSheetActionMapper_Factory();
  }
}

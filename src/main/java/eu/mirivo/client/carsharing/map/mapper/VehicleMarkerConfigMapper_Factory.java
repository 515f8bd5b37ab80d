/*
 * Produces VehicleMarkerConfigMapper objects, which need no dependencies, so this factory holds no
 * state.
 */
package eu.mirivo.client.carsharing.map.mapper;

import dagger.internal.Factory;

public final class VehicleMarkerConfigMapper_Factory implements Factory<VehicleMarkerConfigMapper> {
  @Override
  public VehicleMarkerConfigMapper get() {
    return newInstance();
  }

  public static VehicleMarkerConfigMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VehicleMarkerConfigMapper newInstance() {
    return new VehicleMarkerConfigMapper();
  }

  /**
   * The holder class defers building INSTANCE until create() first reads it, and JVM class
   * initialization runs that only once.
   */
  private static final class InstanceHolder {
    private static final VehicleMarkerConfigMapper_Factory INSTANCE = new VehicleMarkerConfigMapper_Factory();
  }
}

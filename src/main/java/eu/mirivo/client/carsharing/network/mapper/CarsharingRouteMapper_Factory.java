/*
 * Stateless Dagger factory for CarsharingRouteMapper. create() hands back one shared factory, and
 * get() builds a separate mapper on each call.
 */
package eu.mirivo.client.carsharing.network.mapper;

import dagger.internal.Factory;

public final class CarsharingRouteMapper_Factory implements Factory<CarsharingRouteMapper> {
  @Override
  public CarsharingRouteMapper get() {
    return newInstance();
  }

  public static CarsharingRouteMapper_Factory create() {
    // Returns the same object on every call; it is created on first use through the holder class.
    return InstanceHolder.INSTANCE;
  }

  public static CarsharingRouteMapper newInstance() {
    return new CarsharingRouteMapper();
  }

  private static final class InstanceHolder {
    private static final CarsharingRouteMapper_Factory INSTANCE = new CarsharingRouteMapper_Factory();
  }
}

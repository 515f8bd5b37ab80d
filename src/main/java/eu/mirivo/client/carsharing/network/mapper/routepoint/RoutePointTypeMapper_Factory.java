/*
 * Factory for RoutePointTypeMapper, which has no dependencies. get() and newInstance() call its
 * no-argument constructor, and create() returns one shared factory.
 */
package eu.mirivo.client.carsharing.network.mapper.routepoint;

import dagger.internal.Factory;

public final class RoutePointTypeMapper_Factory implements Factory<RoutePointTypeMapper> {
  @Override
  public RoutePointTypeMapper get() {
    return newInstance();
  }

  public static RoutePointTypeMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RoutePointTypeMapper newInstance() {
    return new RoutePointTypeMapper();
  }

  /**
   * Lazy holder: INSTANCE is built when create() first touches this class.
   */
  private static final class InstanceHolder {
    private static final RoutePointTypeMapper_Factory INSTANCE = new RoutePointTypeMapper_Factory();
  }
}

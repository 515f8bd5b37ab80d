/*
 * Dagger factory for RideOptionsRouteMapper, which takes no dependencies. The factory itself is a
 * lazily created singleton, while every get() builds a new mapper.
 */
package eu.mirivo.ridehailing.core.data.network.mapper.rideoptions;

import dagger.internal.Factory;

public final class RideOptionsRouteMapper_Factory implements Factory<RideOptionsRouteMapper> {
  @Override
  public RideOptionsRouteMapper get() {
    return newInstance();
  }

  public static RideOptionsRouteMapper_Factory create() {
    // Always the same factory object; the JVM initializes InstanceHolder once, on the first call.
    return InstanceHolder.INSTANCE;
  }

  public static RideOptionsRouteMapper newInstance() {
    return new RideOptionsRouteMapper();
  }

  private static final class InstanceHolder {
    private static final RideOptionsRouteMapper_Factory INSTANCE = new RideOptionsRouteMapper_Factory();
  }
}

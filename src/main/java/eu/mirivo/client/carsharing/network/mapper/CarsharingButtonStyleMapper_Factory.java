/*
 * Stateless factory for CarsharingButtonStyleMapper. create() returns the same lazily built
 * factory object each time, while get() and newInstance() build a new mapper on every call.
 */
package eu.mirivo.client.carsharing.network.mapper;

import dagger.internal.Factory;

public final class CarsharingButtonStyleMapper_Factory implements Factory<CarsharingButtonStyleMapper> {
  @Override
  public CarsharingButtonStyleMapper get() {
    return newInstance();
  }

  public static CarsharingButtonStyleMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CarsharingButtonStyleMapper newInstance() {
    return new CarsharingButtonStyleMapper();
  }

  private static final class InstanceHolder {
    /**
     * Initialized once, on first access from create().
     */
    private static final CarsharingButtonStyleMapper_Factory INSTANCE = new CarsharingButtonStyleMapper_Factory();
  }
}

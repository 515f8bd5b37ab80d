/*
 * Supplies CarsharingLocationMapper, which takes no constructor arguments, through a single shared
 * factory; each get() call constructs a new mapper.
 */
package eu.mirivo.client.carsharing.network.mapper;

import dagger.internal.Factory;

public final class CarsharingLocationMapper_Factory implements Factory<CarsharingLocationMapper> {
  @Override
  public CarsharingLocationMapper get() {
    return newInstance();
  }

  public static CarsharingLocationMapper_Factory create() {
    // Never allocates: every call returns the one INSTANCE held by the nested class.
    return InstanceHolder.INSTANCE;
  }

  public static CarsharingLocationMapper newInstance() {
    return new CarsharingLocationMapper();
  }

  private static final class InstanceHolder {
    private static final CarsharingLocationMapper_Factory INSTANCE = new CarsharingLocationMapper_Factory();
  }
}

/*
 * Factory for CarsharingOrderInfoMapper, which takes no dependencies, so get() and newInstance()
 * just call its no-argument constructor.
 */
package eu.mirivo.client.carsharing.network.mapper.order;

import dagger.internal.Factory;

public final class CarsharingOrderInfoMapper_Factory implements Factory<CarsharingOrderInfoMapper> {
  @Override
  public CarsharingOrderInfoMapper get() {
    return newInstance();
  }

  public static CarsharingOrderInfoMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CarsharingOrderInfoMapper newInstance() {
    return new CarsharingOrderInfoMapper();
  }

  /**
   * Holds the one shared factory, which the JVM creates lazily on the first create() call.
   */
  private static final class InstanceHolder {
    private static final CarsharingOrderInfoMapper_Factory INSTANCE = new CarsharingOrderInfoMapper_Factory();
  }
}

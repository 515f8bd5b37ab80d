/*
 * Supplies CarsharingAnalyticsMapper, which takes no constructor arguments, through one shared
 * factory object; every get() still builds a fresh mapper.
 */
package eu.mirivo.client.carsharing.network.mapper;

import dagger.internal.Factory;

public final class CarsharingAnalyticsMapper_Factory implements Factory<CarsharingAnalyticsMapper> {
  @Override
  public CarsharingAnalyticsMapper get() {
    return newInstance();
  }

  public static CarsharingAnalyticsMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CarsharingAnalyticsMapper newInstance() {
    return new CarsharingAnalyticsMapper();
  }

  private static final class InstanceHolder {
    /**
     * The holder class loads on the first create() call, so JVM class initialization creates this
     * single factory lazily and only once.
     */
    private static final CarsharingAnalyticsMapper_Factory INSTANCE = new CarsharingAnalyticsMapper_Factory();
  }
}

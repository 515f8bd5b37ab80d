/*
 * Supplies CarsharingInlineNotificationMapper for Dagger. The mapper takes no arguments, so
 * create() returns one shared factory and each get() constructs a new mapper.
 */
package eu.mirivo.client.carsharing.network.mapper.banner;

import dagger.internal.Factory;

public final class CarsharingInlineNotificationMapper_Factory implements Factory<CarsharingInlineNotificationMapper> {
  @Override
  public CarsharingInlineNotificationMapper get() {
    return newInstance();
  }

  public static CarsharingInlineNotificationMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CarsharingInlineNotificationMapper newInstance() {
    return new CarsharingInlineNotificationMapper();
  }

  /**
   * The JVM initializes this holder, and with it the shared factory, once, on the first call to
   * create().
   */
  private static final class InstanceHolder {
    private static final CarsharingInlineNotificationMapper_Factory INSTANCE = new CarsharingInlineNotificationMapper_Factory();
  }
}

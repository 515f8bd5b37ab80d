/*
 * Supplies CarsharingInlineNotificationUiMapper objects, which need no dependencies, through one
 * shared factory.
 */
package eu.mirivo.client.carsharing.ui.mapper.banner;

import dagger.internal.Factory;

public final class CarsharingInlineNotificationUiMapper_Factory implements Factory<CarsharingInlineNotificationUiMapper> {
  @Override
  public CarsharingInlineNotificationUiMapper get() {
    return newInstance();
  }

  public static CarsharingInlineNotificationUiMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CarsharingInlineNotificationUiMapper newInstance() {
    return new CarsharingInlineNotificationUiMapper();
  }

  private static final class InstanceHolder {
    /**
     * Initialised lazily and thread-safely by the JVM class loading rules the first time create
     * reads it.
     */
    private static final CarsharingInlineNotificationUiMapper_Factory INSTANCE = new CarsharingInlineNotificationUiMapper_Factory();
  }
}

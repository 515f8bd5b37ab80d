/*
 * Returns a new DateMapper from every get() or newInstance() call. create() always yields one
 * shared factory, since DateMapper takes no dependencies.
 */
package eu.mirivo.client.carsharing.network.mapper.time;

import dagger.internal.Factory;

public final class DateMapper_Factory implements Factory<DateMapper> {
  @Override
  public DateMapper get() {
    return newInstance();
  }

  public static DateMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DateMapper newInstance() {
    return new DateMapper();
  }

  private static final class InstanceHolder {
    private static final DateMapper_Factory INSTANCE = new DateMapper_Factory();
  }
}

/*
 * Creates a new TimeIntervalMapper on each get() or newInstance() call. Because the mapper needs
 * no dependencies, create() always returns one factory object kept in a lazily initialised nested
 * holder.
 */
package eu.mirivo.client.carsharing.network.mapper.time;

import dagger.internal.Factory;

public final class TimeIntervalMapper_Factory implements Factory<TimeIntervalMapper> {
  @Override
  public TimeIntervalMapper get() {
    return newInstance();
  }

  public static TimeIntervalMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TimeIntervalMapper newInstance() {
    return new TimeIntervalMapper();
  }

  private static final class InstanceHolder {
    private static final TimeIntervalMapper_Factory INSTANCE = new TimeIntervalMapper_Factory();
  }
}

/*
 * Produces a fresh WeekDayMapper from each get() or newInstance(). Because the mapper takes no
 * arguments, create() always returns the same shared factory from its nested holder.
 */
package eu.mirivo.client.carsharing.network.mapper.time;

import dagger.internal.Factory;

public final class WeekDayMapper_Factory implements Factory<WeekDayMapper> {
  @Override
  public WeekDayMapper get() {
    return newInstance();
  }

  public static WeekDayMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WeekDayMapper newInstance() {
    return new WeekDayMapper();
  }

  private static final class InstanceHolder {
    private static final WeekDayMapper_Factory INSTANCE = new WeekDayMapper_Factory();
  }
}

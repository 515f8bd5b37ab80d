/*
 * Builds DatePickerConfigMapper instances for Dagger from a TimeIntervalMapper provider and a
 * WeekDayMapper provider, which create() or the constructor store for the factory's lifetime.
 */
package eu.mirivo.client.carsharing.network.mapper.time;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DatePickerConfigMapper_Factory implements Factory<DatePickerConfigMapper> {
  private final Provider<TimeIntervalMapper> timeIntervalMapperProvider;

  private final Provider<WeekDayMapper> weekDayMapperProvider;

  public DatePickerConfigMapper_Factory(Provider<TimeIntervalMapper> timeIntervalMapperProvider,
      Provider<WeekDayMapper> weekDayMapperProvider) {
    this.timeIntervalMapperProvider = timeIntervalMapperProvider;
    this.weekDayMapperProvider = weekDayMapperProvider;
  }

  @Override
  public DatePickerConfigMapper get() {
    // Each call fetches one instance from each provider, the time-interval mapper first, and
    // builds a fresh config mapper from them.
    return newInstance(timeIntervalMapperProvider.get(), weekDayMapperProvider.get());
  }

  public static DatePickerConfigMapper_Factory create(
      Provider<TimeIntervalMapper> timeIntervalMapperProvider,
      Provider<WeekDayMapper> weekDayMapperProvider) {
    return new DatePickerConfigMapper_Factory(timeIntervalMapperProvider, weekDayMapperProvider);
  }

  /**
   * Builds the mapper directly from instances the caller already holds, without going through the
   * providers.
   */
  public static DatePickerConfigMapper newInstance(TimeIntervalMapper timeIntervalMapper,
      WeekDayMapper weekDayMapper) {
    return new DatePickerConfigMapper(timeIntervalMapper, weekDayMapper);
  }
}

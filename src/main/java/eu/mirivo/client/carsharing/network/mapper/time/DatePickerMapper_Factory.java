/*
 * Builds DatePickerMapper instances for Dagger, each wrapping a DatePickerConfigMapper obtained
 * from the provider stored at construction.
 */
package eu.mirivo.client.carsharing.network.mapper.time;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DatePickerMapper_Factory implements Factory<DatePickerMapper> {
  private final Provider<DatePickerConfigMapper> datePickerConfigMapperProvider;

  public DatePickerMapper_Factory(Provider<DatePickerConfigMapper> datePickerConfigMapperProvider) {
    this.datePickerConfigMapperProvider = datePickerConfigMapperProvider;
  }

  @Override
  public DatePickerMapper get() {
    // The provider is asked for a config mapper on every call, so each new DatePickerMapper gets
    // whatever instance that provider hands out at that moment.
    return newInstance(datePickerConfigMapperProvider.get());
  }

  public static DatePickerMapper_Factory create(
      Provider<DatePickerConfigMapper> datePickerConfigMapperProvider) {
    return new DatePickerMapper_Factory(datePickerConfigMapperProvider);
  }

  public static DatePickerMapper newInstance(DatePickerConfigMapper datePickerConfigMapper) {
    return new DatePickerMapper(datePickerConfigMapper);
  }
}

/*
 * Supplies DropOffReverseGeocodeMapper objects, each wrapping a SmartPickupMapper obtained from a
 * Provider when get() runs. SmartPickupMapper is also a dependency of DropOffsMapper and
 * PickupDataMapper, whose factories follow the same pattern.
 */
package eu.mirivo.ridehailing.core.data.network.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DropOffReverseGeocodeMapper_Factory implements Factory<DropOffReverseGeocodeMapper> {
  private final Provider<SmartPickupMapper> smartPickupMapperProvider;

  public DropOffReverseGeocodeMapper_Factory(
      Provider<SmartPickupMapper> smartPickupMapperProvider) {
    this.smartPickupMapperProvider = smartPickupMapperProvider;
  }

  @Override
  public DropOffReverseGeocodeMapper get() {
    // Resolves lazily and returns a new mapper on every call.
    return newInstance(smartPickupMapperProvider.get());
  }

  public static DropOffReverseGeocodeMapper_Factory create(
      Provider<SmartPickupMapper> smartPickupMapperProvider) {
    return new DropOffReverseGeocodeMapper_Factory(smartPickupMapperProvider);
  }

  public static DropOffReverseGeocodeMapper newInstance(SmartPickupMapper smartPickupMapper) {
    return new DropOffReverseGeocodeMapper(smartPickupMapper);
  }
}

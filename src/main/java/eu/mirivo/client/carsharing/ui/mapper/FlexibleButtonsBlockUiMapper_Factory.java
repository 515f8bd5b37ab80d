/*
 * Supplies FlexibleButtonsBlockUiMapper objects to Dagger. It holds three providers, one for the
 * asset mapper and two for button style mappers, and resolves all of them only when get is called.
 * Their results are handed to newInstance in a fixed order that must match the mapper's
 * constructor. No instance is cached, so every get builds a new block mapper, while the dependency
 * objects may or may not be shared depending on their own bindings.
 */
package eu.mirivo.client.carsharing.ui.mapper;

import dagger.internal.Factory;

import eu.mirivo.client.carsharing.ui.mapper.button.CarsharingDualActionButtonStyleUiMapper;
import eu.mirivo.client.carsharing.ui.mapper.button.CarsharingSliderButtonStyleUiMapper;

import javax.inject.Provider;

public final class FlexibleButtonsBlockUiMapper_Factory implements Factory<FlexibleButtonsBlockUiMapper> {
  private final Provider<CarsharingAssetUiMapper> assetUiMapperProvider;

  /**
   * Feeds the second constructor argument, so swapping it with the slider provider would compile
   * only if the types matched, which they do not.
   */
  private final Provider<CarsharingDualActionButtonStyleUiMapper> dualActionButtonStyleUiMapperProvider;

  private final Provider<CarsharingSliderButtonStyleUiMapper> sliderButtonStyleUiMapperProvider;

  public FlexibleButtonsBlockUiMapper_Factory(
      Provider<CarsharingAssetUiMapper> assetUiMapperProvider,
      Provider<CarsharingDualActionButtonStyleUiMapper> dualActionButtonStyleUiMapperProvider,
      Provider<CarsharingSliderButtonStyleUiMapper> sliderButtonStyleUiMapperProvider) {
    this.assetUiMapperProvider = assetUiMapperProvider;
    this.dualActionButtonStyleUiMapperProvider = dualActionButtonStyleUiMapperProvider;
    this.sliderButtonStyleUiMapperProvider = sliderButtonStyleUiMapperProvider;
  }

  @Override
  public FlexibleButtonsBlockUiMapper get() {
    // The providers are called left to right, asset, dual action, then slider, so any side effects
    // of resolving them happen in that order.
    return newInstance(assetUiMapperProvider.get(), dualActionButtonStyleUiMapperProvider.get(), sliderButtonStyleUiMapperProvider.get());
  }

  /**
   * Returns a new factory each time; only the dependency-free factories in this package share one
   * instance.
   */
  public static FlexibleButtonsBlockUiMapper_Factory create(
      Provider<CarsharingAssetUiMapper> assetUiMapperProvider,
      Provider<CarsharingDualActionButtonStyleUiMapper> dualActionButtonStyleUiMapperProvider,
      Provider<CarsharingSliderButtonStyleUiMapper> sliderButtonStyleUiMapperProvider) {
    return new FlexibleButtonsBlockUiMapper_Factory(assetUiMapperProvider, dualActionButtonStyleUiMapperProvider, sliderButtonStyleUiMapperProvider);
  }

  /**
   * Direct construction path shared by get, useful where the three mappers are built by hand.
   */
  public static FlexibleButtonsBlockUiMapper newInstance(CarsharingAssetUiMapper assetUiMapper,
      CarsharingDualActionButtonStyleUiMapper dualActionButtonStyleUiMapper,
      CarsharingSliderButtonStyleUiMapper sliderButtonStyleUiMapper) {
    return new FlexibleButtonsBlockUiMapper(assetUiMapper, dualActionButtonStyleUiMapper, sliderButtonStyleUiMapper);
  }
}

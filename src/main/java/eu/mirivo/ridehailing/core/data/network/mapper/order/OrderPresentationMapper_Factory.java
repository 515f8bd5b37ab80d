/*
 * Assembles an OrderPresentationMapper from four mappers: driver avatar, custom bottom sheet
 * presentation, image data and price bidding UI. The factory only stores one Provider per
 * collaborator at construction. Nothing is resolved until get runs, which asks each provider for a
 * value and hands all four to newInstance. newInstance can also be called directly with ready
 * mappers, which skips the providers.
 */
package eu.mirivo.ridehailing.core.data.network.mapper.order;

import dagger.internal.Factory;

import eu.mirivo.client.core.data.network.mapper.ImageDataNetworkMapper;
import eu.mirivo.client.rhpricebiddingcore.network.mapper.PriceBiddingUiMapper;
import eu.mirivo.ridehailing.core.data.network.mapper.DriverAvatarMapper;

import javax.inject.Provider;

public final class OrderPresentationMapper_Factory implements Factory<OrderPresentationMapper> {
  private final Provider<DriverAvatarMapper> driverAvatarMapperProvider;

  private final Provider<CustomBottomSheetPresentationMapper> customBottomSheetPresentationMapperProvider;

  private final Provider<ImageDataNetworkMapper> imageDataNetworkMapperProvider;

  private final Provider<PriceBiddingUiMapper> priceBiddingUiMapperProvider;

  /**
   * Providers are stored without checks, so a null provider shows up only as a
   * NullPointerException when get is called.
   */
  public OrderPresentationMapper_Factory(
      Provider<DriverAvatarMapper> driverAvatarMapperProvider,
      Provider<CustomBottomSheetPresentationMapper> customBottomSheetPresentationMapperProvider,
      Provider<ImageDataNetworkMapper> imageDataNetworkMapperProvider,
      Provider<PriceBiddingUiMapper> priceBiddingUiMapperProvider) {
    this.driverAvatarMapperProvider = driverAvatarMapperProvider;
    this.customBottomSheetPresentationMapperProvider = customBottomSheetPresentationMapperProvider;
    this.imageDataNetworkMapperProvider = imageDataNetworkMapperProvider;
    this.priceBiddingUiMapperProvider = priceBiddingUiMapperProvider;
  }

  @Override
  public OrderPresentationMapper get() {
    // Java evaluates arguments left to right, so the providers are queried in constructor order on
    // every call, and each call yields a new OrderPresentationMapper.
    return newInstance(driverAvatarMapperProvider.get(), customBottomSheetPresentationMapperProvider.get(), imageDataNetworkMapperProvider.get(), priceBiddingUiMapperProvider.get());
  }

  public static OrderPresentationMapper_Factory create(
      Provider<DriverAvatarMapper> driverAvatarMapperProvider,
      Provider<CustomBottomSheetPresentationMapper> customBottomSheetPresentationMapperProvider,
      Provider<ImageDataNetworkMapper> imageDataNetworkMapperProvider,
      Provider<PriceBiddingUiMapper> priceBiddingUiMapperProvider) {
    return new OrderPresentationMapper_Factory(driverAvatarMapperProvider, customBottomSheetPresentationMapperProvider, imageDataNetworkMapperProvider, priceBiddingUiMapperProvider);
  }

  /**
   * The argument order matches the OrderPresentationMapper constructor, which takes the same four
   * mappers in this order.
   */
  public static OrderPresentationMapper newInstance(DriverAvatarMapper driverAvatarMapper,
      CustomBottomSheetPresentationMapper customBottomSheetPresentationMapper,
      ImageDataNetworkMapper imageDataNetworkMapper, PriceBiddingUiMapper priceBiddingUiMapper) {
    return new OrderPresentationMapper(driverAvatarMapper, customBottomSheetPresentationMapper, imageDataNetworkMapper, priceBiddingUiMapper);
  }
}

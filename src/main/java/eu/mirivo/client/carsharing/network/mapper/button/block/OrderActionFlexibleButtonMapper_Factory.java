/*
 * Builds OrderActionFlexibleButtonMapper from eight providers: the six used by
 * FlexibleButtonMapper_Factory (button style, state and interaction type mappers, display content,
 * overlay content and asset mappers) plus a CarsharingOrderActionMapper and a
 * VehicleCardOrderSheetActionMapper. Construction is two-stage: create() or the constructor only
 * stores providers, and get() later resolves all eight and hands them to newInstance(). Because
 * CarsharingButtonStateMapper comes from its own factory while the other mappers are imported from
 * elsewhere, every provider must be bound before get() is first called. No state is shared across
 * calls beyond the providers themselves, and no result is cached.
 */
package eu.mirivo.client.carsharing.network.mapper.button.block;

import dagger.internal.Factory;

import eu.mirivo.client.carsharing.network.mapper.CarsharingAssetMapper;
import eu.mirivo.client.carsharing.network.mapper.CarsharingButtonInteractionTypeMapper;
import eu.mirivo.client.carsharing.network.mapper.CarsharingButtonStyleMapper;
import eu.mirivo.client.carsharing.network.mapper.action.CarsharingOrderActionMapper;
import eu.mirivo.client.carsharing.network.mapper.action.VehicleCardOrderSheetActionMapper;
import eu.mirivo.client.carsharing.network.mapper.button.CarsharingButtonStateMapper;
import eu.mirivo.client.carsharing.network.mapper.overlay.CarsharingOverlayContentMapper;
import eu.mirivo.client.displaycontent.domain.mapper.DisplayContentMapper;

import javax.inject.Provider;

public final class OrderActionFlexibleButtonMapper_Factory implements Factory<OrderActionFlexibleButtonMapper> {
  private final Provider<CarsharingButtonStyleMapper> buttonStyleMapperProvider;

  private final Provider<CarsharingButtonStateMapper> buttonStateMapperProvider;

  private final Provider<CarsharingButtonInteractionTypeMapper> buttonInteractionTypeMapperProvider;

  private final Provider<DisplayContentMapper> displayContentMapperProvider;

  private final Provider<CarsharingOverlayContentMapper> overlayContentMapperProvider;

  private final Provider<CarsharingAssetMapper> assetMapperProvider;

  /**
   * These last two providers distinguish this factory from FlexibleButtonMapper_Factory and are
   * always resolved after the six shared ones.
   */
  private final Provider<CarsharingOrderActionMapper> orderActionMapperProvider;

  private final Provider<VehicleCardOrderSheetActionMapper> vehicleCardOrderSheetActionMapperProvider;

  /**
   * Parameter order mirrors the mapper's constructor; the providers are kept untouched and never
   * invoked here.
   */
  public OrderActionFlexibleButtonMapper_Factory(
      Provider<CarsharingButtonStyleMapper> buttonStyleMapperProvider,
      Provider<CarsharingButtonStateMapper> buttonStateMapperProvider,
      Provider<CarsharingButtonInteractionTypeMapper> buttonInteractionTypeMapperProvider,
      Provider<DisplayContentMapper> displayContentMapperProvider,
      Provider<CarsharingOverlayContentMapper> overlayContentMapperProvider,
      Provider<CarsharingAssetMapper> assetMapperProvider,
      Provider<CarsharingOrderActionMapper> orderActionMapperProvider,
      Provider<VehicleCardOrderSheetActionMapper> vehicleCardOrderSheetActionMapperProvider) {
    this.buttonStyleMapperProvider = buttonStyleMapperProvider;
    this.buttonStateMapperProvider = buttonStateMapperProvider;
    this.buttonInteractionTypeMapperProvider = buttonInteractionTypeMapperProvider;
    this.displayContentMapperProvider = displayContentMapperProvider;
    this.overlayContentMapperProvider = overlayContentMapperProvider;
    this.assetMapperProvider = assetMapperProvider;
    this.orderActionMapperProvider = orderActionMapperProvider;
    this.vehicleCardOrderSheetActionMapperProvider = vehicleCardOrderSheetActionMapperProvider;
  }

  @Override
  public OrderActionFlexibleButtonMapper get() {
    // Java evaluates the eight provider calls left to right, so a failure in, for example, the
    // asset provider stops resolution before either action mapper is requested.
    return newInstance(buttonStyleMapperProvider.get(), buttonStateMapperProvider.get(), buttonInteractionTypeMapperProvider.get(), displayContentMapperProvider.get(), overlayContentMapperProvider.get(), assetMapperProvider.get(), orderActionMapperProvider.get(), vehicleCardOrderSheetActionMapperProvider.get());
  }

  public static OrderActionFlexibleButtonMapper_Factory create(
      Provider<CarsharingButtonStyleMapper> buttonStyleMapperProvider,
      Provider<CarsharingButtonStateMapper> buttonStateMapperProvider,
      Provider<CarsharingButtonInteractionTypeMapper> buttonInteractionTypeMapperProvider,
      Provider<DisplayContentMapper> displayContentMapperProvider,
      Provider<CarsharingOverlayContentMapper> overlayContentMapperProvider,
      Provider<CarsharingAssetMapper> assetMapperProvider,
      Provider<CarsharingOrderActionMapper> orderActionMapperProvider,
      Provider<VehicleCardOrderSheetActionMapper> vehicleCardOrderSheetActionMapperProvider) {
    // Returns a new factory each time; two create() calls with the same providers yield separate
    // but equivalent factories.
    return new OrderActionFlexibleButtonMapper_Factory(buttonStyleMapperProvider, buttonStateMapperProvider, buttonInteractionTypeMapperProvider, displayContentMapperProvider, overlayContentMapperProvider, assetMapperProvider, orderActionMapperProvider, vehicleCardOrderSheetActionMapperProvider);
  }

  public static OrderActionFlexibleButtonMapper newInstance(
      CarsharingButtonStyleMapper buttonStyleMapper,
      CarsharingButtonStateMapper buttonStateMapper,
      CarsharingButtonInteractionTypeMapper buttonInteractionTypeMapper,
      DisplayContentMapper displayContentMapper,
      CarsharingOverlayContentMapper overlayContentMapper, CarsharingAssetMapper assetMapper,
      CarsharingOrderActionMapper orderActionMapper,
      VehicleCardOrderSheetActionMapper vehicleCardOrderSheetActionMapper) {
    // Direct construction path for callers holding resolved mappers, used internally by get() so
    // both routes build the mapper identically.
    return new OrderActionFlexibleButtonMapper(buttonStyleMapper, buttonStateMapper, buttonInteractionTypeMapper, displayContentMapper, overlayContentMapper, assetMapper, orderActionMapper, vehicleCardOrderSheetActionMapper);
  }
}

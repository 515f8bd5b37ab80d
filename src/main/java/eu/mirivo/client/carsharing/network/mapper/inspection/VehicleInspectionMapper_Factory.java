/*
 * Builds VehicleInspectionMapper objects for Dagger. It is the top of the inspection mapper chain
 * in this package. It holds providers for an order status value mapper, a welcome modal mapper, a
 * button settings mapper, an info bottom sheet mapper and a backend action mapper. Three of those
 * mapper types have their own factories here, and those factories can serve as these providers, so
 * one get() call may build a whole tree of mappers. get() resolves all five in constructor order,
 * then calls newInstance, which runs the constructor.
 */
package eu.mirivo.client.carsharing.network.mapper.inspection;

import dagger.internal.Factory;

import eu.mirivo.client.carsharing.network.mapper.action.BackendActionMapper;
import eu.mirivo.client.carsharing.network.mapper.infobottomsheet.InfoBottomSheetMapper;
import eu.mirivo.client.orderstatusvalue.domain.mapper.OrderStatusValueMapper;

import javax.inject.Provider;

public final class VehicleInspectionMapper_Factory implements Factory<VehicleInspectionMapper> {
  /**
   * OrderStatusValueMapper comes from a separate order status value domain package. It is the only
   * dependency here that is not a carsharing network mapper.
   */
  private final Provider<OrderStatusValueMapper> orderStatusValueMapperProvider;

  private final Provider<VehicleInspectionWelcomeModalMapper> vehicleInspectionWelcomeModalMapperProvider;

  /**
   * If this is backed by VehicleInspectionButtonSettingsMapper_Factory, resolving it also resolves
   * that factory's four providers, including another BackendActionMapper.
   */
  private final Provider<VehicleInspectionButtonSettingsMapper> vehicleInspectionButtonSettingsMapperProvider;

  /**
   * If this is backed by InfoBottomSheetMapper_Factory, it can in turn pull in
   * InfoBottomSheetBlockMapper_Factory, adding two more levels of construction to each get().
   */
  private final Provider<InfoBottomSheetMapper> infoBottomSheetMapperProvider;

  private final Provider<BackendActionMapper> backendActionMapperProvider;

  public VehicleInspectionMapper_Factory(
      Provider<OrderStatusValueMapper> orderStatusValueMapperProvider,
      Provider<VehicleInspectionWelcomeModalMapper> vehicleInspectionWelcomeModalMapperProvider,
      Provider<VehicleInspectionButtonSettingsMapper> vehicleInspectionButtonSettingsMapperProvider,
      Provider<InfoBottomSheetMapper> infoBottomSheetMapperProvider,
      Provider<BackendActionMapper> backendActionMapperProvider) {
    this.orderStatusValueMapperProvider = orderStatusValueMapperProvider;
    this.vehicleInspectionWelcomeModalMapperProvider = vehicleInspectionWelcomeModalMapperProvider;
    this.vehicleInspectionButtonSettingsMapperProvider = vehicleInspectionButtonSettingsMapperProvider;
    this.infoBottomSheetMapperProvider = infoBottomSheetMapperProvider;
    this.backendActionMapperProvider = backendActionMapperProvider;
  }

  @Override
  public VehicleInspectionMapper get() {
    // All five providers are asked again on every call, in constructor order. Whether the result
    // shares its sub-mappers with earlier results depends on each provider's scoping. A provider
    // that throws leaves no partly built VehicleInspectionMapper behind.
    return newInstance(orderStatusValueMapperProvider.get(), vehicleInspectionWelcomeModalMapperProvider.get(), vehicleInspectionButtonSettingsMapperProvider.get(), infoBottomSheetMapperProvider.get(), backendActionMapperProvider.get());
  }

  /**
   * Takes the five providers in the same order as the constructor and newInstance. The three entry
   * points keep one consistent argument sequence.
   */
  public static VehicleInspectionMapper_Factory create(
      Provider<OrderStatusValueMapper> orderStatusValueMapperProvider,
      Provider<VehicleInspectionWelcomeModalMapper> vehicleInspectionWelcomeModalMapperProvider,
      Provider<VehicleInspectionButtonSettingsMapper> vehicleInspectionButtonSettingsMapperProvider,
      Provider<InfoBottomSheetMapper> infoBottomSheetMapperProvider,
      Provider<BackendActionMapper> backendActionMapperProvider) {
    return new VehicleInspectionMapper_Factory(orderStatusValueMapperProvider, vehicleInspectionWelcomeModalMapperProvider, vehicleInspectionButtonSettingsMapperProvider, infoBottomSheetMapperProvider, backendActionMapperProvider);
  }

  /**
   * Builds the mapper from ready-made dependencies. Tests or manual wiring can use it without
   * creating any providers.
   */
  public static VehicleInspectionMapper newInstance(OrderStatusValueMapper orderStatusValueMapper,
      VehicleInspectionWelcomeModalMapper vehicleInspectionWelcomeModalMapper,
      VehicleInspectionButtonSettingsMapper vehicleInspectionButtonSettingsMapper,
      InfoBottomSheetMapper infoBottomSheetMapper, BackendActionMapper backendActionMapper) {
    return new VehicleInspectionMapper(orderStatusValueMapper, vehicleInspectionWelcomeModalMapper, vehicleInspectionButtonSettingsMapper, infoBottomSheetMapper, backendActionMapper);
  }
}

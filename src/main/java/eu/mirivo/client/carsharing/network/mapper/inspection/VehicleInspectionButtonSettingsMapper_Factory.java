/*
 * Builds VehicleInspectionButtonSettingsMapper objects for Dagger from providers for button style,
 * button interaction type, asset and backend action mappers. The providers are kept unresolved
 * until get() is called. get() then resolves all four in constructor order and passes them to
 * newInstance, which calls the constructor. VehicleInspectionMapper_Factory depends on the mapper
 * this factory yields.
 */
package eu.mirivo.client.carsharing.network.mapper.inspection;

import dagger.internal.Factory;

import eu.mirivo.client.carsharing.network.mapper.CarsharingAssetMapper;
import eu.mirivo.client.carsharing.network.mapper.CarsharingButtonInteractionTypeMapper;
import eu.mirivo.client.carsharing.network.mapper.CarsharingButtonStyleMapper;
import eu.mirivo.client.carsharing.network.mapper.action.BackendActionMapper;

import javax.inject.Provider;

public final class VehicleInspectionButtonSettingsMapper_Factory implements Factory<VehicleInspectionButtonSettingsMapper> {
  private final Provider<CarsharingButtonStyleMapper> buttonStyleMapperProvider;

  private final Provider<CarsharingButtonInteractionTypeMapper> buttonInteractionTypeMapperProvider;

  private final Provider<CarsharingAssetMapper> assetMapperProvider;

  /**
   * BackendActionMapper is also a direct dependency of VehicleInspectionMapper. When both mappers
   * are built, each gets the value from its own provider's get(), so sharing one instance depends
   * on the binding.
   */
  private final Provider<BackendActionMapper> backendActionMapperProvider;

  public VehicleInspectionButtonSettingsMapper_Factory(
      Provider<CarsharingButtonStyleMapper> buttonStyleMapperProvider,
      Provider<CarsharingButtonInteractionTypeMapper> buttonInteractionTypeMapperProvider,
      Provider<CarsharingAssetMapper> assetMapperProvider,
      Provider<BackendActionMapper> backendActionMapperProvider) {
    this.buttonStyleMapperProvider = buttonStyleMapperProvider;
    this.buttonInteractionTypeMapperProvider = buttonInteractionTypeMapperProvider;
    this.assetMapperProvider = assetMapperProvider;
    this.backendActionMapperProvider = backendActionMapperProvider;
  }

  @Override
  public VehicleInspectionButtonSettingsMapper get() {
    // Resolves the providers in the same order as the constructor parameters. A failure in any one
    // of them stops construction and reaches the caller of get().
    return newInstance(buttonStyleMapperProvider.get(), buttonInteractionTypeMapperProvider.get(), assetMapperProvider.get(), backendActionMapperProvider.get());
  }

  /**
   * A static entry point equivalent to the constructor. It keeps the four providers in
   * newInstance's parameter order.
   */
  public static VehicleInspectionButtonSettingsMapper_Factory create(
      Provider<CarsharingButtonStyleMapper> buttonStyleMapperProvider,
      Provider<CarsharingButtonInteractionTypeMapper> buttonInteractionTypeMapperProvider,
      Provider<CarsharingAssetMapper> assetMapperProvider,
      Provider<BackendActionMapper> backendActionMapperProvider) {
    return new VehicleInspectionButtonSettingsMapper_Factory(buttonStyleMapperProvider, buttonInteractionTypeMapperProvider, assetMapperProvider, backendActionMapperProvider);
  }

  /**
   * Usable without Dagger. The caller supplies already-built mappers in constructor order and gets
   * a new VehicleInspectionButtonSettingsMapper each time.
   */
  public static VehicleInspectionButtonSettingsMapper newInstance(
      CarsharingButtonStyleMapper buttonStyleMapper,
      CarsharingButtonInteractionTypeMapper buttonInteractionTypeMapper,
      CarsharingAssetMapper assetMapper, BackendActionMapper backendActionMapper) {
    return new VehicleInspectionButtonSettingsMapper(buttonStyleMapper, buttonInteractionTypeMapper, assetMapper, backendActionMapper);
  }
}

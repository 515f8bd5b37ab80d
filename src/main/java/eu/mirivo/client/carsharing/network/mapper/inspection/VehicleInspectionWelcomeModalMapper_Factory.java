/*
 * Builds VehicleInspectionWelcomeModalMapper objects for Dagger from an asset mapper provider and
 * a button style mapper provider. get() resolves both in constructor order and passes them to
 * newInstance, which calls the constructor. VehicleInspectionMapper_Factory takes a provider of
 * this mapper, so this factory can feed it.
 */
package eu.mirivo.client.carsharing.network.mapper.inspection;

import dagger.internal.Factory;

import eu.mirivo.client.carsharing.network.mapper.CarsharingAssetMapper;
import eu.mirivo.client.carsharing.network.mapper.CarsharingButtonStyleMapper;

import javax.inject.Provider;

public final class VehicleInspectionWelcomeModalMapper_Factory implements Factory<VehicleInspectionWelcomeModalMapper> {
  private final Provider<CarsharingAssetMapper> assetMapperProvider;

  private final Provider<CarsharingButtonStyleMapper> buttonStyleMapperProvider;

  public VehicleInspectionWelcomeModalMapper_Factory(
      Provider<CarsharingAssetMapper> assetMapperProvider,
      Provider<CarsharingButtonStyleMapper> buttonStyleMapperProvider) {
    this.assetMapperProvider = assetMapperProvider;
    this.buttonStyleMapperProvider = buttonStyleMapperProvider;
  }

  @Override
  public VehicleInspectionWelcomeModalMapper get() {
    // Both providers are resolved on every call. Nothing is cached between calls, and a failing
    // provider stops construction.
    return newInstance(assetMapperProvider.get(), buttonStyleMapperProvider.get());
  }

  public static VehicleInspectionWelcomeModalMapper_Factory create(
      Provider<CarsharingAssetMapper> assetMapperProvider,
      Provider<CarsharingButtonStyleMapper> buttonStyleMapperProvider) {
    return new VehicleInspectionWelcomeModalMapper_Factory(assetMapperProvider, buttonStyleMapperProvider);
  }

  public static VehicleInspectionWelcomeModalMapper newInstance(CarsharingAssetMapper assetMapper,
      CarsharingButtonStyleMapper buttonStyleMapper) {
    return new VehicleInspectionWelcomeModalMapper(assetMapper, buttonStyleMapper);
  }
}

/*
 * Assembles a CarsharingOfflineModeSettingsMapper from five collaborators: floating and sticky
 * banner mappers, a Bluetooth commands info mapper, an intro info mapper and a vehicle card
 * mapper. All five are held as Providers in final fields, set once by the constructor, and none is
 * resolved until get runs. get resolves them in declaration order and passes the results to
 * newInstance, which invokes the mapper's constructor directly. create is the static entry point,
 * equivalent to the public constructor.
 */
package eu.mirivo.client.carsharing.network.mapper.offlinemode;

import dagger.internal.Factory;

import eu.mirivo.client.carsharing.network.mapper.banner.OfflineModeFloatingBannerMapper;
import eu.mirivo.client.carsharing.network.mapper.banner.OfflineModeStickyBannerMapper;

import javax.inject.Provider;

public final class CarsharingOfflineModeSettingsMapper_Factory implements Factory<CarsharingOfflineModeSettingsMapper> {
  private final Provider<OfflineModeFloatingBannerMapper> offlineModeFloatingBannerMapperProvider;

  private final Provider<OfflineModeStickyBannerMapper> offlineModeStickyBannerMapperProvider;

  private final Provider<CarsharingBluetoothCommandsInfoMapper> bluetoothCommandsInfoMapperProvider;

  private final Provider<CarsharingOfflineModeIntroInfoMapper> offlineModeIntroInfoMapperProvider;

  private final Provider<CarsharingOfflineModeVehicleCardMapper> offlineModeVehicleCardMapperProvider;

  public CarsharingOfflineModeSettingsMapper_Factory(
      Provider<OfflineModeFloatingBannerMapper> offlineModeFloatingBannerMapperProvider,
      Provider<OfflineModeStickyBannerMapper> offlineModeStickyBannerMapperProvider,
      Provider<CarsharingBluetoothCommandsInfoMapper> bluetoothCommandsInfoMapperProvider,
      Provider<CarsharingOfflineModeIntroInfoMapper> offlineModeIntroInfoMapperProvider,
      Provider<CarsharingOfflineModeVehicleCardMapper> offlineModeVehicleCardMapperProvider) {
    this.offlineModeFloatingBannerMapperProvider = offlineModeFloatingBannerMapperProvider;
    this.offlineModeStickyBannerMapperProvider = offlineModeStickyBannerMapperProvider;
    this.bluetoothCommandsInfoMapperProvider = bluetoothCommandsInfoMapperProvider;
    this.offlineModeIntroInfoMapperProvider = offlineModeIntroInfoMapperProvider;
    this.offlineModeVehicleCardMapperProvider = offlineModeVehicleCardMapperProvider;
  }

  @Override
  public CarsharingOfflineModeSettingsMapper get() {
    // Resolution order is floating banner, sticky banner, Bluetooth commands info, intro info,
    // then vehicle card. A new settings mapper is built on every call, and an exception from any
    // provider stops the call before construction.
    return newInstance(offlineModeFloatingBannerMapperProvider.get(), offlineModeStickyBannerMapperProvider.get(), bluetoothCommandsInfoMapperProvider.get(), offlineModeIntroInfoMapperProvider.get(), offlineModeVehicleCardMapperProvider.get());
  }

  /**
   * Returns a new factory each time, storing the given providers as they are, without wrapping
   * them.
   */
  public static CarsharingOfflineModeSettingsMapper_Factory create(
      Provider<OfflineModeFloatingBannerMapper> offlineModeFloatingBannerMapperProvider,
      Provider<OfflineModeStickyBannerMapper> offlineModeStickyBannerMapperProvider,
      Provider<CarsharingBluetoothCommandsInfoMapper> bluetoothCommandsInfoMapperProvider,
      Provider<CarsharingOfflineModeIntroInfoMapper> offlineModeIntroInfoMapperProvider,
      Provider<CarsharingOfflineModeVehicleCardMapper> offlineModeVehicleCardMapperProvider) {
    return new CarsharingOfflineModeSettingsMapper_Factory(offlineModeFloatingBannerMapperProvider, offlineModeStickyBannerMapperProvider, bluetoothCommandsInfoMapperProvider, offlineModeIntroInfoMapperProvider, offlineModeVehicleCardMapperProvider);
  }

  /**
   * Parameter order has to match the CarsharingOfflineModeSettingsMapper constructor exactly; the
   * five types are all distinct, so a misordered argument list does not compile. Callers that
   * already hold the five mappers can use this to skip the providers.
   */
  public static CarsharingOfflineModeSettingsMapper newInstance(
      OfflineModeFloatingBannerMapper offlineModeFloatingBannerMapper,
      OfflineModeStickyBannerMapper offlineModeStickyBannerMapper,
      CarsharingBluetoothCommandsInfoMapper bluetoothCommandsInfoMapper,
      CarsharingOfflineModeIntroInfoMapper offlineModeIntroInfoMapper,
      CarsharingOfflineModeVehicleCardMapper offlineModeVehicleCardMapper) {
    return new CarsharingOfflineModeSettingsMapper(offlineModeFloatingBannerMapper, offlineModeStickyBannerMapper, bluetoothCommandsInfoMapper, offlineModeIntroInfoMapper, offlineModeVehicleCardMapper);
  }
}

/*
 * Produces CarsharingOfflineModeButtonMapper objects from four collaborators: a button style
 * mapper, a button interaction type mapper, a Bluetooth command type mapper and an analytics
 * mapper. Each is held as a Provider in a final field and is resolved only when get runs, not when
 * the factory is built. get then calls newInstance, which invokes the constructor with the four
 * values in the same order. create is a static shortcut for the public constructor.
 */
package eu.mirivo.client.carsharing.network.mapper.offlinemode;

import dagger.internal.Factory;

import eu.mirivo.client.carsharing.network.mapper.CarsharingAnalyticsMapper;
import eu.mirivo.client.carsharing.network.mapper.CarsharingButtonInteractionTypeMapper;
import eu.mirivo.client.carsharing.network.mapper.CarsharingButtonStyleMapper;

import javax.inject.Provider;

public final class CarsharingOfflineModeButtonMapper_Factory implements Factory<CarsharingOfflineModeButtonMapper> {
  private final Provider<CarsharingButtonStyleMapper> buttonStyleMapperProvider;

  private final Provider<CarsharingButtonInteractionTypeMapper> buttonInteractionTypeMapperProvider;

  private final Provider<CarsharingBluetoothCommandTypeMapper> bluetoothCommandTypeMapperProvider;

  private final Provider<CarsharingAnalyticsMapper> analyticsMapperProvider;

  public CarsharingOfflineModeButtonMapper_Factory(
      Provider<CarsharingButtonStyleMapper> buttonStyleMapperProvider,
      Provider<CarsharingButtonInteractionTypeMapper> buttonInteractionTypeMapperProvider,
      Provider<CarsharingBluetoothCommandTypeMapper> bluetoothCommandTypeMapperProvider,
      Provider<CarsharingAnalyticsMapper> analyticsMapperProvider) {
    this.buttonStyleMapperProvider = buttonStyleMapperProvider;
    this.buttonInteractionTypeMapperProvider = buttonInteractionTypeMapperProvider;
    this.bluetoothCommandTypeMapperProvider = bluetoothCommandTypeMapperProvider;
    this.analyticsMapperProvider = analyticsMapperProvider;
  }

  @Override
  public CarsharingOfflineModeButtonMapper get() {
    // The four providers are resolved left to right, once per call, and a new mapper is
    // constructed each time; a provider that throws ends the call before any mapper exists.
    return newInstance(buttonStyleMapperProvider.get(), buttonInteractionTypeMapperProvider.get(), bluetoothCommandTypeMapperProvider.get(), analyticsMapperProvider.get());
  }

  public static CarsharingOfflineModeButtonMapper_Factory create(
      Provider<CarsharingButtonStyleMapper> buttonStyleMapperProvider,
      Provider<CarsharingButtonInteractionTypeMapper> buttonInteractionTypeMapperProvider,
      Provider<CarsharingBluetoothCommandTypeMapper> bluetoothCommandTypeMapperProvider,
      Provider<CarsharingAnalyticsMapper> analyticsMapperProvider) {
    return new CarsharingOfflineModeButtonMapper_Factory(buttonStyleMapperProvider, buttonInteractionTypeMapperProvider, bluetoothCommandTypeMapperProvider, analyticsMapperProvider);
  }

  /**
   * Parameter order mirrors the CarsharingOfflineModeButtonMapper constructor; since all four
   * types differ, a reordering mistake shows up as a compile error.
   */
  public static CarsharingOfflineModeButtonMapper newInstance(
      CarsharingButtonStyleMapper buttonStyleMapper,
      CarsharingButtonInteractionTypeMapper buttonInteractionTypeMapper,
      CarsharingBluetoothCommandTypeMapper bluetoothCommandTypeMapper,
      CarsharingAnalyticsMapper analyticsMapper) {
    return new CarsharingOfflineModeButtonMapper(buttonStyleMapper, buttonInteractionTypeMapper, bluetoothCommandTypeMapper, analyticsMapper);
  }
}

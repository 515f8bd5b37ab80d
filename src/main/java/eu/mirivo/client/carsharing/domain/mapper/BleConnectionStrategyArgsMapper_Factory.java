/*
 * Builds BleConnectionStrategyArgsMapper objects for Dagger, feeding each one a
 * BleCommandTypeMapper obtained from the stored provider. get() resolves the dependency and passes
 * it to newInstance, which runs the constructor.
 */
package eu.mirivo.client.carsharing.domain.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BleConnectionStrategyArgsMapper_Factory implements Factory<BleConnectionStrategyArgsMapper> {
  private final Provider<BleCommandTypeMapper> bleCommandTypeMapperProvider;

  public BleConnectionStrategyArgsMapper_Factory(
      Provider<BleCommandTypeMapper> bleCommandTypeMapperProvider) {
    this.bleCommandTypeMapperProvider = bleCommandTypeMapperProvider;
  }

  @Override
  public BleConnectionStrategyArgsMapper get() {
    // The command type mapper is resolved on every call; since its own factory returns a new
    // mapper per get(), each args mapper may receive its own copy unless the binding is scoped.
    return newInstance(bleCommandTypeMapperProvider.get());
  }

  public static BleConnectionStrategyArgsMapper_Factory create(
      Provider<BleCommandTypeMapper> bleCommandTypeMapperProvider) {
    return new BleConnectionStrategyArgsMapper_Factory(bleCommandTypeMapperProvider);
  }

  /**
   * Callers holding a BleCommandTypeMapper can build the mapper directly.
   */
  public static BleConnectionStrategyArgsMapper newInstance(
      BleCommandTypeMapper bleCommandTypeMapper) {
    return new BleConnectionStrategyArgsMapper(bleCommandTypeMapper);
  }
}

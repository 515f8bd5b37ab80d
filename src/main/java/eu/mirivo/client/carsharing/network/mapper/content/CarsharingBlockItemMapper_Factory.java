/*
 * Supplies CarsharingBlockItemMapper instances, each wrapping a BackendActionMapper drawn from the
 * stored provider when get() runs. ContentBlockGeneralMapper takes this mapper as its constructor
 * argument, so building a general block mapper needs this one first.
 */
package eu.mirivo.client.carsharing.network.mapper.content;

import dagger.internal.Factory;

import eu.mirivo.client.carsharing.network.mapper.action.BackendActionMapper;

import javax.inject.Provider;

public final class CarsharingBlockItemMapper_Factory implements Factory<CarsharingBlockItemMapper> {
  private final Provider<BackendActionMapper> backendActionMapperProvider;

  public CarsharingBlockItemMapper_Factory(
      Provider<BackendActionMapper> backendActionMapperProvider) {
    this.backendActionMapperProvider = backendActionMapperProvider;
  }

  @Override
  public CarsharingBlockItemMapper get() {
    // The provider is called on every get(), never in the constructor or in create().
    return newInstance(backendActionMapperProvider.get());
  }

  public static CarsharingBlockItemMapper_Factory create(
      Provider<BackendActionMapper> backendActionMapperProvider) {
    return new CarsharingBlockItemMapper_Factory(backendActionMapperProvider);
  }

  public static CarsharingBlockItemMapper newInstance(BackendActionMapper backendActionMapper) {
    return new CarsharingBlockItemMapper(backendActionMapper);
  }
}

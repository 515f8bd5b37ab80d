/*
 * Builds CarsharingUserMessageMapper instances for Dagger, each constructed around a
 * BackendActionMapper taken from the provider kept since construction.
 */
package eu.mirivo.client.carsharing.network.mapper.webview;

import dagger.internal.Factory;

import eu.mirivo.client.carsharing.network.mapper.action.BackendActionMapper;

import javax.inject.Provider;

public final class CarsharingUserMessageMapper_Factory implements Factory<CarsharingUserMessageMapper> {
  private final Provider<BackendActionMapper> backendActionMapperProvider;

  public CarsharingUserMessageMapper_Factory(
      Provider<BackendActionMapper> backendActionMapperProvider) {
    this.backendActionMapperProvider = backendActionMapperProvider;
  }

  @Override
  public CarsharingUserMessageMapper get() {
    // The provider is queried on every call rather than once. A new mapper is built each time, and
    // its BackendActionMapper is whatever the provider returns then.
    return newInstance(backendActionMapperProvider.get());
  }

  public static CarsharingUserMessageMapper_Factory create(
      Provider<BackendActionMapper> backendActionMapperProvider) {
    return new CarsharingUserMessageMapper_Factory(backendActionMapperProvider);
  }

  public static CarsharingUserMessageMapper newInstance(BackendActionMapper backendActionMapper) {
    return new CarsharingUserMessageMapper(backendActionMapper);
  }
}

/*
 * Provides CarsharingOverlayContentMapper instances to a Dagger graph and wires each one with a
 * button style mapper, an analytics mapper and a backend action mapper. Each dependency comes from
 * its own provider, which the constructor stores once and get() reads on every call. newInstance()
 * holds the only constructor call, so get() and direct callers build the mapper the same way.
 */
package eu.mirivo.client.carsharing.network.mapper.overlay;

import dagger.internal.Factory;

import eu.mirivo.client.carsharing.network.mapper.CarsharingAnalyticsMapper;
import eu.mirivo.client.carsharing.network.mapper.CarsharingButtonStyleMapper;
import eu.mirivo.client.carsharing.network.mapper.action.BackendActionMapper;

import javax.inject.Provider;

public final class CarsharingOverlayContentMapper_Factory implements Factory<CarsharingOverlayContentMapper> {
  private final Provider<CarsharingButtonStyleMapper> buttonStyleMapperProvider;

  private final Provider<CarsharingAnalyticsMapper> analyticsMapperProvider;

  private final Provider<BackendActionMapper> backendActionMapperProvider;

  public CarsharingOverlayContentMapper_Factory(
      Provider<CarsharingButtonStyleMapper> buttonStyleMapperProvider,
      Provider<CarsharingAnalyticsMapper> analyticsMapperProvider,
      Provider<BackendActionMapper> backendActionMapperProvider) {
    this.buttonStyleMapperProvider = buttonStyleMapperProvider;
    this.analyticsMapperProvider = analyticsMapperProvider;
    this.backendActionMapperProvider = backendActionMapperProvider;
  }

  @Override
  public CarsharingOverlayContentMapper get() {
    // Providers are queried in the constructor's parameter order: button style, then analytics,
    // then backend action. Each call yields a new overlay mapper.
    return newInstance(buttonStyleMapperProvider.get(), analyticsMapperProvider.get(), backendActionMapperProvider.get());
  }

  /**
   * Returns a new factory on every call, unlike the no-dependency factories here, which hand back
   * one shared instance.
   */
  public static CarsharingOverlayContentMapper_Factory create(
      Provider<CarsharingButtonStyleMapper> buttonStyleMapperProvider,
      Provider<CarsharingAnalyticsMapper> analyticsMapperProvider,
      Provider<BackendActionMapper> backendActionMapperProvider) {
    return new CarsharingOverlayContentMapper_Factory(buttonStyleMapperProvider, analyticsMapperProvider, backendActionMapperProvider);
  }

  public static CarsharingOverlayContentMapper newInstance(
      CarsharingButtonStyleMapper buttonStyleMapper, CarsharingAnalyticsMapper analyticsMapper,
      BackendActionMapper backendActionMapper) {
    return new CarsharingOverlayContentMapper(buttonStyleMapper, analyticsMapper, backendActionMapper);
  }
}

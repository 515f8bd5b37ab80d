/*
 * Builds CarsharingSecondaryButtonMapper instances for Dagger from four providers: the display
 * content, button state, backend action and color mappers. The constructor and create() only store
 * the providers, so nothing is resolved until get() is called. Each get() asks every provider once
 * and passes the results to newInstance, which calls the mapper's constructor. newInstance can
 * also be called directly with ready-made mappers, without any providers.
 */
package eu.mirivo.client.carsharing.network.mapper.button.secondary;

import dagger.internal.Factory;

import eu.mirivo.client.backenddrivenuicore.map.ColorMapper;
import eu.mirivo.client.carsharing.network.mapper.action.BackendActionMapper;
import eu.mirivo.client.carsharing.network.mapper.button.CarsharingButtonStateMapper;
import eu.mirivo.client.displaycontent.domain.mapper.DisplayContentMapper;

import javax.inject.Provider;

public final class CarsharingSecondaryButtonMapper_Factory implements Factory<CarsharingSecondaryButtonMapper> {
  /**
   * Kept as a provider, not a resolved mapper, so each get() asks again. Whether that yields a
   * shared or a fresh DisplayContentMapper depends on how the provider is bound.
   */
  private final Provider<DisplayContentMapper> displayContentMapperProvider;

  private final Provider<CarsharingButtonStateMapper> buttonStateMapperProvider;

  private final Provider<BackendActionMapper> backendActionMapperProvider;

  private final Provider<ColorMapper> colorMapperProvider;

  public CarsharingSecondaryButtonMapper_Factory(
      Provider<DisplayContentMapper> displayContentMapperProvider,
      Provider<CarsharingButtonStateMapper> buttonStateMapperProvider,
      Provider<BackendActionMapper> backendActionMapperProvider,
      Provider<ColorMapper> colorMapperProvider) {
    this.displayContentMapperProvider = displayContentMapperProvider;
    this.buttonStateMapperProvider = buttonStateMapperProvider;
    this.backendActionMapperProvider = backendActionMapperProvider;
    this.colorMapperProvider = colorMapperProvider;
  }

  @Override
  public CarsharingSecondaryButtonMapper get() {
    // Java evaluates arguments left to right, so the four providers are asked in field order.
    // Every call builds a new mapper.
    return newInstance(displayContentMapperProvider.get(), buttonStateMapperProvider.get(), backendActionMapperProvider.get(), colorMapperProvider.get());
  }

  public static CarsharingSecondaryButtonMapper_Factory create(
      Provider<DisplayContentMapper> displayContentMapperProvider,
      Provider<CarsharingButtonStateMapper> buttonStateMapperProvider,
      Provider<BackendActionMapper> backendActionMapperProvider,
      Provider<ColorMapper> colorMapperProvider) {
    return new CarsharingSecondaryButtonMapper_Factory(displayContentMapperProvider, buttonStateMapperProvider, backendActionMapperProvider, colorMapperProvider);
  }

  /**
   * Argument order must match the constructor's. The four types differ, so a swap fails to compile
   * rather than silently mixing up the mappers.
   */
  public static CarsharingSecondaryButtonMapper newInstance(
      DisplayContentMapper displayContentMapper, CarsharingButtonStateMapper buttonStateMapper,
      BackendActionMapper backendActionMapper, ColorMapper colorMapper) {
    return new CarsharingSecondaryButtonMapper(displayContentMapper, buttonStateMapper, backendActionMapper, colorMapper);
  }
}

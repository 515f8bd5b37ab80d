/*
 * Builds BottomSheetStickyBannerMapper objects for Dagger from two providers, one for
 * BackendActionMapper and one for ColorMapper. The factory only stores the providers, so creating
 * it never touches either dependency. Both are fetched when get() runs.
 */
package eu.mirivo.client.carsharing.network.mapper;

import dagger.internal.Factory;

import eu.mirivo.client.backenddrivenuicore.map.ColorMapper;
import eu.mirivo.client.carsharing.network.mapper.action.BackendActionMapper;

import javax.inject.Provider;

public final class BottomSheetStickyBannerMapper_Factory implements Factory<BottomSheetStickyBannerMapper> {
  private final Provider<BackendActionMapper> backendActionMapperProvider;

  private final Provider<ColorMapper> colorMapperProvider;

  public BottomSheetStickyBannerMapper_Factory(
      Provider<BackendActionMapper> backendActionMapperProvider,
      Provider<ColorMapper> colorMapperProvider) {
    this.backendActionMapperProvider = backendActionMapperProvider;
    this.colorMapperProvider = colorMapperProvider;
  }

  @Override
  public BottomSheetStickyBannerMapper get() {
    // Each call asks both providers again, backend action mapper first and color mapper second,
    // and returns a new mapper. Nothing is cached here, so two calls give two distinct objects.
    return newInstance(backendActionMapperProvider.get(), colorMapperProvider.get());
  }

  public static BottomSheetStickyBannerMapper_Factory create(
      Provider<BackendActionMapper> backendActionMapperProvider,
      Provider<ColorMapper> colorMapperProvider) {
    return new BottomSheetStickyBannerMapper_Factory(backendActionMapperProvider, colorMapperProvider);
  }

  /**
   * Lets callers that already hold both dependencies build the mapper directly, without any
   * provider.
   */
  public static BottomSheetStickyBannerMapper newInstance(
      BackendActionMapper backendActionMapper, ColorMapper colorMapper) {
    return new BottomSheetStickyBannerMapper(backendActionMapper, colorMapper);
  }
}

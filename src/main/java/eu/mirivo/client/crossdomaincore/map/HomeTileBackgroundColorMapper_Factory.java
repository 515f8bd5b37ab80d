/*
 * Builds HomeTileBackgroundColorMapper, which wraps a single ColorMapper. Its type is a dependency
 * of the folder, search and tile item factories in this document. Every get() gives a new mapper
 * with a ColorMapper taken again from the provider.
 */
package eu.mirivo.client.crossdomaincore.map;

import dagger.internal.Factory;

import eu.mirivo.client.backenddrivenuicore.map.ColorMapper;

import javax.inject.Provider;

public final class HomeTileBackgroundColorMapper_Factory implements Factory<HomeTileBackgroundColorMapper> {
  private final Provider<ColorMapper> colorMapperProvider;

  public HomeTileBackgroundColorMapper_Factory(Provider<ColorMapper> colorMapperProvider) {
    this.colorMapperProvider = colorMapperProvider;
  }

  @Override
  public HomeTileBackgroundColorMapper get() {
    // One provider call and one constructor call, with nothing cached between calls.
    return newInstance(colorMapperProvider.get());
  }

  public static HomeTileBackgroundColorMapper_Factory create(
      Provider<ColorMapper> colorMapperProvider) {
    return new HomeTileBackgroundColorMapper_Factory(colorMapperProvider);
  }

  public static HomeTileBackgroundColorMapper newInstance(ColorMapper colorMapper) {
    return new HomeTileBackgroundColorMapper(colorMapper);
  }
}

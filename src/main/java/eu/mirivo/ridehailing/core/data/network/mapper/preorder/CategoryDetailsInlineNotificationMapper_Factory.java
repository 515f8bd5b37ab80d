/*
 * Creates CategoryDetailsInlineNotificationMapper objects, each given a ColorMapper obtained from
 * the stored provider at the moment get runs.
 */
package eu.mirivo.ridehailing.core.data.network.mapper.preorder;

import dagger.internal.Factory;

import eu.mirivo.client.backenddrivenuicore.map.ColorMapper;

import javax.inject.Provider;

public final class CategoryDetailsInlineNotificationMapper_Factory implements Factory<CategoryDetailsInlineNotificationMapper> {
  private final Provider<ColorMapper> colorMapperProvider;

  public CategoryDetailsInlineNotificationMapper_Factory(
      Provider<ColorMapper> colorMapperProvider) {
    this.colorMapperProvider = colorMapperProvider;
  }

  @Override
  public CategoryDetailsInlineNotificationMapper get() {
    // Every call constructs a new mapper. Any sharing of the ColorMapper is decided by the
    // provider, not here.
    return newInstance(colorMapperProvider.get());
  }

  public static CategoryDetailsInlineNotificationMapper_Factory create(
      Provider<ColorMapper> colorMapperProvider) {
    return new CategoryDetailsInlineNotificationMapper_Factory(colorMapperProvider);
  }

  /**
   * Builds the mapper from an already resolved ColorMapper without going through the provider.
   */
  public static CategoryDetailsInlineNotificationMapper newInstance(ColorMapper colorMapper) {
    return new CategoryDetailsInlineNotificationMapper(colorMapper);
  }
}

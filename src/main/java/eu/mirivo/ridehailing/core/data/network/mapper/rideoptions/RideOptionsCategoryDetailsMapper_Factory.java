/*
 * Assembles RideOptionsCategoryDetailsMapper objects from three dependencies: a category info
 * group mapper, a category details inline notification mapper and a ColorMapper. The factory holds
 * only providers. Each get resolves all three and passes them to newInstance, producing a new
 * details mapper. RideOptionsCategoryInfoGroupMapper in turn takes a
 * RideOptionsCategoryInfoSubGroupMapper, as its factory in this package shows.
 */
package eu.mirivo.ridehailing.core.data.network.mapper.rideoptions;

import dagger.internal.Factory;

import eu.mirivo.client.backenddrivenuicore.map.ColorMapper;
import eu.mirivo.ridehailing.core.data.network.mapper.preorder.CategoryDetailsInlineNotificationMapper;

import javax.inject.Provider;

public final class RideOptionsCategoryDetailsMapper_Factory implements Factory<RideOptionsCategoryDetailsMapper> {
  private final Provider<RideOptionsCategoryInfoGroupMapper> rideOptionsCategoryInfoGroupMapperProvider;

  private final Provider<CategoryDetailsInlineNotificationMapper> categoryDetailsInlineNotificationMapperProvider;

  private final Provider<ColorMapper> colorMapperProvider;

  /**
   * No provider is resolved here, so building the factory leaves the dependencies untouched. A
   * null provider fails only later, in get.
   */
  public RideOptionsCategoryDetailsMapper_Factory(
      Provider<RideOptionsCategoryInfoGroupMapper> rideOptionsCategoryInfoGroupMapperProvider,
      Provider<CategoryDetailsInlineNotificationMapper> categoryDetailsInlineNotificationMapperProvider,
      Provider<ColorMapper> colorMapperProvider) {
    this.rideOptionsCategoryInfoGroupMapperProvider = rideOptionsCategoryInfoGroupMapperProvider;
    this.categoryDetailsInlineNotificationMapperProvider = categoryDetailsInlineNotificationMapperProvider;
    this.colorMapperProvider = colorMapperProvider;
  }

  @Override
  public RideOptionsCategoryDetailsMapper get() {
    // Resolution order is info group, then inline notification, then color mapper, following
    // Java's left-to-right argument evaluation.
    return newInstance(rideOptionsCategoryInfoGroupMapperProvider.get(), categoryDetailsInlineNotificationMapperProvider.get(), colorMapperProvider.get());
  }

  public static RideOptionsCategoryDetailsMapper_Factory create(
      Provider<RideOptionsCategoryInfoGroupMapper> rideOptionsCategoryInfoGroupMapperProvider,
      Provider<CategoryDetailsInlineNotificationMapper> categoryDetailsInlineNotificationMapperProvider,
      Provider<ColorMapper> colorMapperProvider) {
    return new RideOptionsCategoryDetailsMapper_Factory(rideOptionsCategoryInfoGroupMapperProvider, categoryDetailsInlineNotificationMapperProvider, colorMapperProvider);
  }

  /**
   * Lets callers construct the details mapper from collaborators they have already built, skipping
   * the provider lookup.
   */
  public static RideOptionsCategoryDetailsMapper newInstance(
      RideOptionsCategoryInfoGroupMapper rideOptionsCategoryInfoGroupMapper,
      CategoryDetailsInlineNotificationMapper categoryDetailsInlineNotificationMapper,
      ColorMapper colorMapper) {
    return new RideOptionsCategoryDetailsMapper(rideOptionsCategoryInfoGroupMapper, categoryDetailsInlineNotificationMapper, colorMapper);
  }
}

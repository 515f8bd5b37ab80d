/*
 * Supplies RadioButtonListItemUiMapper objects, which need two collaborators. The factory keeps
 * one Provider for CarsharingAssetUiMapper and one for BadgeViewStateMapper. get resolves both and
 * passes them to newInstance in the constructor's parameter order. create does the same as the
 * public constructor, and newInstance lets callers skip the providers.
 */
package eu.mirivo.client.carsharing.ui.mapper.radiobutton;

import dagger.internal.Factory;

import eu.mirivo.client.backenddrivenuicore.ui.mapper.BadgeViewStateMapper;
import eu.mirivo.client.carsharing.ui.mapper.CarsharingAssetUiMapper;

import javax.inject.Provider;

public final class RadioButtonListItemUiMapper_Factory implements Factory<RadioButtonListItemUiMapper> {
  private final Provider<CarsharingAssetUiMapper> carsharingAssetUiMapperProvider;

  private final Provider<BadgeViewStateMapper> badgeViewStateMapperProvider;

  public RadioButtonListItemUiMapper_Factory(
      Provider<CarsharingAssetUiMapper> carsharingAssetUiMapperProvider,
      Provider<BadgeViewStateMapper> badgeViewStateMapperProvider) {
    this.carsharingAssetUiMapperProvider = carsharingAssetUiMapperProvider;
    this.badgeViewStateMapperProvider = badgeViewStateMapperProvider;
  }

  @Override
  public RadioButtonListItemUiMapper get() {
    // Both providers are resolved on every call, so each get yields a new mapper. Whether the two
    // collaborators are shared between mappers is up to the providers.
    return newInstance(carsharingAssetUiMapperProvider.get(), badgeViewStateMapperProvider.get());
  }

  public static RadioButtonListItemUiMapper_Factory create(
      Provider<CarsharingAssetUiMapper> carsharingAssetUiMapperProvider,
      Provider<BadgeViewStateMapper> badgeViewStateMapperProvider) {
    return new RadioButtonListItemUiMapper_Factory(carsharingAssetUiMapperProvider, badgeViewStateMapperProvider);
  }

  public static RadioButtonListItemUiMapper newInstance(
      CarsharingAssetUiMapper carsharingAssetUiMapper, BadgeViewStateMapper badgeViewStateMapper) {
    return new RadioButtonListItemUiMapper(carsharingAssetUiMapper, badgeViewStateMapper);
  }
}

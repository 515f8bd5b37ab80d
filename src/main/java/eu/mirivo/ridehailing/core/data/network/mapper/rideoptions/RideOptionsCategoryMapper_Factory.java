/*
 * Builds RideOptionsCategoryMapper objects for Dagger from eleven injected mapper dependencies.
 * Each dependency is held as a Provider and is only resolved when get() runs, so constructing this
 * factory never touches the mappers themselves. get() pulls one value from every provider and
 * hands them to newInstance, which is the single place that calls the RideOptionsCategoryMapper
 * constructor. The static create and newInstance methods give two entry points: one wires
 * providers for later use, the other builds a mapper at once from ready-made dependencies.
 */
package eu.mirivo.ridehailing.core.data.network.mapper.rideoptions;

import dagger.internal.Factory;

import eu.mirivo.client.backenddrivenuicore.map.ColorMapper;
import eu.mirivo.client.backenddrivenuicore.map.ImageNodeMapper;
import eu.mirivo.ridehailing.core.data.network.mapper.PrimaryButtonMapper;
import eu.mirivo.ridehailing.core.data.network.mapper.preorder.CategoryDetailsInlineNotificationMapper;
import eu.mirivo.ridehailing.core.data.network.mapper.preorder.RideOptionInfoIconsMapper;
import eu.mirivo.ridehailing.core.data.network.mapper.preorder.RideOptionsCategoryActionMapper;

import javax.inject.Provider;

/**
 * The object returned by get() is new on every call, but whether its dependencies are shared
 * between calls depends entirely on how each supplied Provider scopes its values.
 */
public final class RideOptionsCategoryMapper_Factory implements Factory<RideOptionsCategoryMapper> {
  /**
   * All provider fields are final and set once in the constructor, so one factory always resolves
   * against the same eleven providers for its whole lifetime.
   */
  private final Provider<RideOptionsCategoryActionMapper> rideOptionsCategoryActionMapperProvider;

  private final Provider<RideOptionsCategoryInfoGroupMapper> rideOptionsCategoryInfoGroupMapperProvider;

  /**
   * The field name says UiMapper but the provider supplies a
   * CategoryDetailsInlineNotificationMapper. It is passed to the third constructor slot of
   * RideOptionsCategoryMapper.
   */
  private final Provider<CategoryDetailsInlineNotificationMapper> categoryDetailsInlineNotificationUiMapperProvider;

  private final Provider<RideOptionsRouteMapper> rideOptionsRouteMapperProvider;

  private final Provider<RideOptionsCategoryEtaInfoMapper> rideOptionsCategoryEtaInfoMapperProvider;

  private final Provider<RideOptionsPriceOptionsMapper> rideOptionsPriceOptionsMapperProvider;

  private final Provider<RideOptionInfoIconsMapper> rideOptionInfoIconsMapperProvider;

  private final Provider<RideOptionsSnackbarMapper> rideOptionsSnackbarMapperProvider;

  private final Provider<PrimaryButtonMapper> primaryButtonMapperProvider;

  private final Provider<ColorMapper> colorMapperProvider;

  private final Provider<ImageNodeMapper> imageNodeMapperProvider;

  /**
   * No null checks are made here. A null provider is stored as is and only fails with a
   * NullPointerException when get() later calls it.
   */
  public RideOptionsCategoryMapper_Factory(
      Provider<RideOptionsCategoryActionMapper> rideOptionsCategoryActionMapperProvider,
      Provider<RideOptionsCategoryInfoGroupMapper> rideOptionsCategoryInfoGroupMapperProvider,
      Provider<CategoryDetailsInlineNotificationMapper> categoryDetailsInlineNotificationUiMapperProvider,
      Provider<RideOptionsRouteMapper> rideOptionsRouteMapperProvider,
      Provider<RideOptionsCategoryEtaInfoMapper> rideOptionsCategoryEtaInfoMapperProvider,
      Provider<RideOptionsPriceOptionsMapper> rideOptionsPriceOptionsMapperProvider,
      Provider<RideOptionInfoIconsMapper> rideOptionInfoIconsMapperProvider,
      Provider<RideOptionsSnackbarMapper> rideOptionsSnackbarMapperProvider,
      Provider<PrimaryButtonMapper> primaryButtonMapperProvider,
      Provider<ColorMapper> colorMapperProvider, Provider<ImageNodeMapper> imageNodeMapperProvider) {
    this.rideOptionsCategoryActionMapperProvider = rideOptionsCategoryActionMapperProvider;
    this.rideOptionsCategoryInfoGroupMapperProvider = rideOptionsCategoryInfoGroupMapperProvider;
    this.categoryDetailsInlineNotificationUiMapperProvider = categoryDetailsInlineNotificationUiMapperProvider;
    this.rideOptionsRouteMapperProvider = rideOptionsRouteMapperProvider;
    this.rideOptionsCategoryEtaInfoMapperProvider = rideOptionsCategoryEtaInfoMapperProvider;
    this.rideOptionsPriceOptionsMapperProvider = rideOptionsPriceOptionsMapperProvider;
    this.rideOptionInfoIconsMapperProvider = rideOptionInfoIconsMapperProvider;
    this.rideOptionsSnackbarMapperProvider = rideOptionsSnackbarMapperProvider;
    this.primaryButtonMapperProvider = primaryButtonMapperProvider;
    this.colorMapperProvider = colorMapperProvider;
    this.imageNodeMapperProvider = imageNodeMapperProvider;
  }

  @Override
  public RideOptionsCategoryMapper get() {
    // Providers are called left to right in constructor-parameter order, once each per get() call.
    // If one provider throws, later providers are not called and no mapper is built.
    return newInstance(rideOptionsCategoryActionMapperProvider.get(), rideOptionsCategoryInfoGroupMapperProvider.get(), categoryDetailsInlineNotificationUiMapperProvider.get(), rideOptionsRouteMapperProvider.get(), rideOptionsCategoryEtaInfoMapperProvider.get(), rideOptionsPriceOptionsMapperProvider.get(), rideOptionInfoIconsMapperProvider.get(), rideOptionsSnackbarMapperProvider.get(), primaryButtonMapperProvider.get(), colorMapperProvider.get(), imageNodeMapperProvider.get());
  }

  /**
   * Does the same work as the public constructor, giving a static entry point that takes the same
   * eleven providers in the same order.
   */
  public static RideOptionsCategoryMapper_Factory create(
      Provider<RideOptionsCategoryActionMapper> rideOptionsCategoryActionMapperProvider,
      Provider<RideOptionsCategoryInfoGroupMapper> rideOptionsCategoryInfoGroupMapperProvider,
      Provider<CategoryDetailsInlineNotificationMapper> categoryDetailsInlineNotificationUiMapperProvider,
      Provider<RideOptionsRouteMapper> rideOptionsRouteMapperProvider,
      Provider<RideOptionsCategoryEtaInfoMapper> rideOptionsCategoryEtaInfoMapperProvider,
      Provider<RideOptionsPriceOptionsMapper> rideOptionsPriceOptionsMapperProvider,
      Provider<RideOptionInfoIconsMapper> rideOptionInfoIconsMapperProvider,
      Provider<RideOptionsSnackbarMapper> rideOptionsSnackbarMapperProvider,
      Provider<PrimaryButtonMapper> primaryButtonMapperProvider,
      Provider<ColorMapper> colorMapperProvider, Provider<ImageNodeMapper> imageNodeMapperProvider) {
    return new RideOptionsCategoryMapper_Factory(rideOptionsCategoryActionMapperProvider, rideOptionsCategoryInfoGroupMapperProvider, categoryDetailsInlineNotificationUiMapperProvider, rideOptionsRouteMapperProvider, rideOptionsCategoryEtaInfoMapperProvider, rideOptionsPriceOptionsMapperProvider, rideOptionInfoIconsMapperProvider, rideOptionsSnackbarMapperProvider, primaryButtonMapperProvider, colorMapperProvider, imageNodeMapperProvider);
  }

  /**
   * Use this when the dependencies already exist, for example in a test, to skip the providers
   * entirely.
   */
  public static RideOptionsCategoryMapper newInstance(
      RideOptionsCategoryActionMapper rideOptionsCategoryActionMapper,
      RideOptionsCategoryInfoGroupMapper rideOptionsCategoryInfoGroupMapper,
      CategoryDetailsInlineNotificationMapper categoryDetailsInlineNotificationUiMapper,
      RideOptionsRouteMapper rideOptionsRouteMapper,
      RideOptionsCategoryEtaInfoMapper rideOptionsCategoryEtaInfoMapper,
      RideOptionsPriceOptionsMapper rideOptionsPriceOptionsMapper,
      RideOptionInfoIconsMapper rideOptionInfoIconsMapper,
      RideOptionsSnackbarMapper rideOptionsSnackbarMapper, PrimaryButtonMapper primaryButtonMapper,
      ColorMapper colorMapper, ImageNodeMapper imageNodeMapper) {
    // The argument order must match the RideOptionsCategoryMapper constructor. Any change to that
    // constructor's parameters must be made in this call, in get() and in create together.
    return new RideOptionsCategoryMapper(rideOptionsCategoryActionMapper, rideOptionsCategoryInfoGroupMapper, categoryDetailsInlineNotificationUiMapper, rideOptionsRouteMapper, rideOptionsCategoryEtaInfoMapper, rideOptionsPriceOptionsMapper, rideOptionInfoIconsMapper, rideOptionsSnackbarMapper, primaryButtonMapper, colorMapper, imageNodeMapper);
  }
}

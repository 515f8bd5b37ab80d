/*
 * Builds ReviewScheduledRideMapper objects for Dagger from five providers: a route-points list
 * mapper, a pickup-time screen action mapper, and image-node, color and badge-node mappers. The
 * factory stores only the providers. get() resolves each one once per call, in the order the
 * constructor declares, and forwards them to newInstance(), which performs the actual
 * construction. create() is the static entry point that wraps the providers.
 */
package eu.mirivo.ridehailing.core.domain.mapper;

import dagger.internal.Factory;

import eu.mirivo.client.backenddrivenuicore.map.BadgeNodeMapper;
import eu.mirivo.client.backenddrivenuicore.map.ColorMapper;
import eu.mirivo.client.backenddrivenuicore.map.ImageNodeMapper;
import eu.mirivo.client.scheduledrides.core.mapper.PickupTimeScreenActionMapper;
import eu.mirivo.ridehailing.core.data.network.mapper.route.RoutePointsListMapper;

import javax.inject.Provider;

public final class ReviewScheduledRideMapper_Factory implements Factory<ReviewScheduledRideMapper> {
  private final Provider<RoutePointsListMapper> routePointsListMapperProvider;

  private final Provider<PickupTimeScreenActionMapper> pickupTimeScreenActionMapperProvider;

  private final Provider<ImageNodeMapper> imageNodeMapperProvider;

  private final Provider<ColorMapper> colorMapperProvider;

  private final Provider<BadgeNodeMapper> badgeNodeMapperProvider;

  /**
   * All five providers must be non-null for get() to work. The constructor does not check them, so
   * a null one only fails later, when get() dereferences it.
   */
  public ReviewScheduledRideMapper_Factory(
      Provider<RoutePointsListMapper> routePointsListMapperProvider,
      Provider<PickupTimeScreenActionMapper> pickupTimeScreenActionMapperProvider,
      Provider<ImageNodeMapper> imageNodeMapperProvider, Provider<ColorMapper> colorMapperProvider,
      Provider<BadgeNodeMapper> badgeNodeMapperProvider) {
    this.routePointsListMapperProvider = routePointsListMapperProvider;
    this.pickupTimeScreenActionMapperProvider = pickupTimeScreenActionMapperProvider;
    this.imageNodeMapperProvider = imageNodeMapperProvider;
    this.colorMapperProvider = colorMapperProvider;
    this.badgeNodeMapperProvider = badgeNodeMapperProvider;
  }

  @Override
  public ReviewScheduledRideMapper get() {
    // Every call yields a new ReviewScheduledRideMapper. The five dependencies are fetched anew
    // each time, so repeated calls share them only if their providers return shared instances.
    return newInstance(routePointsListMapperProvider.get(), pickupTimeScreenActionMapperProvider.get(), imageNodeMapperProvider.get(), colorMapperProvider.get(), badgeNodeMapperProvider.get());
  }

  public static ReviewScheduledRideMapper_Factory create(
      Provider<RoutePointsListMapper> routePointsListMapperProvider,
      Provider<PickupTimeScreenActionMapper> pickupTimeScreenActionMapperProvider,
      Provider<ImageNodeMapper> imageNodeMapperProvider,
      Provider<ColorMapper> colorMapperProvider,
      Provider<BadgeNodeMapper> badgeNodeMapperProvider) {
    return new ReviewScheduledRideMapper_Factory(routePointsListMapperProvider, pickupTimeScreenActionMapperProvider, imageNodeMapperProvider, colorMapperProvider, badgeNodeMapperProvider);
  }

  /**
   * Argument order mirrors the constructor; all five types differ, so the compiler catches a swap.
   */
  public static ReviewScheduledRideMapper newInstance(RoutePointsListMapper routePointsListMapper,
      PickupTimeScreenActionMapper pickupTimeScreenActionMapper, ImageNodeMapper imageNodeMapper,
      ColorMapper colorMapper, BadgeNodeMapper badgeNodeMapper) {
    return new ReviewScheduledRideMapper(routePointsListMapper, pickupTimeScreenActionMapper, imageNodeMapper, colorMapper, badgeNodeMapper);
  }
}

/*
 * Builds CarsharingFlowSwitcherMapper instances for Dagger. The two providers are held from
 * construction, and each get() takes one CarsharingAssetMapper and one BadgeMapper and passes
 * them, in that order, to the static newInstance, which calls the constructor.
 */
package eu.mirivo.client.carsharing.network.mapper.switcher;

import dagger.internal.Factory;

import eu.mirivo.client.carsharing.network.mapper.CarsharingAssetMapper;
import eu.mirivo.client.carsharing.network.mapper.badge.BadgeMapper;

import javax.inject.Provider;

public final class CarsharingFlowSwitcherMapper_Factory implements Factory<CarsharingFlowSwitcherMapper> {
  private final Provider<CarsharingAssetMapper> assetMapperProvider;

  private final Provider<BadgeMapper> badgeMapperProvider;

  public CarsharingFlowSwitcherMapper_Factory(Provider<CarsharingAssetMapper> assetMapperProvider,
      Provider<BadgeMapper> badgeMapperProvider) {
    this.assetMapperProvider = assetMapperProvider;
    this.badgeMapperProvider = badgeMapperProvider;
  }

  @Override
  public CarsharingFlowSwitcherMapper get() {
    // Both providers are called on every get(), so whether the mapper's dependencies are shared or
    // fresh depends on those providers, not on this factory.
    return newInstance(assetMapperProvider.get(), badgeMapperProvider.get());
  }

  public static CarsharingFlowSwitcherMapper_Factory create(
      Provider<CarsharingAssetMapper> assetMapperProvider,
      Provider<BadgeMapper> badgeMapperProvider) {
    return new CarsharingFlowSwitcherMapper_Factory(assetMapperProvider, badgeMapperProvider);
  }

  public static CarsharingFlowSwitcherMapper newInstance(CarsharingAssetMapper assetMapper,
      BadgeMapper badgeMapper) {
    return new CarsharingFlowSwitcherMapper(assetMapper, badgeMapper);
  }
}

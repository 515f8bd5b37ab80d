/*
 * Dagger factory that builds RideOptionsPriceOptionsMapper from two providers: one for an ETA info
 * mapper and one for a category details mapper. Both are resolved only inside get(), which then
 * delegates to newInstance for construction.
 */
package eu.mirivo.ridehailing.core.data.network.mapper.rideoptions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RideOptionsPriceOptionsMapper_Factory implements Factory<RideOptionsPriceOptionsMapper> {
  /**
   * RideOptionsCategoryEtaInfoMapper is also a dependency of RideOptionsCategoryMapper. Sharing
   * between the two depends on this provider's scope.
   */
  private final Provider<RideOptionsCategoryEtaInfoMapper> rideOptionsCategoryEtaInfoMapperProvider;

  private final Provider<RideOptionsCategoryDetailsMapper> rideOptionsCategoryDetailsMapperProvider;

  public RideOptionsPriceOptionsMapper_Factory(
      Provider<RideOptionsCategoryEtaInfoMapper> rideOptionsCategoryEtaInfoMapperProvider,
      Provider<RideOptionsCategoryDetailsMapper> rideOptionsCategoryDetailsMapperProvider) {
    this.rideOptionsCategoryEtaInfoMapperProvider = rideOptionsCategoryEtaInfoMapperProvider;
    this.rideOptionsCategoryDetailsMapperProvider = rideOptionsCategoryDetailsMapperProvider;
  }

  @Override
  public RideOptionsPriceOptionsMapper get() {
    // Calls the ETA provider before the details provider, and builds a new mapper each time.
    return newInstance(rideOptionsCategoryEtaInfoMapperProvider.get(), rideOptionsCategoryDetailsMapperProvider.get());
  }

  public static RideOptionsPriceOptionsMapper_Factory create(
      Provider<RideOptionsCategoryEtaInfoMapper> rideOptionsCategoryEtaInfoMapperProvider,
      Provider<RideOptionsCategoryDetailsMapper> rideOptionsCategoryDetailsMapperProvider) {
    return new RideOptionsPriceOptionsMapper_Factory(rideOptionsCategoryEtaInfoMapperProvider, rideOptionsCategoryDetailsMapperProvider);
  }

  /**
   * Direct construction path for callers that already hold both mappers. The argument order must
   * match the RideOptionsPriceOptionsMapper constructor.
   */
  public static RideOptionsPriceOptionsMapper newInstance(
      RideOptionsCategoryEtaInfoMapper rideOptionsCategoryEtaInfoMapper,
      RideOptionsCategoryDetailsMapper rideOptionsCategoryDetailsMapper) {
    return new RideOptionsPriceOptionsMapper(rideOptionsCategoryEtaInfoMapper, rideOptionsCategoryDetailsMapper);
  }
}

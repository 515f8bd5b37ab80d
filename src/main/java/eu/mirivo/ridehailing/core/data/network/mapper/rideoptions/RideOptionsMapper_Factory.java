/*
 * Builds RideOptionsMapper objects for Dagger from six dependencies, each held as a Provider. The
 * first dependency is a RideOptionsCategoryMapper and the last is a
 * RideOptionsCategoryReferenceMapper. Both can be supplied through the factories for those types
 * in this package, through their get() or newInstance. Providers are only resolved in get(), which
 * passes one value from each to newInstance, the single call site of the RideOptionsMapper
 * constructor.
 */
package eu.mirivo.ridehailing.core.data.network.mapper.rideoptions;

import dagger.internal.Factory;

import eu.mirivo.client.backenddrivenuicore.map.ColorMapper;
import eu.mirivo.client.core.data.network.mapper.ImageDataNetworkMapper;
import eu.mirivo.ridehailing.core.data.network.mapper.ScheduledRidesInfoMapper;

import javax.inject.Provider;

public final class RideOptionsMapper_Factory implements Factory<RideOptionsMapper> {
  private final Provider<RideOptionsCategoryMapper> rideOptionsCategoryMapperProvider;

  /**
   * Also takes RideOptionsSnackbarMapper and ColorMapper, which RideOptionsCategoryMapper uses as
   * well. Whether both mappers share one instance depends on how those providers are scoped.
   */
  private final Provider<ScheduledRidesInfoMapper> scheduledRidesInfoMapperProvider;

  private final Provider<RideOptionsSnackbarMapper> rideOptionsSnackbarMapperProvider;

  private final Provider<ImageDataNetworkMapper> imageDataNetworkMapperProvider;

  private final Provider<ColorMapper> colorMapperProvider;

  private final Provider<RideOptionsCategoryReferenceMapper> categoryReferenceMapperProvider;

  /**
   * Providers are stored without null checks. A null one only surfaces as a NullPointerException
   * when get() runs.
   */
  public RideOptionsMapper_Factory(Provider<RideOptionsCategoryMapper> rideOptionsCategoryMapperProvider,
      Provider<ScheduledRidesInfoMapper> scheduledRidesInfoMapperProvider,
      Provider<RideOptionsSnackbarMapper> rideOptionsSnackbarMapperProvider,
      Provider<ImageDataNetworkMapper> imageDataNetworkMapperProvider,
      Provider<ColorMapper> colorMapperProvider,
      Provider<RideOptionsCategoryReferenceMapper> categoryReferenceMapperProvider) {
    this.rideOptionsCategoryMapperProvider = rideOptionsCategoryMapperProvider;
    this.scheduledRidesInfoMapperProvider = scheduledRidesInfoMapperProvider;
    this.rideOptionsSnackbarMapperProvider = rideOptionsSnackbarMapperProvider;
    this.imageDataNetworkMapperProvider = imageDataNetworkMapperProvider;
    this.colorMapperProvider = colorMapperProvider;
    this.categoryReferenceMapperProvider = categoryReferenceMapperProvider;
  }

  @Override
  public RideOptionsMapper get() {
    // Each provider is called once per get(), in constructor-parameter order. Resolving the
    // category mapper provider may in turn trigger construction of its own eleven dependencies.
    return newInstance(rideOptionsCategoryMapperProvider.get(), scheduledRidesInfoMapperProvider.get(), rideOptionsSnackbarMapperProvider.get(), imageDataNetworkMapperProvider.get(), colorMapperProvider.get(), categoryReferenceMapperProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same six providers in the same order.
   */
  public static RideOptionsMapper_Factory create(
      Provider<RideOptionsCategoryMapper> rideOptionsCategoryMapperProvider,
      Provider<ScheduledRidesInfoMapper> scheduledRidesInfoMapperProvider,
      Provider<RideOptionsSnackbarMapper> rideOptionsSnackbarMapperProvider,
      Provider<ImageDataNetworkMapper> imageDataNetworkMapperProvider,
      Provider<ColorMapper> colorMapperProvider,
      Provider<RideOptionsCategoryReferenceMapper> categoryReferenceMapperProvider) {
    return new RideOptionsMapper_Factory(rideOptionsCategoryMapperProvider, scheduledRidesInfoMapperProvider, rideOptionsSnackbarMapperProvider, imageDataNetworkMapperProvider, colorMapperProvider, categoryReferenceMapperProvider);
  }

  /**
   * Builds the mapper directly from existing instances, bypassing providers. The parameter order
   * here, in get() and in create must track the RideOptionsMapper constructor.
   */
  public static RideOptionsMapper newInstance(RideOptionsCategoryMapper rideOptionsCategoryMapper,
      ScheduledRidesInfoMapper scheduledRidesInfoMapper,
      RideOptionsSnackbarMapper rideOptionsSnackbarMapper,
      ImageDataNetworkMapper imageDataNetworkMapper, ColorMapper colorMapper,
      RideOptionsCategoryReferenceMapper categoryReferenceMapper) {
    return new RideOptionsMapper(rideOptionsCategoryMapper, scheduledRidesInfoMapper, rideOptionsSnackbarMapper, imageDataNetworkMapper, colorMapper, categoryReferenceMapper);
  }
}

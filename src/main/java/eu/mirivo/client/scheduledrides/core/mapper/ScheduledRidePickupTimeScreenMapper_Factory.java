/*
 * Builds ScheduledRidePickupTimeScreenMapper objects for Dagger from three collaborators: a
 * PickupTimeScreenActionMapper, a ColorMapper and an ImageNodeMapper. The providers are fixed at
 * construction. get() pulls one value from each, and newInstance passes them in the same order to
 * the mapper's constructor. Every get() call produces a new screen mapper.
 */
package eu.mirivo.client.scheduledrides.core.mapper;

import dagger.internal.Factory;

import eu.mirivo.client.backenddrivenuicore.map.ColorMapper;
import eu.mirivo.client.backenddrivenuicore.map.ImageNodeMapper;

import javax.inject.Provider;

/**
 * This class is a factory for creating instances of ScheduledRidePickupTimeScreenMapper.
 * It is used to inject the necessary dependencies into the ScheduledRidePickupTimeScreenMapper instances.
 */
public final class ScheduledRidePickupTimeScreenMapper_Factory implements Factory<ScheduledRidePickupTimeScreenMapper> {
  // These are the providers for the dependencies that will be injected into the ScheduledRidePickupTimeScreenMapper instances.
  private final Provider<PickupTimeScreenActionMapper> pickupTimeScreenActionMapperProvider;
  /**
   * Provides the ColorMapper that becomes the screen mapper's second constructor argument.
   */
  private final Provider<ColorMapper> colorMapperProvider;
  /**
   * Typed for ImageNodeMapper; its value becomes the third constructor argument, matching the
   * boltImageMapper parameter of newInstance.
   */
  private final Provider<ImageNodeMapper> boltImageMapperProvider;

  /**
   * This is the constructor for the factory.
   * It takes the providers for the dependencies as parameters.
   *
   * @param pickupTimeScreenActionMapperProvider the provider for the PickupTimeScreenActionMapper
   * @param colorMapperProvider the provider for the ColorMapper
   * @param boltImageMapperProvider the provider for the ImageNodeMapper
   */
  public ScheduledRidePickupTimeScreenMapper_Factory(
      Provider<PickupTimeScreenActionMapper> pickupTimeScreenActionMapperProvider,
      Provider<ColorMapper> colorMapperProvider,
      Provider<ImageNodeMapper> boltImageMapperProvider) {
    // Providers are kept rather than resolved instances, so none of the three mappers is obtained
    // until a screen mapper is requested through get().
    this.pickupTimeScreenActionMapperProvider = pickupTimeScreenActionMapperProvider;
    this.colorMapperProvider = colorMapperProvider;
    this.boltImageMapperProvider = boltImageMapperProvider;
  }

  /**
   * This method is used to get an instance of the ScheduledRidePickupTimeScreenMapper.
   * It uses the providers to get the dependencies and then creates a new instance of the ScheduledRidePickupTimeScreenMapper.
   *
   * @return a new instance of the ScheduledRidePickupTimeScreenMapper
   */
  @Override
  public ScheduledRidePickupTimeScreenMapper get() {
    // The three providers are queried in parameter order on each call. Each value must match its
    // constructor position, and the compiler enforces this because all three types differ.
    return newInstance(pickupTimeScreenActionMapperProvider.get(), colorMapperProvider.get(), boltImageMapperProvider.get());
  }

  /**
   * This method is used to create the factory for the ScheduledRidePickupTimeScreenMapper.
   *
   * @param pickupTimeScreenActionMapperProvider the provider for the PickupTimeScreenActionMapper
   * @param colorMapperProvider the provider for the ColorMapper
   * @param boltImageMapperProvider the provider for the ImageNodeMapper
   *
   * @return a new instance of the ScheduledRidePickupTimeScreenMapper_Factory
   */
  public static ScheduledRidePickupTimeScreenMapper_Factory create(
      Provider<PickupTimeScreenActionMapper> pickupTimeScreenActionMapperProvider,
      Provider<ColorMapper> colorMapperProvider,
      Provider<ImageNodeMapper> boltImageMapperProvider) {
    // Returns a new factory on every call, unlike the no-argument factories in this package, which
    // hand back one shared instance.
    return new ScheduledRidePickupTimeScreenMapper_Factory(pickupTimeScreenActionMapperProvider, colorMapperProvider, boltImageMapperProvider);
  }

  /**
   * This method is used to create a new instance of the ScheduledRidePickupTimeScreenMapper.
   *
   * @param pickupTimeScreenActionMapper the PickupTimeScreenActionMapper
   * @param colorMapper the ColorMapper
   * @param boltImageMapper the ImageNodeMapper
   *
   * @return a new instance of the ScheduledRidePickupTimeScreenMapper
   */
  public static ScheduledRidePickupTimeScreenMapper newInstance(
      PickupTimeScreenActionMapper pickupTimeScreenActionMapper, ColorMapper colorMapper,
      ImageNodeMapper boltImageMapper) {
    // Direct construction path with no provider lookup; the caller must supply all three mappers.
    return new ScheduledRidePickupTimeScreenMapper(pickupTimeScreenActionMapper, colorMapper, boltImageMapper);
  }
}

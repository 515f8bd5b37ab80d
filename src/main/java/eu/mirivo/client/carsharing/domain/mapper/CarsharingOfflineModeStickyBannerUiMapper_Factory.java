/*
 * Creates CarsharingOfflineModeStickyBannerUiMapper instances by pulling a ResourcesProvider out
 * of the stored Provider and passing it to the constructor through newInstance. create gives a new
 * factory per call.
 */
package eu.mirivo.client.carsharing.domain.mapper;

import dagger.internal.Factory;

import eu.mirivo.client.utils.ResourcesProvider;

import javax.inject.Provider;

public final class CarsharingOfflineModeStickyBannerUiMapper_Factory implements Factory<CarsharingOfflineModeStickyBannerUiMapper> {
  /**
   * Despite its name, this field is a Provider that yields a ResourcesProvider, not the
   * ResourcesProvider itself.
   */
  private final Provider<ResourcesProvider> resourcesProvider;

  public CarsharingOfflineModeStickyBannerUiMapper_Factory(
      Provider<ResourcesProvider> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public CarsharingOfflineModeStickyBannerUiMapper get() {
    // get() here unwraps the Provider to reach the ResourcesProvider; a new mapper results on each
    // call.
    return newInstance(resourcesProvider.get());
  }

  public static CarsharingOfflineModeStickyBannerUiMapper_Factory create(
      Provider<ResourcesProvider> resourcesProvider) {
    return new CarsharingOfflineModeStickyBannerUiMapper_Factory(resourcesProvider);
  }

  public static CarsharingOfflineModeStickyBannerUiMapper newInstance(
      ResourcesProvider resourcesProvider) {
    return new CarsharingOfflineModeStickyBannerUiMapper(resourcesProvider);
  }
}

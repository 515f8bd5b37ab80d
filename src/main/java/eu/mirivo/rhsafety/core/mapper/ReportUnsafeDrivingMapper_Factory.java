/*
 * Builds ReportUnsafeDrivingMapper objects for Dagger by taking an ImageDataNetworkMapper from a
 * Provider and passing it to the mapper's constructor; get() goes through newInstance(), so
 * injection and direct callers share one construction route.
 */
package eu.mirivo.rhsafety.core.mapper;

import dagger.internal.Factory;

import eu.mirivo.client.core.data.network.mapper.ImageDataNetworkMapper;

import javax.inject.Provider;

public final class ReportUnsafeDrivingMapper_Factory implements Factory<ReportUnsafeDrivingMapper> {
  private final Provider<ImageDataNetworkMapper> imageDataNetworkMapperProvider;

  public ReportUnsafeDrivingMapper_Factory(
      Provider<ImageDataNetworkMapper> imageDataNetworkMapperProvider) {
    this.imageDataNetworkMapperProvider = imageDataNetworkMapperProvider;
  }

  @Override
  public ReportUnsafeDrivingMapper get() {
    // Asks the provider again on every call and wraps the result in a new mapper, so two get()
    // calls yield two distinct mapper objects.
    return newInstance(imageDataNetworkMapperProvider.get());
  }

  public static ReportUnsafeDrivingMapper_Factory create(
      Provider<ImageDataNetworkMapper> imageDataNetworkMapperProvider) {
    return new ReportUnsafeDrivingMapper_Factory(imageDataNetworkMapperProvider);
  }

  public static ReportUnsafeDrivingMapper newInstance(ImageDataNetworkMapper imageDataNetworkMapper) {
    return new ReportUnsafeDrivingMapper(imageDataNetworkMapper);
  }
}

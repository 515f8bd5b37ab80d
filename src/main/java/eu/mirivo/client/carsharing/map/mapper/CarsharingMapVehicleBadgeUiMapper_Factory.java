/*
 * Provides CarsharingMapVehicleBadgeUiMapper to Dagger. Each get() call resolves the Context and
 * ImageLoader providers and hands the two values to the mapper's constructor through newInstance.
 */
package eu.mirivo.client.carsharing.map.mapper;

import android.content.Context;

import dagger.internal.Factory;

import eu.mirivo.client.helper.image.ImageLoader;

import javax.inject.Provider;

public final class CarsharingMapVehicleBadgeUiMapper_Factory implements Factory<CarsharingMapVehicleBadgeUiMapper> {
  private final Provider<Context> contextProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  public CarsharingMapVehicleBadgeUiMapper_Factory(Provider<Context> contextProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    this.contextProvider = contextProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public CarsharingMapVehicleBadgeUiMapper get() {
    // The Context is resolved before the ImageLoader, in newInstance's argument order. Nothing is
    // cached here, so repeated get() calls build separate mappers.
    return newInstance(contextProvider.get(), imageLoaderProvider.get());
  }

  public static CarsharingMapVehicleBadgeUiMapper_Factory create(Provider<Context> contextProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new CarsharingMapVehicleBadgeUiMapper_Factory(contextProvider, imageLoaderProvider);
  }

  public static CarsharingMapVehicleBadgeUiMapper newInstance(Context context,
      ImageLoader imageLoader) {
    return new CarsharingMapVehicleBadgeUiMapper(context, imageLoader);
  }
}

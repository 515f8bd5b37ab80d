/*
 * Supplies ScheduledOrderMarkerIconFactory objects through Dagger's Factory interface. The
 * constructor only stores the Context and ImageLoader providers, and each get() call resolves both
 * and builds a new instance through newInstance.
 */
package eu.mirivo.client.carsharing.map.iconfactory;

import android.content.Context;

import dagger.internal.Factory;

import eu.mirivo.client.helper.image.ImageLoader;

import javax.inject.Provider;

public final class ScheduledOrderMarkerIconFactory_Factory implements Factory<ScheduledOrderMarkerIconFactory> {
  private final Provider<Context> contextProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  public ScheduledOrderMarkerIconFactory_Factory(Provider<Context> contextProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    this.contextProvider = contextProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public ScheduledOrderMarkerIconFactory get() {
    return newInstance(contextProvider.get(), imageLoaderProvider.get());
  }

  /**
   * create only wraps the constructor. newInstance skips providers entirely, for callers that
   * already hold a Context and an ImageLoader.
   */
  public static ScheduledOrderMarkerIconFactory_Factory create(Provider<Context> contextProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new ScheduledOrderMarkerIconFactory_Factory(contextProvider, imageLoaderProvider);
  }

  public static ScheduledOrderMarkerIconFactory newInstance(Context context,
      ImageLoader imageLoader) {
    return new ScheduledOrderMarkerIconFactory(context, imageLoader);
  }
}

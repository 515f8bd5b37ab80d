/*
 * Builds ScheduledOptionMarkerIconFactory objects through Dagger's Factory interface. Each get()
 * call pulls a Context and an ImageLoader from the stored providers and passes them to
 * newInstance, so every call returns a new object.
 */
package eu.mirivo.client.carsharing.map.iconfactory;

import android.content.Context;

import dagger.internal.Factory;

import eu.mirivo.client.helper.image.ImageLoader;

import javax.inject.Provider;

public final class ScheduledOptionMarkerIconFactory_Factory implements Factory<ScheduledOptionMarkerIconFactory> {
  private final Provider<Context> contextProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  public ScheduledOptionMarkerIconFactory_Factory(Provider<Context> contextProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    this.contextProvider = contextProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public ScheduledOptionMarkerIconFactory get() {
    // The providers are read here, when get() runs, and not in the constructor, so this factory
    // can exist before its dependencies can be resolved.
    return newInstance(contextProvider.get(), imageLoaderProvider.get());
  }

  public static ScheduledOptionMarkerIconFactory_Factory create(Provider<Context> contextProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new ScheduledOptionMarkerIconFactory_Factory(contextProvider, imageLoaderProvider);
  }

  public static ScheduledOptionMarkerIconFactory newInstance(Context context,
      ImageLoader imageLoader) {
    return new ScheduledOptionMarkerIconFactory(context, imageLoader);
  }
}

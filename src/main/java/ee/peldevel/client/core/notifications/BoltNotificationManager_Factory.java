/*
 * Creates BoltNotificationManager objects for Dagger from an Android Context provider and an
 * ImageLoader provider. get reads both providers on every call and passes the results to
 * newInstance, which calls the constructor. The factory itself holds no manager or context, and
 * create only records the two providers.
 */
package ee.peldevel.client.core.notifications;

import android.content.Context;

import dagger.internal.Factory;

import eu.mirivo.client.helper.image.ImageLoader;

import javax.inject.Provider;

public final class BoltNotificationManager_Factory implements Factory<BoltNotificationManager> {
  private final Provider<Context> contextProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  public BoltNotificationManager_Factory(Provider<Context> contextProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    this.contextProvider = contextProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public BoltNotificationManager get() {
    return newInstance(contextProvider.get(), imageLoaderProvider.get());
  }

  public static BoltNotificationManager_Factory create(Provider<Context> contextProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new BoltNotificationManager_Factory(contextProvider, imageLoaderProvider);
  }

  /**
   * Lets callers that already have a Context and an ImageLoader build the manager without
   * providers.
   */
  public static BoltNotificationManager newInstance(Context context, ImageLoader imageLoader) {
    return new BoltNotificationManager(context, imageLoader);
  }
}

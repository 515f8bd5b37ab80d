/*
 * Provides StorySlidesCache objects built from a dispatcher bundle, an image loader, a Lottie
 * image loader and a download file manager. create or the constructor stores the four providers,
 * which are only resolved inside get. get passes their results in a fixed order to newInstance and
 * so to the cache constructor. The factory keeps no other state and returns a new cache on every
 * get.
 */
package eu.mirivo.client.stories.data.cache;

import dagger.internal.Factory;

import eu.mirivo.client.download.DownloadFileManager;
import eu.mirivo.client.helper.image.ImageLoader;
import eu.mirivo.client.helper.image.LottieImageLoader;
import eu.mirivo.coroutines.dispatchers.DispatchersBundle;

import javax.inject.Provider;

public final class StorySlidesCache_Factory implements Factory<StorySlidesCache> {
  /**
   * The provider fields match the cache constructor's parameters one to one. Adding a cache
   * dependency means adding a provider here, to both constructors and to newInstance, in the same
   * order.
   */
  private final Provider<DispatchersBundle> dispatchersBundleProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<LottieImageLoader> lottieImageLoaderProvider;

  private final Provider<DownloadFileManager> downloadFileManagerProvider;

  public StorySlidesCache_Factory(Provider<DispatchersBundle> dispatchersBundleProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<LottieImageLoader> lottieImageLoaderProvider,
      Provider<DownloadFileManager> downloadFileManagerProvider) {
    this.dispatchersBundleProvider = dispatchersBundleProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.lottieImageLoaderProvider = lottieImageLoaderProvider;
    this.downloadFileManagerProvider = downloadFileManagerProvider;
  }

  @Override
  public StorySlidesCache get() {
    // Resolves the dispatchers, the image loader, the Lottie loader and then the download manager,
    // matching the parameter order of newInstance.
    return newInstance(dispatchersBundleProvider.get(), imageLoaderProvider.get(), lottieImageLoaderProvider.get(), downloadFileManagerProvider.get());
  }

  public static StorySlidesCache_Factory create(
      Provider<DispatchersBundle> dispatchersBundleProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<LottieImageLoader> lottieImageLoaderProvider,
      Provider<DownloadFileManager> downloadFileManagerProvider) {
    return new StorySlidesCache_Factory(dispatchersBundleProvider, imageLoaderProvider, lottieImageLoaderProvider, downloadFileManagerProvider);
  }

  /**
   * Constructs a cache directly from resolved values, bypassing the providers.
   */
  public static StorySlidesCache newInstance(DispatchersBundle dispatchersBundle,
      ImageLoader imageLoader, LottieImageLoader lottieImageLoader,
      DownloadFileManager downloadFileManager) {
    return new StorySlidesCache(dispatchersBundle, imageLoader, lottieImageLoader, downloadFileManager);
  }
}

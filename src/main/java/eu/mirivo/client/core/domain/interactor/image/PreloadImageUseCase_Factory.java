/*
 * Dagger factory that assembles a PreloadImageUseCase from three providers: a Lottie image loader,
 * a general image loader and the Rx schedulers. The providers are stored at construction and only
 * read in get, so nothing is resolved until an instance is needed.
 */
package eu.mirivo.client.core.domain.interactor.image;

import dagger.internal.Factory;

import eu.mirivo.client.helper.image.ImageLoader;
import eu.mirivo.client.helper.image.LottieImageLoader;
import eu.mirivo.client.tools.rx.RxSchedulers;

import javax.inject.Provider;

public final class PreloadImageUseCase_Factory implements Factory<PreloadImageUseCase> {
  private final Provider<LottieImageLoader> lottieImageLoaderProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  public PreloadImageUseCase_Factory(Provider<LottieImageLoader> lottieImageLoaderProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<RxSchedulers> rxSchedulersProvider) {
    this.lottieImageLoaderProvider = lottieImageLoaderProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  @Override
  public PreloadImageUseCase get() {
    // Arguments are fetched in the order the constructor takes them, and each call yields a new
    // use case.
    return newInstance(lottieImageLoaderProvider.get(), imageLoaderProvider.get(), rxSchedulersProvider.get());
  }

  public static PreloadImageUseCase_Factory create(Provider<LottieImageLoader> lottieImageLoaderProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<RxSchedulers> rxSchedulersProvider) {
    return new PreloadImageUseCase_Factory(lottieImageLoaderProvider, imageLoaderProvider, rxSchedulersProvider);
  }

  /**
   * Static entry point for callers that already hold the three dependencies and want to skip the
   * providers.
   */
  public static PreloadImageUseCase newInstance(LottieImageLoader lottieImageLoader,
      ImageLoader imageLoader, RxSchedulers rxSchedulers) {
    return new PreloadImageUseCase(lottieImageLoader, imageLoader, rxSchedulers);
  }
}

/*
 * Dagger factory that makes a CapturedImageHandler from a BitmapSaver and an ImageFileProvider.
 * The create overload taking Providers only wraps them and resolves nothing. get asks both
 * providers for their current values and passes them to the other create, which calls the
 * constructor, so every get returns a new handler.
 */
package eu.mirivo.verification.sdk.internal;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfigDependencyFactory implements Factory<CapturedImageHandler> {
  private final Provider<BitmapSaver> bitmapSaverProvider;

  private final Provider<ImageFileProvider> imageFileProviderProvider;

  public ConfigDependencyFactory(Provider<BitmapSaver> bitmapSaverProvider,
      Provider<ImageFileProvider> imageFileProviderProvider) {
    this.bitmapSaverProvider = bitmapSaverProvider;
    this.imageFileProviderProvider = imageFileProviderProvider;
  }

  public static CapturedImageHandler create(BitmapSaver bitmapSaverDependency,
      ImageFileProvider imageFileProviderDependency) {
    return new CapturedImageHandler(bitmapSaverDependency, imageFileProviderDependency);
  }

  public static ConfigDependencyFactory create(Provider<BitmapSaver> bitmapSaverProvider,
      Provider<ImageFileProvider> imageFileProviderProvider) {
    return new ConfigDependencyFactory(bitmapSaverProvider, imageFileProviderProvider);
  }

  @Override
  public CapturedImageHandler get() {
    return create(bitmapSaverProvider.get(), imageFileProviderProvider.get());
  }
}

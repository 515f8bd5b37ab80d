/*
 * The two static create overloads are told apart only by parameter type. A VerificationAssetMapper
 * builds a loader, and a Provider builds the factory. get() links them by resolving the provider
 * and calling the mapper overload.
 */
package eu.mirivo.verification.sdk.internal;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for VerificationAssetLoader. Each get() returns a new loader built from whatever
 * the mapper provider supplies at that moment.
 */
public final class VerificationAssetLoaderFactory implements Factory<VerificationAssetLoader> {
  private final Provider<VerificationAssetMapper> verificationAssetMapperProvider;

  public VerificationAssetLoaderFactory(Provider<VerificationAssetMapper> verificationAssetMapperProvider) {
    this.verificationAssetMapperProvider = verificationAssetMapperProvider;
  }

  /**
   * This overload returns a loader, not a factory. It plays the part the other factories give to
   * newInstance().
   */
  public static VerificationAssetLoader create(
      VerificationAssetMapper verificationAssetMapperDependency) {
    return new VerificationAssetLoader(verificationAssetMapperDependency);
  }

  public static VerificationAssetLoaderFactory create(
      Provider<VerificationAssetMapper> verificationAssetMapperProvider) {
    return new VerificationAssetLoaderFactory(verificationAssetMapperProvider);
  }

  @Override
  public VerificationAssetLoader get() {
    // The mapper argument makes Kotlin or Java pick the loader-building create(), not the factory
    // one.
    return create(verificationAssetMapperProvider.get());
  }
}

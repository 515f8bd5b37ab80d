package eu.mirivo.verification.sdk.internal;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for VerificationAssetLoader. Each get() returns a new loader built from whatever
 * the mapper provider supplies at that moment.
 */
public final class ProviderFactory2 implements Factory<VerificationAssetLoader> {
  private final Provider<VerificationAssetMapper> verificationAssetMapperProvider;

  public ProviderFactory2(Provider<VerificationAssetMapper> verificationAssetMapperProvider) {
    this.verificationAssetMapperProvider = verificationAssetMapperProvider;
  }

  public static VerificationAssetLoader create(
      VerificationAssetMapper verificationAssetMapperDependency) {
    return new VerificationAssetLoader(verificationAssetMapperDependency);
  }

  public static ProviderFactory2 create(
      Provider<VerificationAssetMapper> verificationAssetMapperProvider) {
    return new ProviderFactory2(verificationAssetMapperProvider);
  }

  @Override
  public VerificationAssetLoader get() {
    return create(verificationAssetMapperProvider.get());
  }
}

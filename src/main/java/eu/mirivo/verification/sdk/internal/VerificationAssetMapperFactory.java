/*
 * Stores a DimensionMapper provider and resolves it only on get(). newInstance() holds the single
 * VerificationAssetMapper constructor call, shared by the factory and by direct callers.
 */
package eu.mirivo.verification.sdk.internal;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that builds a new VerificationAssetMapper from a DimensionMapper on each get().
 */
public final class VerificationAssetMapperFactory implements Factory<VerificationAssetMapper> {
  private final Provider<DimensionMapper> dimensionMapperProvider;

  public VerificationAssetMapperFactory(Provider<DimensionMapper> dimensionMapperProvider) {
    this.dimensionMapperProvider = dimensionMapperProvider;
  }

  @Override
  public VerificationAssetMapper get() {
    // With an unscoped DimensionMapper provider, each mapper built here gets its own
    // DimensionMapper.
    return newInstance(dimensionMapperProvider.get());
  }

  public static VerificationAssetMapperFactory create(
      Provider<DimensionMapper> dimensionMapperProvider) {
    return new VerificationAssetMapperFactory(dimensionMapperProvider);
  }

  public static VerificationAssetMapper newInstance(DimensionMapper dimensionMapper) {
    return new VerificationAssetMapper(dimensionMapper);
  }
}

/*
 * Dagger factory for VerificationAssetRepository. get() takes the asset mapper, asset storage and
 * asset loader from three providers and passes them, in that order, to newInstance, which
 * constructs a new repository on every call.
 */
package eu.mirivo.verification.sdk.internal;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerificationAssetRepositoryFactory implements Factory<VerificationAssetRepository> {
    private final Provider<VerificationAssetMapper> assetMapperProvider;
    private final Provider<AssetStorage> assetStorageProvider;
    private final Provider<AssetLoader> assetLoaderProvider;

    public VerificationAssetRepositoryFactory(Provider<VerificationAssetMapper> assetMapperProvider, Provider<AssetStorage> assetStorageProvider, Provider<AssetLoader> assetLoaderProvider) {
        this.assetMapperProvider = assetMapperProvider;
        this.assetStorageProvider = assetStorageProvider;
        this.assetLoaderProvider = assetLoaderProvider;
    }

    @Override
    public VerificationAssetRepository get() {
        // Nothing is cached, so each get() calls every provider again. Whether the mapper, storage
        // or loader is reused depends on how those providers are set up.
        return newInstance(this.assetMapperProvider.get(), this.assetStorageProvider.get(), this.assetLoaderProvider.get());
    }

    public static VerificationAssetRepository newInstance(VerificationAssetMapper assetMapper, AssetStorage assetStorage, AssetLoader assetLoader) {
        return new VerificationAssetRepository(assetMapper, assetStorage, assetLoader);
    }

    public static VerificationAssetRepositoryFactory create(Provider<VerificationAssetMapper> assetMapperProvider, Provider<AssetStorage> assetStorageProvider, Provider<AssetLoader> assetLoaderProvider) {
        return new VerificationAssetRepositoryFactory(assetMapperProvider, assetStorageProvider, assetLoaderProvider);
    }
}

/*
 * Dagger factory that creates an AssetLoader from the AssetService its provider supplies, building
 * a new loader on each get(). newInstance does the construction for callers that already hold an
 * AssetService.
 */
package eu.mirivo.verification.sdk.internal;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SingleArgFactory implements Factory<AssetLoader> {
    private final Provider<AssetService> assetServiceProvider;

    public SingleArgFactory(Provider<AssetService> assetServiceProvider) {
        this.assetServiceProvider = assetServiceProvider;
    }

    @Override
    public AssetLoader get() {
        return newInstance(this.assetServiceProvider.get());
    }

    public static AssetLoader newInstance(AssetService assetService) {
        return new AssetLoader(assetService);
    }

    public static SingleArgFactory create(Provider<AssetService> assetServiceProvider) {
        return new SingleArgFactory(assetServiceProvider);
    }
}

/*
 * Dagger factory for PairMapper that takes a ResourceProvider and a StepCache from its providers
 * and passes them to the PairMapper constructor. Each get() builds a new PairMapper, and nothing
 * here caches it. In the flow component it receives the same resource provider that also feeds the
 * step cache.
 */
package eu.mirivo.verification.sdk.internal;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PairFactory implements Factory<PairMapper> {
    private final Provider<ResourceProvider> resourceProviderProvider;
    private final Provider<StepCache> stepCacheProvider;

    public PairFactory(Provider<ResourceProvider> resourceProviderProvider, Provider<StepCache> stepCacheProvider) {
        this.resourceProviderProvider = resourceProviderProvider;
        this.stepCacheProvider = stepCacheProvider;
    }

    @Override
    public PairMapper get() {
        return newInstance(this.resourceProviderProvider.get(), this.stepCacheProvider.get());
    }

    public static PairMapper newInstance(ResourceProvider resourceProvider, StepCache stepCache) {
        return new PairMapper(resourceProvider, stepCache);
    }

    public static PairFactory create(Provider<ResourceProvider> resourceProviderProvider, Provider<StepCache> stepCacheProvider) {
        return new PairFactory(resourceProviderProvider, stepCacheProvider);
    }
}

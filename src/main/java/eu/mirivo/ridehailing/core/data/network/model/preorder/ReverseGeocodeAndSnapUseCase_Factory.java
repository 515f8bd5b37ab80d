/*
 * Creates ReverseGeocodeAndSnapUseCase objects for Dagger by pairing a BoltGeocoder with a
 * PreOrderRepository, both drawn from providers that are stored at construction and read lazily.
 */
package eu.mirivo.ridehailing.core.data.network.model.preorder;

import dagger.internal.Factory;

import ee.peldevel.client.core.services.location.search.BoltGeocoder;

import eu.mirivo.ridehailing.core.data.repo.PreOrderRepository;

import javax.inject.Provider;

public final class ReverseGeocodeAndSnapUseCase_Factory implements Factory<ReverseGeocodeAndSnapUseCase> {
    private final Provider<BoltGeocoder> boltGeocoderProvider;
    private final Provider<PreOrderRepository> preOrderRepositoryProvider;

    public ReverseGeocodeAndSnapUseCase_Factory(Provider<BoltGeocoder> boltGeocoderProvider, Provider<PreOrderRepository> preOrderRepositoryProvider) {
        this.boltGeocoderProvider = boltGeocoderProvider;
        this.preOrderRepositoryProvider = preOrderRepositoryProvider;
    }

    @Override
    public ReverseGeocodeAndSnapUseCase get() {
        // The providers are only queried here, not in the constructor, so building the factory
        // does not build the geocoder or the repository; each get() returns a new use case.
        return newInstance(this.boltGeocoderProvider.get(), this.preOrderRepositoryProvider.get());
    }

    public static ReverseGeocodeAndSnapUseCase_Factory create(Provider<BoltGeocoder> boltGeocoderProvider, Provider<PreOrderRepository> preOrderRepositoryProvider) {
        return new ReverseGeocodeAndSnapUseCase_Factory(boltGeocoderProvider, preOrderRepositoryProvider);
    }

    /**
     * Lets callers build the use case directly from ready instances, without going through
     * providers.
     */
    public static ReverseGeocodeAndSnapUseCase newInstance(BoltGeocoder boltGeocoder, PreOrderRepository preOrderRepository) {
        return new ReverseGeocodeAndSnapUseCase(boltGeocoder, preOrderRepository);
    }
}

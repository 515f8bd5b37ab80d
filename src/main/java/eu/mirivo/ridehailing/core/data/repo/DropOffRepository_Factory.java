/*
 * Assembles DropOffRepository for Dagger from five dependencies: a BoltApiCreator, a
 * DestinationStopNetworkMapper, a DropOffsMapper, a DropOffReverseGeocodeMapper and a
 * DispatchersBundle. Each is held as a provider and resolved only inside get(), which forwards the
 * five values to newInstance in the constructor's order.
 */
package eu.mirivo.ridehailing.core.data.repo;

import dagger.internal.Factory;

import eu.mirivo.client.network.config.BoltApiCreator;
import eu.mirivo.coroutines.dispatchers.DispatchersBundle;
import eu.mirivo.ridehailing.core.data.network.mapper.DropOffReverseGeocodeMapper;
import eu.mirivo.ridehailing.core.data.network.mapper.DropOffsMapper;
import eu.mirivo.ridehailing.core.data.network.mapper.preorder.DestinationStopNetworkMapper;

import javax.inject.Provider;

public final class DropOffRepository_Factory implements Factory<DropOffRepository> {
    /**
     * Fields are declared alphabetically. The constructor, create(), get() and newInstance instead
     * all use this order: API creator, destination stop mapper, drop-offs mapper, reverse geocode
     * mapper, dispatchers bundle.
     */
    private final Provider<BoltApiCreator> apiCreatorProvider;
    private final Provider<DestinationStopNetworkMapper> destinationStopNetworkMapperProvider;
    private final Provider<DispatchersBundle> dispatchersBundleProvider;
    private final Provider<DropOffsMapper> dropOffsMapperProvider;
    private final Provider<DropOffReverseGeocodeMapper> reverseGeocodeMapperProvider;

    public DropOffRepository_Factory(Provider<BoltApiCreator> apiCreatorProvider, Provider<DestinationStopNetworkMapper> destinationStopNetworkMapperProvider, Provider<DropOffsMapper> dropOffsMapperProvider, Provider<DropOffReverseGeocodeMapper> reverseGeocodeMapperProvider, Provider<DispatchersBundle> dispatchersBundleProvider) {
        this.apiCreatorProvider = apiCreatorProvider;
        this.destinationStopNetworkMapperProvider = destinationStopNetworkMapperProvider;
        this.dropOffsMapperProvider = dropOffsMapperProvider;
        this.reverseGeocodeMapperProvider = reverseGeocodeMapperProvider;
        this.dispatchersBundleProvider = dispatchersBundleProvider;
    }

    @Override
    public DropOffRepository get() {
        // Every call reads all five providers and constructs a new repository. All five argument
        // types differ, so passing them in the wrong order fails to compile rather than silently
        // mixing dependencies.
        return newInstance(this.apiCreatorProvider.get(), this.destinationStopNetworkMapperProvider.get(), this.dropOffsMapperProvider.get(), this.reverseGeocodeMapperProvider.get(), this.dispatchersBundleProvider.get());
    }

    /**
     * Takes the providers in constructor order and returns a new factory each time.
     */
    public static DropOffRepository_Factory create(Provider<BoltApiCreator> apiCreatorProvider, Provider<DestinationStopNetworkMapper> destinationStopNetworkMapperProvider, Provider<DropOffsMapper> dropOffsMapperProvider, Provider<DropOffReverseGeocodeMapper> reverseGeocodeMapperProvider, Provider<DispatchersBundle> dispatchersBundleProvider) {
        return new DropOffRepository_Factory(apiCreatorProvider, destinationStopNetworkMapperProvider, dropOffsMapperProvider, reverseGeocodeMapperProvider, dispatchersBundleProvider);
    }

    public static DropOffRepository newInstance(BoltApiCreator apiCreator, DestinationStopNetworkMapper destinationStopNetworkMapper, DropOffsMapper dropOffsMapper, DropOffReverseGeocodeMapper reverseGeocodeMapper, DispatchersBundle dispatchersBundle) {
        return new DropOffRepository(apiCreator, destinationStopNetworkMapper, dropOffsMapper, reverseGeocodeMapper, dispatchersBundle);
    }
}

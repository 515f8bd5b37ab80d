/*
 * Supplies RoutePointsPrimaryDetailMapper instances for Dagger, each built around one
 * PickupDirectionsMapper taken from the stored provider.
 */
package eu.mirivo.ridehailing.core.data.network.mapper.route;

import dagger.internal.Factory;

import eu.mirivo.ridehailing.core.data.network.mapper.PickupDirectionsMapper;

import javax.inject.Provider;

public final class RoutePointsPrimaryDetailMapper_Factory implements Factory<RoutePointsPrimaryDetailMapper> {
    private final Provider<PickupDirectionsMapper> pickupDirectionsMapperProvider;

    public RoutePointsPrimaryDetailMapper_Factory(Provider<PickupDirectionsMapper> pickupDirectionsMapperProvider) {
        this.pickupDirectionsMapperProvider = pickupDirectionsMapperProvider;
    }

    @Override
    public RoutePointsPrimaryDetailMapper get() {
        // The provider is read on every get(), so each call yields a new mapper; the provider
        // itself decides whether the PickupDirectionsMapper is reused.
        return newInstance(this.pickupDirectionsMapperProvider.get());
    }

    /**
     * Equivalent to calling the constructor: it wraps the provider in a new factory on each call.
     */
    public static RoutePointsPrimaryDetailMapper_Factory create(Provider<PickupDirectionsMapper> pickupDirectionsMapperProvider) {
        return new RoutePointsPrimaryDetailMapper_Factory(pickupDirectionsMapperProvider);
    }

    public static RoutePointsPrimaryDetailMapper newInstance(PickupDirectionsMapper pickupDirectionsMapper) {
        return new RoutePointsPrimaryDetailMapper(pickupDirectionsMapper);
    }
}

/*
 * Builds RoutePointsListMapper objects for Dagger from three providers: a ColorMapper, an
 * ImageDataNetworkMapper and a RoutePointsPrimaryDetailMapper. get() pulls one value from each
 * provider and hands them to newInstance, the single place where the mapper constructor is called.
 */
package eu.mirivo.ridehailing.core.data.network.mapper.route;

import dagger.internal.Factory;

import eu.mirivo.client.backenddrivenuicore.map.ColorMapper;
import eu.mirivo.client.core.data.network.mapper.ImageDataNetworkMapper;

import javax.inject.Provider;

public final class RoutePointsListMapper_Factory implements Factory<RoutePointsListMapper> {
    private final Provider<ColorMapper> colorMapperProvider;
    private final Provider<ImageDataNetworkMapper> imageMapperProvider;
    private final Provider<RoutePointsPrimaryDetailMapper> routePointsPrimaryDetailMapperProvider;

    public RoutePointsListMapper_Factory(Provider<ColorMapper> colorMapperProvider, Provider<ImageDataNetworkMapper> imageMapperProvider, Provider<RoutePointsPrimaryDetailMapper> routePointsPrimaryDetailMapperProvider) {
        this.colorMapperProvider = colorMapperProvider;
        this.imageMapperProvider = imageMapperProvider;
        this.routePointsPrimaryDetailMapperProvider = routePointsPrimaryDetailMapperProvider;
    }

    @Override
    public RoutePointsListMapper get() {
        // Every call asks each provider again and constructs a fresh mapper. Whether the three
        // dependencies are shared between mappers is decided by the providers' own bindings, not
        // here.
        return newInstance(this.colorMapperProvider.get(), this.imageMapperProvider.get(), this.routePointsPrimaryDetailMapperProvider.get());
    }

    public static RoutePointsListMapper_Factory create(Provider<ColorMapper> colorMapperProvider, Provider<ImageDataNetworkMapper> imageMapperProvider, Provider<RoutePointsPrimaryDetailMapper> routePointsPrimaryDetailMapperProvider) {
        return new RoutePointsListMapper_Factory(colorMapperProvider, imageMapperProvider, routePointsPrimaryDetailMapperProvider);
    }

    /**
     * Arguments go straight to the constructor in the same order, so any change to the mapper's
     * constructor signature must be mirrored here, in get() and in create().
     */
    public static RoutePointsListMapper newInstance(ColorMapper colorMapper, ImageDataNetworkMapper imageMapper, RoutePointsPrimaryDetailMapper routePointsPrimaryDetailMapper) {
        return new RoutePointsListMapper(colorMapper, imageMapper, routePointsPrimaryDetailMapper);
    }
}

/*
 * Holds the map SDK initializer factory for the whole process. getInitializerFactory throws
 * IllegalArgumentException until init has run, and both methods lock on this object.
 */
package ee.peldevel.map.di

import ee.peldevel.map.mapsdk.MapSdkInitializer
import ee.peldevel.map.utils.Logger

object MapDependencyProvider {

    private var initializerFactory: MapSdkInitializer.Factory? = null

    @Synchronized
    fun init(initializerFactory: MapSdkInitializer.Factory, logger: Logger) {
        this.initializerFactory = initializerFactory
        Logger.init(logger)
    }

    @Synchronized
    fun getInitializerFactory(): MapSdkInitializer.Factory {
        return requireNotNull(initializerFactory)
    }
}

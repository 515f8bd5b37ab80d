/*
 * Supplies ActiveRideMapElementsComponentsRepository through Dagger. With no dependencies, the
 * factory itself is one shared object, while each get() still builds a new repository.
 */
package eu.mirivo.ridehailing.core.data.repo;

import dagger.internal.Factory;

public final class ActiveRideMapElementsComponentsRepository_Factory implements Factory<ActiveRideMapElementsComponentsRepository> {

    /**
     * The JVM initializes this nested class once, on its first access from create(), so INSTANCE
     * is created lazily and only once.
     */
    private static final class InstanceHolder {
        private static final ActiveRideMapElementsComponentsRepository_Factory INSTANCE = new ActiveRideMapElementsComponentsRepository_Factory();
    }

    @Override
    public ActiveRideMapElementsComponentsRepository get() {
        return newInstance();
    }

    public static ActiveRideMapElementsComponentsRepository_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static ActiveRideMapElementsComponentsRepository newInstance() {
        return new ActiveRideMapElementsComponentsRepository();
    }
}

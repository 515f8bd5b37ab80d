/*
 * Supplies OrderErrorRepository through Dagger. The dependency-free factory is one lazily created
 * shared instance, while each get() returns a fresh repository.
 */
package eu.mirivo.ridehailing.core.data.repo;

import dagger.internal.Factory;

public final class OrderErrorRepository_Factory implements Factory<OrderErrorRepository> {

    private static final class InstanceHolder {
        private static final OrderErrorRepository_Factory INSTANCE = new OrderErrorRepository_Factory();
    }

    @Override
    public OrderErrorRepository get() {
        return newInstance();
    }

    /**
     * Always returns the same factory, the one held by InstanceHolder.
     */
    public static OrderErrorRepository_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static OrderErrorRepository newInstance() {
        return new OrderErrorRepository();
    }
}

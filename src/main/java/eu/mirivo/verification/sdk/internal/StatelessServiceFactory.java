/*
 * Hands out one shared factory instance that builds a new StatelessService on each get.
 */
package eu.mirivo.verification.sdk.internal;

import dagger.internal.Factory;

public final class StatelessServiceFactory implements Factory<StatelessService> {
    public static StatelessServiceFactory getInstance() {
        return StatelessServiceFactory.InstanceHolder.instance;
    }

    public static StatelessService createInstance() {
        return new StatelessService();
    }

    @Override
    public StatelessService get() {
        return createInstance();
    }

    /**
     * The nested holder class creates the shared factory lazily, on the first getInstance call.
     */
    private static final class InstanceHolder {
        private static final StatelessServiceFactory instance = new StatelessServiceFactory();
    }
}

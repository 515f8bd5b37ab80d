/*
 * Hands out one shared factory instance that builds a new StatelessUtility on each get.
 */
package eu.mirivo.verification.sdk.internal;

import dagger.internal.Factory;

public final class StatelessUtilityFactory implements Factory<StatelessUtility> {
    public static StatelessUtilityFactory getInstance() {
        return StatelessUtilityFactory.InstanceHolder.instance;
    }

    public static StatelessUtility createInstance() {
        return new StatelessUtility();
    }

    @Override
    public StatelessUtility get() {
        return createInstance();
    }

    /**
     * The nested holder class creates the shared factory lazily, on the first getInstance call.
     */
    private static final class InstanceHolder {
        private static final StatelessUtilityFactory instance = new StatelessUtilityFactory();
    }
}

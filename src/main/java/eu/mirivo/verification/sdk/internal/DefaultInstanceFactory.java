/*
 * Dagger factory for DefaultValues that needs no dependencies. One factory object is shared, but
 * each get() builds a new DefaultValues.
 */
package eu.mirivo.verification.sdk.internal;

import dagger.internal.Factory;

public final class DefaultInstanceFactory implements Factory<DefaultValues> {

    public DefaultInstanceFactory() {
    }

    public static DefaultInstanceFactory instance() {
        return InstanceHolder.INSTANCE;
    }

    public static DefaultValues newInstance() {
        return new DefaultValues();
    }

    @Override
    public DefaultValues get() {
        return newInstance();
    }

    /**
     * The holder idiom defers creating the shared factory until instance() first touches this
     * class, and JVM class initialization makes that creation happen once.
     */
    private static final class InstanceHolder {
        private static final DefaultInstanceFactory INSTANCE = new DefaultInstanceFactory();
    }
}

/*
 * Produces SmartPickupsRepositoryV2 for Dagger from a BoltApiCreator and an RxSchedulers, each
 * fetched from its provider only when get() runs.
 */
package eu.mirivo.ridehailing.core.data.network.repository;

import dagger.internal.Factory;

import eu.mirivo.client.network.config.BoltApiCreator;
import eu.mirivo.client.tools.rx.RxSchedulers;

import javax.inject.Provider;

public final class SmartPickupsRepositoryV2_Factory implements Factory<SmartPickupsRepositoryV2> {
    private final Provider<BoltApiCreator> boltApiCreatorProvider;
    private final Provider<RxSchedulers> rxSchedulersProvider;

    public SmartPickupsRepositoryV2_Factory(Provider<BoltApiCreator> boltApiCreatorProvider, Provider<RxSchedulers> rxSchedulersProvider) {
        this.boltApiCreatorProvider = boltApiCreatorProvider;
        this.rxSchedulersProvider = rxSchedulersProvider;
    }

    @Override
    public SmartPickupsRepositoryV2 get() {
        // The provider order here must match the repository constructor, with BoltApiCreator first
        // and RxSchedulers second. A new repository is built on every call.
        return newInstance(this.boltApiCreatorProvider.get(), this.rxSchedulersProvider.get());
    }

    public static SmartPickupsRepositoryV2_Factory create(Provider<BoltApiCreator> boltApiCreatorProvider, Provider<RxSchedulers> rxSchedulersProvider) {
        return new SmartPickupsRepositoryV2_Factory(boltApiCreatorProvider, rxSchedulersProvider);
    }

    /**
     * A static entry point that bypasses providers entirely and takes the two dependencies as
     * ready objects; get() delegates here, so the constructor call lives in one place.
     */
    public static SmartPickupsRepositoryV2 newInstance(BoltApiCreator boltApiCreator, RxSchedulers rxSchedulers) {
        return new SmartPickupsRepositoryV2(boltApiCreator, rxSchedulers);
    }
}

/*
 * Supplies ShareEtaRepository instances for Dagger, pairing a BoltApiCreator with an RxSchedulers
 * instance. The constructor only stores the two providers; nothing is resolved until get, which
 * pulls one value from each and passes them through newInstance.
 */
package eu.mirivo.rhsafety.core.data.repo;

import dagger.internal.Factory;

import eu.mirivo.client.network.config.BoltApiCreator;
import eu.mirivo.client.tools.rx.RxSchedulers;

import javax.inject.Provider;

public final class ShareEtaRepository_Factory implements Factory<ShareEtaRepository> {
    private final Provider<BoltApiCreator> apiCreatorProvider;
    private final Provider<RxSchedulers> rxSchedulersProvider;

    public ShareEtaRepository_Factory(Provider<BoltApiCreator> apiCreatorProvider,
            Provider<RxSchedulers> rxSchedulersProvider) {
        this.apiCreatorProvider = apiCreatorProvider;
        this.rxSchedulersProvider = rxSchedulersProvider;
    }

    @Override
    public ShareEtaRepository get() {
        // The API creator is resolved before the schedulers, following argument order, and a new
        // repository results from every call.
        return newInstance(apiCreatorProvider.get(), rxSchedulersProvider.get());
    }

    public static ShareEtaRepository_Factory create(Provider<BoltApiCreator> apiCreatorProvider,
            Provider<RxSchedulers> rxSchedulersProvider) {
        return new ShareEtaRepository_Factory(apiCreatorProvider, rxSchedulersProvider);
    }

    public static ShareEtaRepository newInstance(BoltApiCreator apiCreator, RxSchedulers rxSchedulers) {
        return new ShareEtaRepository(apiCreator, rxSchedulers);
    }
}

/*
 * Produces GetCryptoKeyRepository for Dagger from a GetCryptoKeyApi and a DispatchersBundle, both
 * resolved from providers each time an instance is requested.
 */
package eu.mirivo.ridehailing.core.data.repo;

import dagger.internal.Factory;

import eu.mirivo.coroutines.dispatchers.DispatchersBundle;
import eu.mirivo.ridehailing.core.data.api.GetCryptoKeyApi;

import javax.inject.Provider;

public final class GetCryptoKeyRepository_Factory implements Factory<GetCryptoKeyRepository> {
    /**
     * The declaration order differs from the constructor, which takes the API provider first and
     * the dispatchers provider second.
     */
    private final Provider<DispatchersBundle> dispatchersBundleProvider;
    private final Provider<GetCryptoKeyApi> getCryptoKeyApiProvider;

    public GetCryptoKeyRepository_Factory(Provider<GetCryptoKeyApi> getCryptoKeyApiProvider, Provider<DispatchersBundle> dispatchersBundleProvider) {
        this.getCryptoKeyApiProvider = getCryptoKeyApiProvider;
        this.dispatchersBundleProvider = dispatchersBundleProvider;
    }

    @Override
    public GetCryptoKeyRepository get() {
        // Each call builds a new repository, passing the API before the dispatchers, as
        // newInstance and the repository constructor expect.
        return newInstance(this.getCryptoKeyApiProvider.get(), this.dispatchersBundleProvider.get());
    }

    public static GetCryptoKeyRepository_Factory create(Provider<GetCryptoKeyApi> getCryptoKeyApiProvider, Provider<DispatchersBundle> dispatchersBundleProvider) {
        return new GetCryptoKeyRepository_Factory(getCryptoKeyApiProvider, dispatchersBundleProvider);
    }

    /**
     * A direct construction path for callers that already hold both dependencies.
     */
    public static GetCryptoKeyRepository newInstance(GetCryptoKeyApi getCryptoKeyApi, DispatchersBundle dispatchersBundle) {
        return new GetCryptoKeyRepository(getCryptoKeyApi, dispatchersBundle);
    }
}

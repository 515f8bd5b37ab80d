/*
 * Builds VerificationNetworkRepository instances from nine providers. They cover the client kind,
 * the verification API, mappers for flows and flow status, a V1 info adapter, image part and part
 * creators, a logger and a country locale source. The factory only holds the providers. get
 * resolves all nine and passes them to newInstance, which calls the repository constructor with
 * them in a fixed order, so each get produces a new repository. create is a static form of the
 * constructor.
 */
package eu.mirivo.verification.sdk.internal;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerificationNetworkRepositoryFactory implements Factory<VerificationNetworkRepository> {
    /**
     * ClientKind comes through a provider like the rest, so its value is read on each get instead
     * of being fixed at construction.
     */
    private final Provider<ClientKind> clientKindProvider;

    private final Provider<VerificationApi> verificationApiProvider;

    private final Provider<VerificationFlowMapper> verificationFlowMapperProvider;

    private final Provider<VerificationV1InfoAdapter> verificationV1InfoAdapterProvider;

    private final Provider<ImagePartCreator> imagePartCreatorProvider;

    private final Provider<Logger> loggerProvider;

    private final Provider<PartFactory> partFactoryProvider;

    private final Provider<CountryLocaleProvider> countryLocaleProviderProvider;

    private final Provider<VerificationFlowStatusMapper> verificationFlowStatusMapperProvider;

    /**
     * Each argument goes into the field at the same position; the providers are not called here.
     */
    public VerificationNetworkRepositoryFactory(Provider<ClientKind> clientKindProvider,
                     Provider<VerificationApi> verificationApiProvider,
                     Provider<VerificationFlowMapper> verificationFlowMapperProvider,
                     Provider<VerificationV1InfoAdapter> verificationV1InfoAdapterProvider,
                     Provider<ImagePartCreator> imagePartCreatorProvider,
                     Provider<Logger> loggerProvider,
                     Provider<PartFactory> partFactoryProvider,
                     Provider<CountryLocaleProvider> countryLocaleProviderProvider,
                     Provider<VerificationFlowStatusMapper> verificationFlowStatusMapperProvider) {
        this.clientKindProvider = clientKindProvider;
        this.verificationApiProvider = verificationApiProvider;
        this.verificationFlowMapperProvider = verificationFlowMapperProvider;
        this.verificationV1InfoAdapterProvider = verificationV1InfoAdapterProvider;
        this.imagePartCreatorProvider = imagePartCreatorProvider;
        this.loggerProvider = loggerProvider;
        this.partFactoryProvider = partFactoryProvider;
        this.countryLocaleProviderProvider = countryLocaleProviderProvider;
        this.verificationFlowStatusMapperProvider = verificationFlowStatusMapperProvider;
    }

    /**
     * Parameters are forwarded positionally to the VerificationNetworkRepository constructor in
     * the order listed, which is the same order get uses.
     */
    public static VerificationNetworkRepository newInstance(ClientKind clientKind,
                                                            VerificationApi verificationApi,
                                                            VerificationFlowMapper verificationFlowMapper,
                                                            VerificationV1InfoAdapter verificationV1InfoAdapter,
                                                            ImagePartCreator imagePartCreator,
                                                            Logger logger,
                                                            PartFactory partFactory,
                                                            CountryLocaleProvider countryLocaleProvider,
                                                            VerificationFlowStatusMapper verificationFlowStatusMapper) {
        // Returns a new repository on every call; none is cached here.
        return new VerificationNetworkRepository(
                clientKind,
                verificationApi,
                verificationFlowMapper,
                verificationV1InfoAdapter,
                imagePartCreator,
                logger,
                partFactory,
                countryLocaleProvider,
                verificationFlowStatusMapper
        );
    }

    /**
     * The parameter named countryLocaleProvider is itself a Provider and is stored in
     * countryLocaleProviderProvider. Otherwise this just calls the constructor with its arguments
     * in order.
     */
    public static VerificationNetworkRepositoryFactory create(
            Provider<ClientKind> clientKindProvider,
            Provider<VerificationApi> verificationApiProvider,
            Provider<VerificationFlowMapper> verificationFlowMapperProvider,
            Provider<VerificationV1InfoAdapter> verificationV1InfoAdapterProvider,
            Provider<ImagePartCreator> imagePartCreatorProvider,
            Provider<Logger> loggerProvider,
            Provider<PartFactory> partFactoryProvider,
            Provider<CountryLocaleProvider> countryLocaleProvider,
            Provider<VerificationFlowStatusMapper> verificationFlowStatusMapperProvider) {
        return new VerificationNetworkRepositoryFactory(
                clientKindProvider,
                verificationApiProvider,
                verificationFlowMapperProvider,
                verificationV1InfoAdapterProvider,
                imagePartCreatorProvider,
                loggerProvider,
                partFactoryProvider,
                countryLocaleProvider,
                verificationFlowStatusMapperProvider
        );
    }

    @Override
    public VerificationNetworkRepository get() {
        // All nine providers are asked in field order on every call. A slow or failing provider,
        // for example the one supplying the VerificationApi, therefore delays or aborts repository
        // creation. No instance is reused between calls.
        return newInstance(
                clientKindProvider.get(),
                verificationApiProvider.get(),
                verificationFlowMapperProvider.get(),
                verificationV1InfoAdapterProvider.get(),
                imagePartCreatorProvider.get(),
                loggerProvider.get(),
                partFactoryProvider.get(),
                countryLocaleProviderProvider.get(),
                verificationFlowStatusMapperProvider.get()
        );
    }
}

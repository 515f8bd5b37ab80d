/*
 * Creates VerificationFormRibInteractor objects from four providers: the form listener, the form
 * presenter, the VerificationSdk and an ErrorMessageFactory. Providers are kept as given and
 * resolved only in get, which builds a fresh interactor each time. The static newInstance builds
 * one from ready values, and create builds the factory.
 */
package eu.mirivo.verification.sdk.internal;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerificationFormRibInteractorFactory implements Factory<VerificationFormRibInteractor> {
    private final Provider<VerificationFormRibListener> verificationFormRibListenerProvider;

    private final Provider<VerificationFormRibPresenter> verificationFormRibPresenterProvider;

    private final Provider<VerificationSdk> verificationSdkProvider;

    private final Provider<ErrorMessageFactory> errorMessageFactoryProvider;

    /**
     * Stores the providers without calling them, so construction never triggers creation of the
     * listener, presenter, SDK or message factory.
     */
    public VerificationFormRibInteractorFactory(Provider<VerificationFormRibListener> verificationFormRibListenerProvider,
                     Provider<VerificationFormRibPresenter> verificationFormRibPresenterProvider,
                     Provider<VerificationSdk> verificationSdkProvider,
                     Provider<ErrorMessageFactory> errorMessageFactoryProvider) {
        this.verificationFormRibListenerProvider = verificationFormRibListenerProvider;
        this.verificationFormRibPresenterProvider = verificationFormRibPresenterProvider;
        this.verificationSdkProvider = verificationSdkProvider;
        this.errorMessageFactoryProvider = errorMessageFactoryProvider;
    }

    /**
     * Argument order matches the VerificationFormRibInteractor constructor: listener, presenter,
     * SDK, error message factory.
     */
    public static VerificationFormRibInteractor newInstance(VerificationFormRibListener verificationFormRibListener,
                                 VerificationFormRibPresenter verificationFormRibPresenter,
                                 VerificationSdk verificationSdk,
                                 ErrorMessageFactory errorMessageFactory) {
        return new VerificationFormRibInteractor(
                verificationFormRibListener,
                verificationFormRibPresenter,
                verificationSdk,
                errorMessageFactory
        );
    }

    /**
     * Equivalent to calling the public constructor with the same four providers.
     */
    public static VerificationFormRibInteractorFactory create(Provider<VerificationFormRibListener> verificationFormRibListenerProvider,
                                           Provider<VerificationFormRibPresenter> verificationFormRibPresenterProvider,
                                           Provider<VerificationSdk> verificationSdkProvider,
                                           Provider<ErrorMessageFactory> errorMessageFactoryProvider) {
        return new VerificationFormRibInteractorFactory(
                verificationFormRibListenerProvider,
                verificationFormRibPresenterProvider,
                verificationSdkProvider,
                errorMessageFactoryProvider
        );
    }

    @Override
    public VerificationFormRibInteractor get() {
        // Providers are resolved left to right and their values go straight into newInstance.
        // Whether the presenter or SDK are shared across calls depends on how those providers are
        // scoped.
        return newInstance(
                verificationFormRibListenerProvider.get(),
                verificationFormRibPresenterProvider.get(),
                verificationSdkProvider.get(),
                errorMessageFactoryProvider.get()
        );
    }
}

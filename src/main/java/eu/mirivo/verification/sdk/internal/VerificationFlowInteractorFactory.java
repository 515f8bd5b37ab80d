/*
 * Builds VerificationFlowInteractor objects from five providers: camera permission manager, camera
 * preview presenter, upload service, close-form use case and flow repository. The providers are
 * captured once at construction and resolved only in get, so each get yields a new interactor
 * built from the values they return at that moment. newInstance is a static shortcut for building
 * an interactor from ready values, and create is one for making the factory itself.
 */
package eu.mirivo.verification.sdk.internal;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerificationFlowInteractorFactory implements Factory<VerificationFlowInteractor> {
    /**
     * Provider fields are not resolved here, so a provider that fails will only fail when get is
     * called.
     */
    private final Provider<CameraPermissionManager> cameraPermissionManagerProvider;

    private final Provider<CameraPreviewPresenter> cameraPreviewPresenterProvider;

    private final Provider<UploadVerificationService> uploadVerificationServiceProvider;

    private final Provider<CloseVerificationFormUseCase> closeVerificationFormUseCaseProvider;

    private final Provider<VerificationFlowRepository> verificationFlowRepositoryProvider;

    public VerificationFlowInteractorFactory(Provider<CameraPermissionManager> cameraPermissionManagerProvider,
                     Provider<CameraPreviewPresenter> cameraPreviewPresenterProvider,
                     Provider<UploadVerificationService> uploadVerificationServiceProvider,
                     Provider<CloseVerificationFormUseCase> closeVerificationFormUseCaseProvider,
                     Provider<VerificationFlowRepository> verificationFlowRepositoryProvider) {
        this.cameraPermissionManagerProvider = cameraPermissionManagerProvider;
        this.cameraPreviewPresenterProvider = cameraPreviewPresenterProvider;
        this.uploadVerificationServiceProvider = uploadVerificationServiceProvider;
        this.closeVerificationFormUseCaseProvider = closeVerificationFormUseCaseProvider;
        this.verificationFlowRepositoryProvider = verificationFlowRepositoryProvider;
    }

    /**
     * Passes its arguments straight to the VerificationFlowInteractor constructor in the same
     * order. get uses it, and callers that already hold the five values can too.
     */
    public static VerificationFlowInteractor newInstance(CameraPermissionManager cameraPermissionManager,
                                                         CameraPreviewPresenter cameraPreviewPresenter,
                                                         UploadVerificationService uploadVerificationService,
                                                         CloseVerificationFormUseCase closeVerificationFormUseCase,
                                                         VerificationFlowRepository verificationFlowRepository) {
        return new VerificationFlowInteractor(
                cameraPermissionManager,
                cameraPreviewPresenter,
                uploadVerificationService,
                closeVerificationFormUseCase,
                verificationFlowRepository
        );
    }

    /**
     * Equivalent to the public constructor, offered as a static method.
     */
    public static VerificationFlowInteractorFactory create(Provider<CameraPermissionManager> cameraPermissionManagerProvider,
                                           Provider<CameraPreviewPresenter> cameraPreviewPresenterProvider,
                                           Provider<UploadVerificationService> uploadVerificationServiceProvider,
                                           Provider<CloseVerificationFormUseCase> closeVerificationFormUseCaseProvider,
                                           Provider<VerificationFlowRepository> verificationFlowRepositoryProvider) {
        return new VerificationFlowInteractorFactory(
                cameraPermissionManagerProvider,
                cameraPreviewPresenterProvider,
                uploadVerificationServiceProvider,
                closeVerificationFormUseCaseProvider,
                verificationFlowRepositoryProvider
        );
    }

    @Override
    public VerificationFlowInteractor get() {
        // Each provider's get is called in declaration order before the interactor is built, so
        // any side effects in those providers run in that order. Nothing is cached between calls.
        return newInstance(
                cameraPermissionManagerProvider.get(),
                cameraPreviewPresenterProvider.get(),
                uploadVerificationServiceProvider.get(),
                closeVerificationFormUseCaseProvider.get(),
                verificationFlowRepositoryProvider.get()
        );
    }
}

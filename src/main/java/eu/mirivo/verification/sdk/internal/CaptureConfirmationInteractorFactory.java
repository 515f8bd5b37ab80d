/*
 * Supplies CaptureConfirmationInteractor objects built from six collaborators: a User, the photo
 * camera coordinator, the current flow run UUID interactor, an image update delegate, the error
 * event repository and the flow run repository. create() wraps the providers once. Each get() then
 * resolves every provider again and returns a new interactor. Whether the collaborators are shared
 * between interactors depends on how each provider is bound.
 */
package eu.mirivo.verification.sdk.internal;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CaptureConfirmationInteractorFactory implements Factory<CaptureConfirmationInteractor> {
  private final Provider<User> userProvider;

  private final Provider<PhotoCameraCoordinator> photoCameraCoordinatorProvider;

  private final Provider<CurrentFlowRunUuidInteractor> currentFlowRunUuidInteractorProvider;

  private final Provider<ImageUpdateDelegate> imageUpdateDelegateProvider;

  private final Provider<ErrorEventRepository> errorEventRepositoryProvider;

  private final Provider<FlowRunRepository> flowRunRepositoryProvider;

  /**
   * Only stores the providers; building the factory creates none of the dependencies.
   */
  public CaptureConfirmationInteractorFactory(Provider<User> userProvider,
      Provider<PhotoCameraCoordinator> photoCameraCoordinatorProvider,
      Provider<CurrentFlowRunUuidInteractor> currentFlowRunUuidInteractorProvider,
      Provider<ImageUpdateDelegate> imageUpdateDelegateProvider,
      Provider<ErrorEventRepository> errorEventRepositoryProvider,
      Provider<FlowRunRepository> flowRunRepositoryProvider) {
    this.userProvider = userProvider;
    this.photoCameraCoordinatorProvider = photoCameraCoordinatorProvider;
    this.currentFlowRunUuidInteractorProvider = currentFlowRunUuidInteractorProvider;
    this.imageUpdateDelegateProvider = imageUpdateDelegateProvider;
    this.errorEventRepositoryProvider = errorEventRepositoryProvider;
    this.flowRunRepositoryProvider = flowRunRepositoryProvider;
  }

  @Override
  public CaptureConfirmationInteractor get() {
    // Providers are queried left to right, in constructor order. If any provider throws, get()
    // ends before an interactor exists.
    return newInstance(userProvider.get(), photoCameraCoordinatorProvider.get(), currentFlowRunUuidInteractorProvider.get(), imageUpdateDelegateProvider.get(), errorEventRepositoryProvider.get(), flowRunRepositoryProvider.get());
  }

  /**
   * Static entry point; it wraps the providers and resolves none of them.
   */
  public static CaptureConfirmationInteractorFactory create(Provider<User> userProvider,
      Provider<PhotoCameraCoordinator> photoCameraCoordinatorProvider,
      Provider<CurrentFlowRunUuidInteractor> currentFlowRunUuidInteractorProvider,
      Provider<ImageUpdateDelegate> imageUpdateDelegateProvider,
      Provider<ErrorEventRepository> errorEventRepositoryProvider,
      Provider<FlowRunRepository> flowRunRepositoryProvider) {
    return new CaptureConfirmationInteractorFactory(userProvider, photoCameraCoordinatorProvider, currentFlowRunUuidInteractorProvider, imageUpdateDelegateProvider, errorEventRepositoryProvider, flowRunRepositoryProvider);
  }

  /**
   * Builds the interactor from values already in hand, bypassing the providers. get() delegates
   * here, so both paths construct it the same way.
   */
  public static CaptureConfirmationInteractor newInstance(User user,
      PhotoCameraCoordinator photoCameraCoordinator,
      CurrentFlowRunUuidInteractor currentFlowRunUuidInteractor,
      ImageUpdateDelegate imageUpdateDelegate, ErrorEventRepository errorEventRepository,
      FlowRunRepository flowRunRepository) {
    return new CaptureConfirmationInteractor(user, photoCameraCoordinator, currentFlowRunUuidInteractor, imageUpdateDelegate, errorEventRepository, flowRunRepository);
  }
}

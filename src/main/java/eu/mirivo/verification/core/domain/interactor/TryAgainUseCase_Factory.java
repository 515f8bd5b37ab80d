/*
 * Builds TryAgainUseCase objects for Dagger from nine Provider handles, one for each constructor
 * dependency. create() and the constructor only store the providers, so nothing is resolved until
 * get() runs. get() asks every provider for its value in constructor order and passes the results
 * to newInstance(), which calls the constructor. Each get() therefore yields a new
 * TryAgainUseCase. Whether the dependencies inside it are shared depends on the providers
 * supplied. newInstance() can also be called directly with ready-made objects, with no providers
 * involved.
 */
package eu.mirivo.verification.core.domain.interactor;

import dagger.internal.Factory;

import eu.mirivo.verification.core.domain.repository.VerificationFlowRepository;
import eu.mirivo.verification.core.network.repository.VerificationNetworkRepository;

import javax.inject.Provider;

public final class TryAgainUseCase_Factory implements Factory<TryAgainUseCase> {
  /**
   * The factory holds providers rather than their values, so a dependency is only requested when
   * get() runs. The nine fields match the nine constructor parameters one for one.
   */
  private final Provider<VerificationNetworkRepository> verificationNetworkRepositoryProvider;

  private final Provider<VerificationFlowRepository> verificationFlowRepositoryProvider;

  private final Provider<GetFlowDetailsUseCase> getFlowDetailsUseCaseProvider;

  private final Provider<PredefineDefaultValuesForStepUseCase> predefineDefaultValuesForStepUseCaseProvider;

  private final Provider<UpdateCurrentFlowUseCase> updateCurrentFlowUseCaseProvider;

  private final Provider<CloseFormUseCase> closeFormUseCaseProvider;

  private final Provider<OpenFilePickerUseCase> openFilePickerUseCaseProvider;

  private final Provider<OpenPhotoPickerUseCase> openPhotoPickerUseCaseProvider;

  private final Provider<OpenNextFlowRunUseCase> openNextFlowRunUseCaseProvider;

  /**
   * Stores the providers without calling any of them, so building this factory never builds a
   * dependency. The parameter order is the same here, in create() and in newInstance().
   */
  public TryAgainUseCase_Factory(
      Provider<VerificationNetworkRepository> verificationNetworkRepositoryProvider,
      Provider<VerificationFlowRepository> verificationFlowRepositoryProvider,
      Provider<GetFlowDetailsUseCase> getFlowDetailsUseCaseProvider,
      Provider<PredefineDefaultValuesForStepUseCase> predefineDefaultValuesForStepUseCaseProvider,
      Provider<UpdateCurrentFlowUseCase> updateCurrentFlowUseCaseProvider,
      Provider<CloseFormUseCase> closeFormUseCaseProvider,
      Provider<OpenFilePickerUseCase> openFilePickerUseCaseProvider,
      Provider<OpenPhotoPickerUseCase> openPhotoPickerUseCaseProvider,
      Provider<OpenNextFlowRunUseCase> openNextFlowRunUseCaseProvider) {
    this.verificationNetworkRepositoryProvider = verificationNetworkRepositoryProvider;
    this.verificationFlowRepositoryProvider = verificationFlowRepositoryProvider;
    this.getFlowDetailsUseCaseProvider = getFlowDetailsUseCaseProvider;
    this.predefineDefaultValuesForStepUseCaseProvider = predefineDefaultValuesForStepUseCaseProvider;
    this.updateCurrentFlowUseCaseProvider = updateCurrentFlowUseCaseProvider;
    this.closeFormUseCaseProvider = closeFormUseCaseProvider;
    this.openFilePickerUseCaseProvider = openFilePickerUseCaseProvider;
    this.openPhotoPickerUseCaseProvider = openPhotoPickerUseCaseProvider;
    this.openNextFlowRunUseCaseProvider = openNextFlowRunUseCaseProvider;
  }

  @Override
  public TryAgainUseCase get() {
    // Each of the nine providers is asked once per call, from left to right. If one throws, the
    // later providers are not asked and no use case is returned. All nine parameter types differ,
    // so passing the arguments in the wrong order would fail to compile rather than wire in the
    // wrong object.
    return newInstance(verificationNetworkRepositoryProvider.get(), verificationFlowRepositoryProvider.get(), getFlowDetailsUseCaseProvider.get(), predefineDefaultValuesForStepUseCaseProvider.get(), updateCurrentFlowUseCaseProvider.get(), closeFormUseCaseProvider.get(), openFilePickerUseCaseProvider.get(), openPhotoPickerUseCaseProvider.get(), openNextFlowRunUseCaseProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor. It returns a new factory on every call
   * rather than a shared one.
   */
  public static TryAgainUseCase_Factory create(
      Provider<VerificationNetworkRepository> verificationNetworkRepositoryProvider,
      Provider<VerificationFlowRepository> verificationFlowRepositoryProvider,
      Provider<GetFlowDetailsUseCase> getFlowDetailsUseCaseProvider,
      Provider<PredefineDefaultValuesForStepUseCase> predefineDefaultValuesForStepUseCaseProvider,
      Provider<UpdateCurrentFlowUseCase> updateCurrentFlowUseCaseProvider,
      Provider<CloseFormUseCase> closeFormUseCaseProvider,
      Provider<OpenFilePickerUseCase> openFilePickerUseCaseProvider,
      Provider<OpenPhotoPickerUseCase> openPhotoPickerUseCaseProvider,
      Provider<OpenNextFlowRunUseCase> openNextFlowRunUseCaseProvider) {
    return new TryAgainUseCase_Factory(verificationNetworkRepositoryProvider, verificationFlowRepositoryProvider, getFlowDetailsUseCaseProvider, predefineDefaultValuesForStepUseCaseProvider, updateCurrentFlowUseCaseProvider, closeFormUseCaseProvider, openFilePickerUseCaseProvider, openPhotoPickerUseCaseProvider, openNextFlowRunUseCaseProvider);
  }

  /**
   * Calls the TryAgainUseCase constructor with objects that are already resolved, so code that
   * already holds the dependencies can build the use case without any Provider. get() goes through
   * here too, which keeps construction in one place.
   */
  public static TryAgainUseCase newInstance(
      VerificationNetworkRepository verificationNetworkRepository,
      VerificationFlowRepository verificationFlowRepository, GetFlowDetailsUseCase getFlowDetailsUseCase,
      PredefineDefaultValuesForStepUseCase predefineDefaultValuesForStepUseCase,
      UpdateCurrentFlowUseCase updateCurrentFlowUseCase, CloseFormUseCase closeFormUseCase,
      OpenFilePickerUseCase openFilePickerUseCase, OpenPhotoPickerUseCase openPhotoPickerUseCase,
      OpenNextFlowRunUseCase openNextFlowRunUseCase) {
    return new TryAgainUseCase(verificationNetworkRepository, verificationFlowRepository, getFlowDetailsUseCase, predefineDefaultValuesForStepUseCase, updateCurrentFlowUseCase, closeFormUseCase, openFilePickerUseCase, openPhotoPickerUseCase, openNextFlowRunUseCase);
  }
}

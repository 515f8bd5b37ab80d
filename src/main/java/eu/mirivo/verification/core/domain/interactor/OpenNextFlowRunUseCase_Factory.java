/*
 * Assembles OpenNextFlowRunUseCase from seven providers, all held unresolved until get() runs.
 * Three of them yield use cases whose factories are in this package:
 * PredefineDefaultValuesForStepUseCase, OpenFilePickerUseCase and OpenPhotoPickerUseCase. Each of
 * those three also takes a VerificationFlowRepository. The repository is injected here directly as
 * well, so this use case and those three each receive a repository from the same type of binding.
 * The constructor, create() and newInstance() all keep one fixed parameter order, and get()
 * follows it.
 */
package eu.mirivo.verification.core.domain.interactor;

import dagger.internal.Factory;

import eu.mirivo.verification.core.domain.repository.VerificationFlowRepository;

import javax.inject.Provider;

public final class OpenNextFlowRunUseCase_Factory implements Factory<OpenNextFlowRunUseCase> {
  private final Provider<GetFlowDetailsUseCase> getFlowDetailsUseCaseProvider;

  private final Provider<UpdateCurrentFlowUseCase> updateCurrentFlowUseCaseProvider;

  private final Provider<PredefineDefaultValuesForStepUseCase> predefineDefaultValuesForStepUseCaseProvider;

  /**
   * The repository is held here and also reaches this use case indirectly through the picker and
   * default-value use cases. Whether all of them get one instance depends on the scope of the
   * repository binding.
   */
  private final Provider<VerificationFlowRepository> verificationFlowRepositoryProvider;

  private final Provider<CloseFormUseCase> closeFormUseCaseProvider;

  private final Provider<OpenFilePickerUseCase> openFilePickerUseCaseProvider;

  private final Provider<OpenPhotoPickerUseCase> openPhotoPickerUseCaseProvider;

  public OpenNextFlowRunUseCase_Factory(
      Provider<GetFlowDetailsUseCase> getFlowDetailsUseCaseProvider,
      Provider<UpdateCurrentFlowUseCase> updateCurrentFlowUseCaseProvider,
      Provider<PredefineDefaultValuesForStepUseCase> predefineDefaultValuesForStepUseCaseProvider,
      Provider<VerificationFlowRepository> verificationFlowRepositoryProvider,
      Provider<CloseFormUseCase> closeFormUseCaseProvider,
      Provider<OpenFilePickerUseCase> openFilePickerUseCaseProvider,
      Provider<OpenPhotoPickerUseCase> openPhotoPickerUseCaseProvider) {
    this.getFlowDetailsUseCaseProvider = getFlowDetailsUseCaseProvider;
    this.updateCurrentFlowUseCaseProvider = updateCurrentFlowUseCaseProvider;
    this.predefineDefaultValuesForStepUseCaseProvider = predefineDefaultValuesForStepUseCaseProvider;
    this.verificationFlowRepositoryProvider = verificationFlowRepositoryProvider;
    this.closeFormUseCaseProvider = closeFormUseCaseProvider;
    this.openFilePickerUseCaseProvider = openFilePickerUseCaseProvider;
    this.openPhotoPickerUseCaseProvider = openPhotoPickerUseCaseProvider;
  }

  @Override
  public OpenNextFlowRunUseCase get() {
    // Providers are asked left to right in argument order, as Java evaluates arguments. If any
    // provider throws, the ones after it are never called and no use case is built.
    return newInstance(getFlowDetailsUseCaseProvider.get(), updateCurrentFlowUseCaseProvider.get(), predefineDefaultValuesForStepUseCaseProvider.get(), verificationFlowRepositoryProvider.get(), closeFormUseCaseProvider.get(), openFilePickerUseCaseProvider.get(), openPhotoPickerUseCaseProvider.get());
  }

  public static OpenNextFlowRunUseCase_Factory create(
      Provider<GetFlowDetailsUseCase> getFlowDetailsUseCaseProvider,
      Provider<UpdateCurrentFlowUseCase> updateCurrentFlowUseCaseProvider,
      Provider<PredefineDefaultValuesForStepUseCase> predefineDefaultValuesForStepUseCaseProvider,
      Provider<VerificationFlowRepository> verificationFlowRepositoryProvider,
      Provider<CloseFormUseCase> closeFormUseCaseProvider,
      Provider<OpenFilePickerUseCase> openFilePickerUseCaseProvider,
      Provider<OpenPhotoPickerUseCase> openPhotoPickerUseCaseProvider) {
    return new OpenNextFlowRunUseCase_Factory(getFlowDetailsUseCaseProvider, updateCurrentFlowUseCaseProvider, predefineDefaultValuesForStepUseCaseProvider, verificationFlowRepositoryProvider, closeFormUseCaseProvider, openFilePickerUseCaseProvider, openPhotoPickerUseCaseProvider);
  }

  /**
   * Every parameter has a distinct type. Swapping two arguments here or in the constructor would
   * therefore fail to compile rather than silently mis-wire the use case.
   */
  public static OpenNextFlowRunUseCase newInstance(GetFlowDetailsUseCase getFlowDetailsUseCase,
      UpdateCurrentFlowUseCase updateCurrentFlowUseCase,
      PredefineDefaultValuesForStepUseCase predefineDefaultValuesForStepUseCase,
      VerificationFlowRepository verificationFlowRepository, CloseFormUseCase closeFormUseCase,
      OpenFilePickerUseCase openFilePickerUseCase, OpenPhotoPickerUseCase openPhotoPickerUseCase) {
    return new OpenNextFlowRunUseCase(getFlowDetailsUseCase, updateCurrentFlowUseCase, predefineDefaultValuesForStepUseCase, verificationFlowRepository, closeFormUseCase, openFilePickerUseCase, openPhotoPickerUseCase);
  }
}

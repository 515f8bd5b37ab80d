/*
 * Builds ObserveFormModelUseCase for Dagger by combining two other use cases,
 * ObserveStepByIdUseCase and ObserveUserInputUseCase, instead of a repository. Both are held as
 * Providers and resolved together on each get call, and no resolved value is kept between calls.
 */
package eu.mirivo.verification.core.domain.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ObserveFormModelUseCase_Factory implements Factory<ObserveFormModelUseCase> {
  private final Provider<ObserveStepByIdUseCase> observeStepByIdUseCaseProvider;

  private final Provider<ObserveUserInputUseCase> observeUserInputUseCaseProvider;

  public ObserveFormModelUseCase_Factory(
      Provider<ObserveStepByIdUseCase> observeStepByIdUseCaseProvider,
      Provider<ObserveUserInputUseCase> observeUserInputUseCaseProvider) {
    this.observeStepByIdUseCaseProvider = observeStepByIdUseCaseProvider;
    this.observeUserInputUseCaseProvider = observeUserInputUseCaseProvider;
  }

  @Override
  public ObserveFormModelUseCase get() {
    // Argument order follows the constructor, with the step-by-id use case first and the
    // user-input use case second. Swapping the two Providers would not compile, because their
    // types differ.
    return newInstance(observeStepByIdUseCaseProvider.get(), observeUserInputUseCaseProvider.get());
  }

  public static ObserveFormModelUseCase_Factory create(
      Provider<ObserveStepByIdUseCase> observeStepByIdUseCaseProvider,
      Provider<ObserveUserInputUseCase> observeUserInputUseCaseProvider) {
    return new ObserveFormModelUseCase_Factory(observeStepByIdUseCaseProvider, observeUserInputUseCaseProvider);
  }

  public static ObserveFormModelUseCase newInstance(
      ObserveStepByIdUseCase observeStepByIdUseCase,
      ObserveUserInputUseCase observeUserInputUseCase) {
    return new ObserveFormModelUseCase(observeStepByIdUseCase, observeUserInputUseCase);
  }
}

/*
 * Produces SubmitFileDetailsUseCase objects whose only dependency is another use case,
 * SubmitPredefinedDataUseCase, which is not a repository; a factory of the same shape for that
 * type appears in this package. get resolves the provider and forwards the result to newInstance.
 */
package eu.mirivo.verification.core.domain.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubmitFileDetailsUseCase_Factory implements Factory<SubmitFileDetailsUseCase> {
  private final Provider<SubmitPredefinedDataUseCase> submitPredefinedDataUseCaseProvider;

  public SubmitFileDetailsUseCase_Factory(
      Provider<SubmitPredefinedDataUseCase> submitPredefinedDataUseCaseProvider) {
    this.submitPredefinedDataUseCaseProvider = submitPredefinedDataUseCaseProvider;
  }

  @Override
  public SubmitFileDetailsUseCase get() {
    // The inner use case is fetched on every call, so each SubmitFileDetailsUseCase gets whatever
    // instance the provider hands out at that time.
    return newInstance(submitPredefinedDataUseCaseProvider.get());
  }

  public static SubmitFileDetailsUseCase_Factory create(
      Provider<SubmitPredefinedDataUseCase> submitPredefinedDataUseCaseProvider) {
    return new SubmitFileDetailsUseCase_Factory(submitPredefinedDataUseCaseProvider);
  }

  public static SubmitFileDetailsUseCase newInstance(
      SubmitPredefinedDataUseCase submitPredefinedDataUseCase) {
    return new SubmitFileDetailsUseCase(submitPredefinedDataUseCase);
  }
}

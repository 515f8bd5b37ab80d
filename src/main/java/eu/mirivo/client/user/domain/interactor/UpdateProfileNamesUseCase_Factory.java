/*
 * Creates UpdateProfileNamesUseCase on top of an UpdateProfileUseCase supplied through a provider,
 * as SaveUserLocaleUseCase_Factory does.
 */
package eu.mirivo.client.user.domain.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateProfileNamesUseCase_Factory implements Factory<UpdateProfileNamesUseCase> {
  private final Provider<UpdateProfileUseCase> updateProfileUseCaseProvider;

  public UpdateProfileNamesUseCase_Factory(
      Provider<UpdateProfileUseCase> updateProfileUseCaseProvider) {
    this.updateProfileUseCaseProvider = updateProfileUseCaseProvider;
  }

  @Override
  public UpdateProfileNamesUseCase get() {
    // Resolves the profile use case at call time and builds a fresh names use case on each call.
    return newInstance(updateProfileUseCaseProvider.get());
  }

  public static UpdateProfileNamesUseCase_Factory create(
      Provider<UpdateProfileUseCase> updateProfileUseCaseProvider) {
    return new UpdateProfileNamesUseCase_Factory(updateProfileUseCaseProvider);
  }

  /**
   * Construction path shared by get and by callers that already hold an UpdateProfileUseCase.
   */
  public static UpdateProfileNamesUseCase newInstance(
      UpdateProfileUseCase updateProfileUseCase) {
    return new UpdateProfileNamesUseCase(updateProfileUseCase);
  }
}

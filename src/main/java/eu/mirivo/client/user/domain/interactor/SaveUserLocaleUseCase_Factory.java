/*
 * Creates SaveUserLocaleUseCase on top of an UpdateProfileUseCase provider, the same dependency
 * UpdateProfileNamesUseCase_Factory uses.
 */
package eu.mirivo.client.user.domain.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveUserLocaleUseCase_Factory implements Factory<SaveUserLocaleUseCase> {
  private final Provider<UpdateProfileUseCase> updateProfileUseCaseProvider;

  public SaveUserLocaleUseCase_Factory(Provider<UpdateProfileUseCase> updateProfileUseCaseProvider) {
    this.updateProfileUseCaseProvider = updateProfileUseCaseProvider;
  }

  @Override
  public SaveUserLocaleUseCase get() {
    // The profile use case is resolved on each call, not at construction, and a fresh locale use
    // case wraps it every time.
    return newInstance(updateProfileUseCaseProvider.get());
  }

  public static SaveUserLocaleUseCase_Factory create(
      Provider<UpdateProfileUseCase> updateProfileUseCaseProvider) {
    return new SaveUserLocaleUseCase_Factory(updateProfileUseCaseProvider);
  }

  public static SaveUserLocaleUseCase newInstance(UpdateProfileUseCase updateProfileUseCase) {
    return new SaveUserLocaleUseCase(updateProfileUseCase);
  }
}

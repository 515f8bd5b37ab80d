/*
 * Wraps a provider of UpdateProfileUseCase so that Dagger can build UpdateSanadIdUseCase. get()
 * resolves the provider on every call and passes the value, as upuc, to newInstance, which is the
 * only place the constructor is called; create just mirrors the constructor.
 */
package eu.mirivo.client.user.domain.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateSanadIdUseCase_Factory implements Factory<UpdateSanadIdUseCase> {
  private final Provider<UpdateProfileUseCase> updateProfileUseCaseProvider;

  public UpdateSanadIdUseCase_Factory(
      Provider<UpdateProfileUseCase> updateProfileUseCaseProvider) {
    this.updateProfileUseCaseProvider = updateProfileUseCaseProvider;
  }

  @Override
  public UpdateSanadIdUseCase get() {
    return newInstance(updateProfileUseCaseProvider.get());
  }

  public static UpdateSanadIdUseCase_Factory create(
      Provider<UpdateProfileUseCase> updateProfileUseCaseProvider) {
    return new UpdateSanadIdUseCase_Factory(updateProfileUseCaseProvider);
  }

  public static UpdateSanadIdUseCase newInstance(UpdateProfileUseCase upuc) {
    return new UpdateSanadIdUseCase(upuc);
  }
}

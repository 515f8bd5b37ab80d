/*
 * Builds SaveUserDetailsUseCase instances for Dagger from a stored Provider of RideUserRepository.
 * The provider is only asked for a repository when get() runs, not when the factory is built.
 */
package eu.mirivo.ridehailing.core.domain.interactor.preorder;

import dagger.internal.Factory;

import eu.mirivo.ridehailing.core.data.repo.RideUserRepository;

import javax.inject.Provider;

public final class SaveUserDetailsUseCase_Factory implements Factory<SaveUserDetailsUseCase> {
  private final Provider<RideUserRepository> rideUserRepositoryProvider;

  public SaveUserDetailsUseCase_Factory(
      Provider<RideUserRepository> rideUserRepositoryProvider) {
    this.rideUserRepositoryProvider = rideUserRepositoryProvider;
  }

  @Override
  public SaveUserDetailsUseCase get() {
    // Each call constructs a new use case; whether the repository is shared between calls depends
    // on how the provider is bound, not on this factory.
    return newInstance(rideUserRepositoryProvider.get());
  }

  public static SaveUserDetailsUseCase_Factory create(
      Provider<RideUserRepository> rideUserRepositoryProvider) {
    return new SaveUserDetailsUseCase_Factory(rideUserRepositoryProvider);
  }

  public static SaveUserDetailsUseCase newInstance(RideUserRepository rideUserRepository) {
    return new SaveUserDetailsUseCase(rideUserRepository);
  }
}

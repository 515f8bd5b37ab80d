/*
 * Creates SaveRentalsStartRideWithoutConfirmationUseCase around a UserSettingsRepository provider.
 * The provider is resolved on each get() and the result passed to newInstance.
 */
package ee.peldevel.client.core.interactors.user;

import dagger.internal.Factory;

import ee.peldevel.client.core.services.user.UserSettingsRepository;

import javax.inject.Provider;

public final class SaveRentalsStartRideWithoutConfirmationUseCase_Factory implements Factory<SaveRentalsStartRideWithoutConfirmationUseCase> {
  private final Provider<UserSettingsRepository> userSettingsRepositoryProvider;

  public SaveRentalsStartRideWithoutConfirmationUseCase_Factory(
      Provider<UserSettingsRepository> userSettingsRepositoryProvider) {
    this.userSettingsRepositoryProvider = userSettingsRepositoryProvider;
  }

  @Override
  public SaveRentalsStartRideWithoutConfirmationUseCase get() {
    // Each call queries the provider again. The repository's binding scope decides whether saves
    // go to the instance that GetRentalsStartRideWithoutConfirmationUseCase reads from.
    return newInstance(userSettingsRepositoryProvider.get());
  }

  public static SaveRentalsStartRideWithoutConfirmationUseCase_Factory create(
      Provider<UserSettingsRepository> userSettingsRepositoryProvider) {
    return new SaveRentalsStartRideWithoutConfirmationUseCase_Factory(userSettingsRepositoryProvider);
  }

  public static SaveRentalsStartRideWithoutConfirmationUseCase newInstance(
      UserSettingsRepository userSettingsRepository) {
    // Builds the use case directly from a given repository, with no provider involved, so the
    // caller must supply that repository.
    return new SaveRentalsStartRideWithoutConfirmationUseCase(userSettingsRepository);
  }
}

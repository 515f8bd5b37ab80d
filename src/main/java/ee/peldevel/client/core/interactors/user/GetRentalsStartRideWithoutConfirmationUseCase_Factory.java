/*
 * Creates GetRentalsStartRideWithoutConfirmationUseCase for Dagger around a UserSettingsRepository
 * provider. The provider is kept from construction and resolved once per get() call.
 */
package ee.peldevel.client.core.interactors.user;

import dagger.internal.Factory;

import ee.peldevel.client.core.services.user.UserSettingsRepository;

import javax.inject.Provider;

public final class GetRentalsStartRideWithoutConfirmationUseCase_Factory implements Factory<GetRentalsStartRideWithoutConfirmationUseCase> {
  private final Provider<UserSettingsRepository> userSettingsRepositoryProvider;

  public GetRentalsStartRideWithoutConfirmationUseCase_Factory(
      Provider<UserSettingsRepository> userSettingsRepositoryProvider) {
    this.userSettingsRepositoryProvider = userSettingsRepositoryProvider;
  }

  @Override
  public GetRentalsStartRideWithoutConfirmationUseCase get() {
    // SaveRentalsStartRideWithoutConfirmationUseCase uses the same repository type. Reads through
    // this use case see values saved through that one only if both providers yield the same
    // repository.
    return newInstance(userSettingsRepositoryProvider.get());
  }

  public static GetRentalsStartRideWithoutConfirmationUseCase_Factory create(
      Provider<UserSettingsRepository> userSettingsRepositoryProvider) {
    return new GetRentalsStartRideWithoutConfirmationUseCase_Factory(userSettingsRepositoryProvider);
  }

  public static GetRentalsStartRideWithoutConfirmationUseCase newInstance(
      UserSettingsRepository userSettingsRepository) {
    return new GetRentalsStartRideWithoutConfirmationUseCase(userSettingsRepository);
  }
}

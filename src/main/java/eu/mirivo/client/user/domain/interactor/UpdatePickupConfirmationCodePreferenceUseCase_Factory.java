/*
 * Builds UpdatePickupConfirmationCodePreferenceUseCase from a UserAccountRepository provider, the
 * counterpart dependency of GetPickupConfirmationCodePreferenceUseCase_Factory.
 */
package eu.mirivo.client.user.domain.interactor;

import dagger.internal.Factory;

import eu.mirivo.client.user.data.UserAccountRepository;

import javax.inject.Provider;

public final class UpdatePickupConfirmationCodePreferenceUseCase_Factory implements Factory<UpdatePickupConfirmationCodePreferenceUseCase> {
  private final Provider<UserAccountRepository> userAccountRepositoryProvider;

  public UpdatePickupConfirmationCodePreferenceUseCase_Factory(
      Provider<UserAccountRepository> userAccountRepositoryProvider) {
    this.userAccountRepositoryProvider = userAccountRepositoryProvider;
  }

  @Override
  public UpdatePickupConfirmationCodePreferenceUseCase get() {
    // Looks up the repository on every call and wraps it in a new use case; the factory never
    // keeps the resolved repository.
    return newInstance(userAccountRepositoryProvider.get());
  }

  /**
   * Static twin of the constructor that returns a new factory on every call, unlike
   * NormaliseUserUseCase_Factory, whose create shares one.
   */
  public static UpdatePickupConfirmationCodePreferenceUseCase_Factory create(
      Provider<UserAccountRepository> userAccountRepositoryProvider) {
    return new UpdatePickupConfirmationCodePreferenceUseCase_Factory(userAccountRepositoryProvider);
  }

  public static UpdatePickupConfirmationCodePreferenceUseCase newInstance(
      UserAccountRepository userAccountRepository) {
    return new UpdatePickupConfirmationCodePreferenceUseCase(userAccountRepository);
  }
}

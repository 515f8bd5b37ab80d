/*
 * Supplies GetPickupConfirmationCodePreferenceUseCase with a UserAccountRepository drawn from a
 * provider. UpdatePickupConfirmationCodePreferenceUseCase_Factory depends on the same repository
 * type, so reads and updates meet only through whatever that provider returns.
 */
package eu.mirivo.client.user.domain.interactor;

import dagger.internal.Factory;

import eu.mirivo.client.user.data.UserAccountRepository;

import javax.inject.Provider;

public final class GetPickupConfirmationCodePreferenceUseCase_Factory implements Factory<GetPickupConfirmationCodePreferenceUseCase> {
  private final Provider<UserAccountRepository> userAccountRepositoryProvider;

  public GetPickupConfirmationCodePreferenceUseCase_Factory(
      Provider<UserAccountRepository> userAccountRepositoryProvider) {
    this.userAccountRepositoryProvider = userAccountRepositoryProvider;
  }

  @Override
  public GetPickupConfirmationCodePreferenceUseCase get() {
    // The provider is resolved here rather than in the constructor, and a new use case is returned
    // on each call.
    return newInstance(userAccountRepositoryProvider.get());
  }

  public static GetPickupConfirmationCodePreferenceUseCase_Factory create(
      Provider<UserAccountRepository> userAccountRepositoryProvider) {
    return new GetPickupConfirmationCodePreferenceUseCase_Factory(userAccountRepositoryProvider);
  }

  /**
   * Direct construction path that bypasses the provider, shared with get.
   */
  public static GetPickupConfirmationCodePreferenceUseCase newInstance(
      UserAccountRepository userAccountRepository) {
    return new GetPickupConfirmationCodePreferenceUseCase(userAccountRepository);
  }
}

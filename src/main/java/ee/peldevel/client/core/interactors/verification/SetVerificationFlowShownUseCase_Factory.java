/*
 * Supplies SetVerificationFlowShownUseCase objects to Dagger from a Provider of
 * UserSettingsRepository, the same dependency the shown-flow-ids factory in this package uses.
 * create only stores the provider, and resolution happens in get().
 */
package ee.peldevel.client.core.interactors.verification;

import dagger.internal.Factory;

import ee.peldevel.client.core.services.user.UserSettingsRepository;

import javax.inject.Provider;

public final class SetVerificationFlowShownUseCase_Factory implements Factory<SetVerificationFlowShownUseCase> {
  private final Provider<UserSettingsRepository> userSettingsRepositoryProvider;

  public SetVerificationFlowShownUseCase_Factory(
      Provider<UserSettingsRepository> userSettingsRepositoryProvider) {
    this.userSettingsRepositoryProvider = userSettingsRepositoryProvider;
  }

  @Override
  public SetVerificationFlowShownUseCase get() {
    // Resolves the repository on each call and passes it to newInstance, so every call returns a
    // separate use case.
    return newInstance(userSettingsRepositoryProvider.get());
  }

  public static SetVerificationFlowShownUseCase_Factory create(
      Provider<UserSettingsRepository> userSettingsRepositoryProvider) {
    return new SetVerificationFlowShownUseCase_Factory(userSettingsRepositoryProvider);
  }

  public static SetVerificationFlowShownUseCase newInstance(
      UserSettingsRepository userSettingsRepository) {
    return new SetVerificationFlowShownUseCase(userSettingsRepository);
  }
}

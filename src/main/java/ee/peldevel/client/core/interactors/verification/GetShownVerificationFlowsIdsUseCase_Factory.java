/*
 * Supplies GetShownVerificationFlowsIdsUseCase objects to Dagger. get() resolves a
 * UserSettingsRepository from the stored Provider and hands it to newInstance, which calls the use
 * case constructor. create only wraps a provider, so no repository is fetched until get() runs.
 */
package ee.peldevel.client.core.interactors.verification;

import dagger.internal.Factory;

import ee.peldevel.client.core.services.user.UserSettingsRepository;

import javax.inject.Provider;

public final class GetShownVerificationFlowsIdsUseCase_Factory implements Factory<GetShownVerificationFlowsIdsUseCase> {
  private final Provider<UserSettingsRepository> userSettingsRepositoryProvider;

  public GetShownVerificationFlowsIdsUseCase_Factory(
      Provider<UserSettingsRepository> userSettingsRepositoryProvider) {
    this.userSettingsRepositoryProvider = userSettingsRepositoryProvider;
  }

  @Override
  public GetShownVerificationFlowsIdsUseCase get() {
    // Each call queries the provider again and builds a new use case, so whether the repository is
    // shared depends on the provider's scope.
    return newInstance(userSettingsRepositoryProvider.get());
  }

  public static GetShownVerificationFlowsIdsUseCase_Factory create(
      Provider<UserSettingsRepository> userSettingsRepositoryProvider) {
    return new GetShownVerificationFlowsIdsUseCase_Factory(userSettingsRepositoryProvider);
  }

  public static GetShownVerificationFlowsIdsUseCase newInstance(
      UserSettingsRepository userSettingsRepository) {
    return new GetShownVerificationFlowsIdsUseCase(userSettingsRepository);
  }
}

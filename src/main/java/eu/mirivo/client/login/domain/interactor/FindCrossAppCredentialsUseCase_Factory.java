/*
 * Creates FindCrossAppCredentialsUseCase objects from a CrossAppCredentialRepository and a
 * TargetingManager. Both are pulled from providers each time get() runs, and a new use case is
 * returned per call.
 */
package eu.mirivo.client.login.domain.interactor;

import dagger.internal.Factory;

import eu.mirivo.client.targeting.TargetingManager;
import eu.mirivo.client.user.domain.repo.CrossAppCredentialRepository;

import javax.inject.Provider;

public final class FindCrossAppCredentialsUseCase_Factory implements Factory<FindCrossAppCredentialsUseCase> {
  private final Provider<CrossAppCredentialRepository> crossAppCredentialRepositoryProvider;

  private final Provider<TargetingManager> targetingManagerProvider;

  public FindCrossAppCredentialsUseCase_Factory(
      Provider<CrossAppCredentialRepository> crossAppCredentialRepositoryProvider,
      Provider<TargetingManager> targetingManagerProvider) {
    this.crossAppCredentialRepositoryProvider = crossAppCredentialRepositoryProvider;
    this.targetingManagerProvider = targetingManagerProvider;
  }

  @Override
  public FindCrossAppCredentialsUseCase get() {
    // The credential repository is resolved before the targeting manager; if its provider throws,
    // targeting is never requested.
    return newInstance(crossAppCredentialRepositoryProvider.get(), targetingManagerProvider.get());
  }

  /**
   * Same as calling the constructor; it stores the providers without calling them.
   */
  public static FindCrossAppCredentialsUseCase_Factory create(
      Provider<CrossAppCredentialRepository> crossAppCredentialRepositoryProvider,
      Provider<TargetingManager> targetingManagerProvider) {
    return new FindCrossAppCredentialsUseCase_Factory(crossAppCredentialRepositoryProvider, targetingManagerProvider);
  }

  /**
   * Direct construction with ready values; the argument order matches the use case constructor.
   */
  public static FindCrossAppCredentialsUseCase newInstance(
      CrossAppCredentialRepository crossAppCredentialRepository,
      TargetingManager targetingManager) {
    return new FindCrossAppCredentialsUseCase(crossAppCredentialRepository, targetingManager);
  }
}

/*
 * Creates SaveCrossAppCredentialsUseCase instances from a CrossAppCredentialRepository and an
 * AuthPreferenceController supplied through Dagger providers. The constructor only stores the
 * providers. get resolves them when an instance is needed and delegates to newInstance, which
 * callers that already hold both dependencies can also use on its own.
 */
package eu.mirivo.client.login.domain.interactor;

import dagger.internal.Factory;

import eu.mirivo.client.login.data.AuthPreferenceController;
import eu.mirivo.client.user.domain.repo.CrossAppCredentialRepository;

import javax.inject.Provider;

public final class SaveCrossAppCredentialsUseCase_Factory implements Factory<SaveCrossAppCredentialsUseCase> {
  private final Provider<CrossAppCredentialRepository> crossAppCredentialRepositoryProvider;

  private final Provider<AuthPreferenceController> authPreferenceControllerProvider;

  public SaveCrossAppCredentialsUseCase_Factory(
      Provider<CrossAppCredentialRepository> crossAppCredentialRepositoryProvider,
      Provider<AuthPreferenceController> authPreferenceControllerProvider) {
    this.crossAppCredentialRepositoryProvider = crossAppCredentialRepositoryProvider;
    this.authPreferenceControllerProvider = authPreferenceControllerProvider;
  }

  @Override
  public SaveCrossAppCredentialsUseCase get() {
    // The credential repository provider is resolved before the preference controller provider.
    // Each call yields a fresh use case, because this factory keeps no instance of its own.
    return newInstance(crossAppCredentialRepositoryProvider.get(), authPreferenceControllerProvider.get());
  }

  public static SaveCrossAppCredentialsUseCase_Factory create(
      Provider<CrossAppCredentialRepository> crossAppCredentialRepositoryProvider,
      Provider<AuthPreferenceController> authPreferenceControllerProvider) {
    return new SaveCrossAppCredentialsUseCase_Factory(crossAppCredentialRepositoryProvider, authPreferenceControllerProvider);
  }

  /**
   * The two arguments have different types, so they cannot be swapped by mistake without a compile
   * error.
   */
  public static SaveCrossAppCredentialsUseCase newInstance(
      CrossAppCredentialRepository crossAppCredentialRepository,
      AuthPreferenceController authPreferenceController) {
    return new SaveCrossAppCredentialsUseCase(crossAppCredentialRepository, authPreferenceController);
  }
}

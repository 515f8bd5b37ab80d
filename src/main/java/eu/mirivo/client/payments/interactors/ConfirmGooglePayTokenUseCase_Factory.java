/*
 * Creates ConfirmGooglePayTokenUseCase from a GooglePayRepository resolved per get().
 * GetGooglePayStatusUseCase is built from the same repository type, so any state they share
 * depends on that binding's scope.
 */
package eu.mirivo.client.payments.interactors;

import dagger.internal.Factory;

import eu.mirivo.client.payments.GooglePayRepository;

import javax.inject.Provider;

public final class ConfirmGooglePayTokenUseCase_Factory implements Factory<ConfirmGooglePayTokenUseCase> {
  private final Provider<GooglePayRepository> repositoryProvider;

  public ConfirmGooglePayTokenUseCase_Factory(
      Provider<GooglePayRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ConfirmGooglePayTokenUseCase get() {
    // A new use case is constructed on every call. Nothing is cached at the factory level.
    return newInstance(repositoryProvider.get());
  }

  public static ConfirmGooglePayTokenUseCase_Factory create(
      Provider<GooglePayRepository> repositoryProvider) {
    return new ConfirmGooglePayTokenUseCase_Factory(repositoryProvider);
  }

  public static ConfirmGooglePayTokenUseCase newInstance(GooglePayRepository repository) {
    return new ConfirmGooglePayTokenUseCase(repository);
  }
}

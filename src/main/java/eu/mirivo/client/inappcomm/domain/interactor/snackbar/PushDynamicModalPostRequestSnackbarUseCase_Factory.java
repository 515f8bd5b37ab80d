/*
 * Supplies PushDynamicModalPostRequestSnackbarUseCase instances. The factory stores a
 * PendingSnackbarRepository provider, and get() resolves it and constructs the use case through
 * newInstance.
 */
package eu.mirivo.client.inappcomm.domain.interactor.snackbar;

import dagger.internal.Factory;

import eu.mirivo.client.inappcomm.data.PendingSnackbarRepository;

import javax.inject.Provider;

public final class PushDynamicModalPostRequestSnackbarUseCase_Factory implements Factory<PushDynamicModalPostRequestSnackbarUseCase> {
  private final Provider<PendingSnackbarRepository> repositoryProvider;

  public PushDynamicModalPostRequestSnackbarUseCase_Factory(
      Provider<PendingSnackbarRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PushDynamicModalPostRequestSnackbarUseCase get() {
    // A fresh use case is built per call. Any sharing of the repository between use cases comes
    // from the provider's binding.
    return newInstance(repositoryProvider.get());
  }

  public static PushDynamicModalPostRequestSnackbarUseCase_Factory create(
      Provider<PendingSnackbarRepository> repositoryProvider) {
    return new PushDynamicModalPostRequestSnackbarUseCase_Factory(repositoryProvider);
  }

  /**
   * Static wrapper around the constructor that takes the repository directly, with no provider
   * involved.
   */
  public static PushDynamicModalPostRequestSnackbarUseCase newInstance(
      PendingSnackbarRepository repository) {
    return new PushDynamicModalPostRequestSnackbarUseCase(repository);
  }
}

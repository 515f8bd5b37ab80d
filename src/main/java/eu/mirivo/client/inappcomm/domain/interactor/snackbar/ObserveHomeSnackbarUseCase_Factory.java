/*
 * Supplies ObserveHomeSnackbarUseCase instances from a PendingSnackbarRepository provider. get()
 * resolves the repository, and newInstance wraps it in a new use case.
 */
package eu.mirivo.client.inappcomm.domain.interactor.snackbar;

import dagger.internal.Factory;

import eu.mirivo.client.inappcomm.data.PendingSnackbarRepository;

import javax.inject.Provider;

public final class ObserveHomeSnackbarUseCase_Factory implements Factory<ObserveHomeSnackbarUseCase> {
  private final Provider<PendingSnackbarRepository> repositoryProvider;

  public ObserveHomeSnackbarUseCase_Factory(
      Provider<PendingSnackbarRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ObserveHomeSnackbarUseCase get() {
    // Each call builds a new use case object, and no instance is cached in this factory.
    return newInstance(repositoryProvider.get());
  }

  public static ObserveHomeSnackbarUseCase_Factory create(
      Provider<PendingSnackbarRepository> repositoryProvider) {
    return new ObserveHomeSnackbarUseCase_Factory(repositoryProvider);
  }

  /**
   * Can be called directly when a repository is already at hand, skipping the provider.
   */
  public static ObserveHomeSnackbarUseCase newInstance(PendingSnackbarRepository repository) {
    return new ObserveHomeSnackbarUseCase(repository);
  }
}

/*
 * Supplies PublishHomeSnackbarUseCase instances, which depend on the same
 * PendingSnackbarRepository type as the observe snackbar use cases. get() resolves the repository
 * from the provider and passes it to newInstance.
 */
package eu.mirivo.client.inappcomm.domain.interactor.snackbar;

import dagger.internal.Factory;

import eu.mirivo.client.inappcomm.data.PendingSnackbarRepository;

import javax.inject.Provider;

public final class PublishHomeSnackbarUseCase_Factory implements Factory<PublishHomeSnackbarUseCase> {
  private final Provider<PendingSnackbarRepository> repositoryProvider;

  public PublishHomeSnackbarUseCase_Factory(
      Provider<PendingSnackbarRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PublishHomeSnackbarUseCase get() {
    // The repository is looked up here rather than at construction, and a fresh use case is
    // returned every time.
    return newInstance(repositoryProvider.get());
  }

  public static PublishHomeSnackbarUseCase_Factory create(
      Provider<PendingSnackbarRepository> repositoryProvider) {
    return new PublishHomeSnackbarUseCase_Factory(repositoryProvider);
  }

  public static PublishHomeSnackbarUseCase newInstance(PendingSnackbarRepository repository) {
    return new PublishHomeSnackbarUseCase(repository);
  }
}

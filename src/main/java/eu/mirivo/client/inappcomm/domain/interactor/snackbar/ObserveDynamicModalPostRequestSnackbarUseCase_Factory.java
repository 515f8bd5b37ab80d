/*
 * Supplies ObserveDynamicModalPostRequestSnackbarUseCase instances. get() takes a
 * PendingSnackbarRepository from the stored provider and passes it to newInstance, which calls the
 * constructor.
 */
package eu.mirivo.client.inappcomm.domain.interactor.snackbar;

import dagger.internal.Factory;

import eu.mirivo.client.inappcomm.data.PendingSnackbarRepository;

import javax.inject.Provider;

public final class ObserveDynamicModalPostRequestSnackbarUseCase_Factory implements Factory<ObserveDynamicModalPostRequestSnackbarUseCase> {
  private final Provider<PendingSnackbarRepository> repositoryProvider;

  public ObserveDynamicModalPostRequestSnackbarUseCase_Factory(
      Provider<PendingSnackbarRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ObserveDynamicModalPostRequestSnackbarUseCase get() {
    // The provider is queried on every call. Whether callers share one repository depends on how
    // that provider is bound, not on this factory.
    return newInstance(repositoryProvider.get());
  }

  /**
   * Does the same as calling the public constructor, which it only wraps.
   */
  public static ObserveDynamicModalPostRequestSnackbarUseCase_Factory create(
      Provider<PendingSnackbarRepository> repositoryProvider) {
    return new ObserveDynamicModalPostRequestSnackbarUseCase_Factory(repositoryProvider);
  }

  public static ObserveDynamicModalPostRequestSnackbarUseCase newInstance(
      PendingSnackbarRepository repository) {
    return new ObserveDynamicModalPostRequestSnackbarUseCase(repository);
  }
}

/*
 * Builds SavePendingExternalLoginUseCase objects from a PendingExternalLoginRepository that is
 * pulled from its provider when get is called. create and the public constructor are two
 * equivalent ways to make the factory. newInstance is the single constructor call that both get
 * and outside callers reach.
 */
package eu.mirivo.client.login.domain.interactor;

import dagger.internal.Factory;

import eu.mirivo.client.login.data.PendingExternalLoginRepository;

import javax.inject.Provider;

public final class SavePendingExternalLoginUseCase_Factory implements Factory<SavePendingExternalLoginUseCase> {
  private final Provider<PendingExternalLoginRepository> pendingExternalLoginRepositoryProvider;

  public SavePendingExternalLoginUseCase_Factory(
      Provider<PendingExternalLoginRepository> pendingExternalLoginRepositoryProvider) {
    this.pendingExternalLoginRepositoryProvider = pendingExternalLoginRepositoryProvider;
  }

  @Override
  public SavePendingExternalLoginUseCase get() {
    // The repository is requested anew on each call, so a new use case is returned every time.
    return newInstance(pendingExternalLoginRepositoryProvider.get());
  }

  public static SavePendingExternalLoginUseCase_Factory create(
      Provider<PendingExternalLoginRepository> pendingExternalLoginRepositoryProvider) {
    return new SavePendingExternalLoginUseCase_Factory(pendingExternalLoginRepositoryProvider);
  }

  public static SavePendingExternalLoginUseCase newInstance(
      PendingExternalLoginRepository pendingExternalLoginRepository) {
    // Whatever repository is passed in, null included, goes straight to the constructor, because
    // this method does no checking of its own.
    return new SavePendingExternalLoginUseCase(pendingExternalLoginRepository);
  }
}

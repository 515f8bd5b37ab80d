/*
 * Creates ClearScheduledOfflineOrdersDataUseCase objects bound to the
 * CarsharingOfflineModeCoreRepository supplied by an injected Provider. get() resolves the
 * repository and delegates to newInstance, which only calls the constructor.
 */
package eu.mirivo.client.carsharing.domain.usecase;

import dagger.internal.Factory;

import eu.mirivo.client.carsharing.domain.repository.CarsharingOfflineModeCoreRepository;

import javax.inject.Provider;

public final class ClearScheduledOfflineOrdersDataUseCase_Factory implements Factory<ClearScheduledOfflineOrdersDataUseCase> {
  private final Provider<CarsharingOfflineModeCoreRepository> offlineCoreRepositoryProvider;

  public ClearScheduledOfflineOrdersDataUseCase_Factory(
      Provider<CarsharingOfflineModeCoreRepository> offlineCoreRepositoryProvider) {
    this.offlineCoreRepositoryProvider = offlineCoreRepositoryProvider;
  }

  @Override
  public ClearScheduledOfflineOrdersDataUseCase get() {
    // Each call builds a new use case. If the repository binding is scoped, every use case made
    // here works against one shared repository rather than separate copies.
    return newInstance(offlineCoreRepositoryProvider.get());
  }

  public static ClearScheduledOfflineOrdersDataUseCase_Factory create(
      Provider<CarsharingOfflineModeCoreRepository> offlineCoreRepositoryProvider) {
    return new ClearScheduledOfflineOrdersDataUseCase_Factory(offlineCoreRepositoryProvider);
  }

  /**
   * Usable without Dagger when a repository instance is already available.
   */
  public static ClearScheduledOfflineOrdersDataUseCase newInstance(
      CarsharingOfflineModeCoreRepository offlineCoreRepository) {
    return new ClearScheduledOfflineOrdersDataUseCase(offlineCoreRepository);
  }
}

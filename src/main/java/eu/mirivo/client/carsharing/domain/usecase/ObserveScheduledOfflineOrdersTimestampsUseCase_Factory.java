/*
 * Builds ObserveScheduledOfflineOrdersTimestampsUseCase objects around the
 * CarsharingOfflineModeCoreRepository. create() stores the provider, and get() fetches the
 * repository from it and passes it through newInstance to the constructor.
 */
package eu.mirivo.client.carsharing.domain.usecase;

import dagger.internal.Factory;

import eu.mirivo.client.carsharing.domain.repository.CarsharingOfflineModeCoreRepository;

import javax.inject.Provider;

public final class ObserveScheduledOfflineOrdersTimestampsUseCase_Factory implements Factory<ObserveScheduledOfflineOrdersTimestampsUseCase> {
  private final Provider<CarsharingOfflineModeCoreRepository> offlineCoreRepositoryProvider;

  public ObserveScheduledOfflineOrdersTimestampsUseCase_Factory(
      Provider<CarsharingOfflineModeCoreRepository> offlineCoreRepositoryProvider) {
    this.offlineCoreRepositoryProvider = offlineCoreRepositoryProvider;
  }

  @Override
  public ObserveScheduledOfflineOrdersTimestampsUseCase get() {
    // The repository is resolved per call, so any two use cases see the same repository only when
    // its binding is scoped. Otherwise each gets its own.
    return newInstance(offlineCoreRepositoryProvider.get());
  }

  public static ObserveScheduledOfflineOrdersTimestampsUseCase_Factory create(
      Provider<CarsharingOfflineModeCoreRepository> offlineCoreRepositoryProvider) {
    return new ObserveScheduledOfflineOrdersTimestampsUseCase_Factory(offlineCoreRepositoryProvider);
  }

  /**
   * Direct construction path for callers that already hold the repository.
   */
  public static ObserveScheduledOfflineOrdersTimestampsUseCase newInstance(
      CarsharingOfflineModeCoreRepository offlineCoreRepository) {
    return new ObserveScheduledOfflineOrdersTimestampsUseCase(offlineCoreRepository);
  }
}

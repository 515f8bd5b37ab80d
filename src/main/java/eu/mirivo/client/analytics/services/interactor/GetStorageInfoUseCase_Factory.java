/*
 * Builds a GetStorageInfoUseCase from two repositories, a StorageInfoRepository and a
 * StorageTotalFreeSpaceRepository, each held behind its own Provider. Neither Provider is touched
 * until get(), which resolves both and hands them to newInstance. create() and the constructor
 * only store the Providers.
 */
package eu.mirivo.client.analytics.services.interactor;

import dagger.internal.Factory;

import eu.mirivo.client.analytics.storage.StorageInfoRepository;
import eu.mirivo.client.analytics.storage.StorageTotalFreeSpaceRepository;

import javax.inject.Provider;

public final class GetStorageInfoUseCase_Factory implements Factory<GetStorageInfoUseCase> {
  private final Provider<StorageInfoRepository> storageInfoRepositoryProvider;

  private final Provider<StorageTotalFreeSpaceRepository> storageTotalFreeSpaceRepositoryProvider;

  public GetStorageInfoUseCase_Factory(
      Provider<StorageInfoRepository> storageInfoRepositoryProvider,
      Provider<StorageTotalFreeSpaceRepository> storageTotalFreeSpaceRepositoryProvider) {
    this.storageInfoRepositoryProvider = storageInfoRepositoryProvider;
    this.storageTotalFreeSpaceRepositoryProvider = storageTotalFreeSpaceRepositoryProvider;
  }

  @Override
  public GetStorageInfoUseCase get() {
    // Both Providers are resolved on every call, so each use case receives whatever instances they
    // hand out at that time.
    return newInstance(storageInfoRepositoryProvider.get(), storageTotalFreeSpaceRepositoryProvider.get());
  }

  public static GetStorageInfoUseCase_Factory create(
      Provider<StorageInfoRepository> storageInfoRepositoryProvider,
      Provider<StorageTotalFreeSpaceRepository> storageTotalFreeSpaceRepositoryProvider) {
    return new GetStorageInfoUseCase_Factory(storageInfoRepositoryProvider, storageTotalFreeSpaceRepositoryProvider);
  }

  /**
   * Argument order mirrors the use case constructor: StorageInfoRepository first, then
   * StorageTotalFreeSpaceRepository.
   */
  public static GetStorageInfoUseCase newInstance(StorageInfoRepository storageInfoRepository,
      StorageTotalFreeSpaceRepository storageTotalFreeSpaceRepository) {
    return new GetStorageInfoUseCase(storageInfoRepository, storageTotalFreeSpaceRepository);
  }
}

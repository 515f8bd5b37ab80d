/*
 * Produces CarsharingOfflineModeCoreRepository instances that combine a
 * CarsharingOfflineModeDatabaseHelper and a CarsharingOfflineModeDataSource. create() captures a
 * provider for each dependency. Every get() resolves both and passes them to newInstance, which
 * calls the constructor. newInstance can also be called directly when real objects are already at
 * hand.
 */
package eu.mirivo.client.carsharing.domain.repository;

import dagger.internal.Factory;

import eu.mirivo.client.carsharing.data.database.CarsharingOfflineModeDatabaseHelper;
import eu.mirivo.client.carsharing.data.datasource.CarsharingOfflineModeDataSource;

import javax.inject.Provider;

public final class CarsharingOfflineModeCoreRepository_Factory implements Factory<CarsharingOfflineModeCoreRepository> {
  private final Provider<CarsharingOfflineModeDatabaseHelper> databaseHelperProvider;

  private final Provider<CarsharingOfflineModeDataSource> dataSourceProvider;

  public CarsharingOfflineModeCoreRepository_Factory(
      Provider<CarsharingOfflineModeDatabaseHelper> databaseHelperProvider,
      Provider<CarsharingOfflineModeDataSource> dataSourceProvider) {
    this.databaseHelperProvider = databaseHelperProvider;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public CarsharingOfflineModeCoreRepository get() {
    // The database helper is resolved before the data source. Both are fetched again on each call,
    // so reuse of either depends on its scope.
    return newInstance(databaseHelperProvider.get(), dataSourceProvider.get());
  }

  public static CarsharingOfflineModeCoreRepository_Factory create(
      Provider<CarsharingOfflineModeDatabaseHelper> databaseHelperProvider,
      Provider<CarsharingOfflineModeDataSource> dataSourceProvider) {
    return new CarsharingOfflineModeCoreRepository_Factory(databaseHelperProvider, dataSourceProvider);
  }

  /**
   * Arguments follow the constructor's order: the helper first, then the data source.
   */
  public static CarsharingOfflineModeCoreRepository newInstance(
      CarsharingOfflineModeDatabaseHelper databaseHelper,
      CarsharingOfflineModeDataSource dataSource) {
    return new CarsharingOfflineModeCoreRepository(databaseHelper, dataSource);
  }
}

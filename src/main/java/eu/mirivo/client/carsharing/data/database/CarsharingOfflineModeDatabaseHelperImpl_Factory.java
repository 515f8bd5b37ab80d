/*
 * Creates CarsharingOfflineModeDatabaseHelperImpl objects from a single database provider. get()
 * resolves the provider on every call and passes the database to the helper constructor, while
 * create() and newInstance() build the factory or the helper separately.
 */
package eu.mirivo.client.carsharing.data.database;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CarsharingOfflineModeDatabaseHelperImpl_Factory implements Factory<CarsharingOfflineModeDatabaseHelperImpl> {
  private final Provider<CarsharingOfflineModeDatabase> databaseProvider;

  public CarsharingOfflineModeDatabaseHelperImpl_Factory(
      Provider<CarsharingOfflineModeDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public CarsharingOfflineModeDatabaseHelperImpl get() {
    // Nothing is cached here, so repeated get() calls build separate helpers, possibly over the
    // same database.
    return newInstance(databaseProvider.get());
  }

  public static CarsharingOfflineModeDatabaseHelperImpl_Factory create(
      Provider<CarsharingOfflineModeDatabase> databaseProvider) {
    return new CarsharingOfflineModeDatabaseHelperImpl_Factory(databaseProvider);
  }

  public static CarsharingOfflineModeDatabaseHelperImpl newInstance(
      CarsharingOfflineModeDatabase database) {
    return new CarsharingOfflineModeDatabaseHelperImpl(database);
  }
}

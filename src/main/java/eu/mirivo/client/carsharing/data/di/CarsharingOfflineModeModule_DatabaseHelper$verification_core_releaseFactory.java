/*
 * Produces CarsharingOfflineModeDatabaseHelper by passing a resolved CarsharingOfflineModeDatabase
 * to the module's databaseHelper method. Neither this factory nor the component caches this
 * binding, so each get() runs the module method again. Inside the component, the database
 * underneath is always the single DoubleCheck instance.
 */
package eu.mirivo.client.carsharing.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import eu.mirivo.client.carsharing.data.database.CarsharingOfflineModeDatabase;
import eu.mirivo.client.carsharing.data.database.CarsharingOfflineModeDatabaseHelper;

import javax.inject.Provider;

public final class CarsharingOfflineModeModule_DatabaseHelper$verification_core_releaseFactory implements Factory<CarsharingOfflineModeDatabaseHelper> {
  private final CarsharingOfflineModeModule module;

  private final Provider<CarsharingOfflineModeDatabase> databaseProvider;

  public CarsharingOfflineModeModule_DatabaseHelper$verification_core_releaseFactory(
      CarsharingOfflineModeModule module,
      Provider<CarsharingOfflineModeDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public CarsharingOfflineModeDatabaseHelper get() {
    // The database provider is asked on every call. The helper is only as shared as the module
    // method makes it.
    return databaseHelper$verification_core_release(module, databaseProvider.get());
  }

  public static CarsharingOfflineModeModule_DatabaseHelper$verification_core_releaseFactory create(
      CarsharingOfflineModeModule module,
      Provider<CarsharingOfflineModeDatabase> databaseProvider) {
    return new CarsharingOfflineModeModule_DatabaseHelper$verification_core_releaseFactory(module, databaseProvider);
  }

  public static CarsharingOfflineModeDatabaseHelper databaseHelper$verification_core_release(
      CarsharingOfflineModeModule instance, CarsharingOfflineModeDatabase database) {
    // A null from the module method is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.databaseHelper$verification_core_release(database));
  }
}

/*
 * Produces the CarsharingOfflineModeDataSource interface through the module's datasource method,
 * which receives the database, a DispatchersBundle and the database helper. The module decides
 * which implementation comes back. This factory only resolves the three inputs and null-checks the
 * result. It is unscoped, so each get() returns whatever a new module call yields.
 */
package eu.mirivo.client.carsharing.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import eu.mirivo.client.carsharing.data.database.CarsharingOfflineModeDatabase;
import eu.mirivo.client.carsharing.data.database.CarsharingOfflineModeDatabaseHelper;
import eu.mirivo.client.carsharing.data.datasource.CarsharingOfflineModeDataSource;
import eu.mirivo.coroutines.dispatchers.DispatchersBundle;

import javax.inject.Provider;

public final class CarsharingOfflineModeModule_Datasource$verification_core_releaseFactory implements Factory<CarsharingOfflineModeDataSource> {
  private final CarsharingOfflineModeModule module;

  private final Provider<CarsharingOfflineModeDatabase> databaseProvider;

  private final Provider<DispatchersBundle> dispatchersBundleProvider;

  /**
   * The helper provider is also unscoped in the component, so each get() here makes another call
   * to the module's helper method.
   */
  private final Provider<CarsharingOfflineModeDatabaseHelper> databaseHelperProvider;

  public CarsharingOfflineModeModule_Datasource$verification_core_releaseFactory(
      CarsharingOfflineModeModule module, Provider<CarsharingOfflineModeDatabase> databaseProvider,
      Provider<DispatchersBundle> dispatchersBundleProvider,
      Provider<CarsharingOfflineModeDatabaseHelper> databaseHelperProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
    this.dispatchersBundleProvider = dispatchersBundleProvider;
    this.databaseHelperProvider = databaseHelperProvider;
  }

  @Override
  public CarsharingOfflineModeDataSource get() {
    // Inputs are resolved in the order database, dispatchers, helper. Resolving the helper asks
    // the database provider again, and in the component that provider returns the same cached
    // database.
    return datasource$verification_core_release(module, databaseProvider.get(), dispatchersBundleProvider.get(), databaseHelperProvider.get());
  }

  public static CarsharingOfflineModeModule_Datasource$verification_core_releaseFactory create(
      CarsharingOfflineModeModule module, Provider<CarsharingOfflineModeDatabase> databaseProvider,
      Provider<DispatchersBundle> dispatchersBundleProvider,
      Provider<CarsharingOfflineModeDatabaseHelper> databaseHelperProvider) {
    return new CarsharingOfflineModeModule_Datasource$verification_core_releaseFactory(module, databaseProvider, dispatchersBundleProvider, databaseHelperProvider);
  }

  public static CarsharingOfflineModeDataSource datasource$verification_core_release(
      CarsharingOfflineModeModule instance, CarsharingOfflineModeDatabase database,
      DispatchersBundle dispatchersBundle, CarsharingOfflineModeDatabaseHelper databaseHelper) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.datasource$verification_core_release(database, dispatchersBundle, databaseHelper));
  }
}

/*
 * Assembles the offline-mode core object graph from one external
 * CarsharingOfflineModeCoreInputDependencyProvider and a new CarsharingOfflineModeModule.
 * inputDeps must be called before build(), which creates the component implementation and wires
 * its providers in dependency order. Only the database and the repository are held in DoubleCheck,
 * so each exists once per component. The helper and the data source go back to the module on every
 * request. Input dependencies are read lazily, the first time a provider's get() is reached.
 */
package eu.mirivo.client.carsharing.data.di;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import eu.mirivo.client.carsharing.data.database.CarsharingOfflineModeDatabase;
import eu.mirivo.client.carsharing.data.database.CarsharingOfflineModeDatabaseHelper;
import eu.mirivo.client.carsharing.data.datasource.CarsharingOfflineModeDataSource;
import eu.mirivo.client.carsharing.domain.repository.CarsharingOfflineModeCoreRepository;
import eu.mirivo.client.carsharing.domain.repository.CarsharingOfflineModeCoreRepository_Factory;
import eu.mirivo.coroutines.dispatchers.DispatchersBundle;

public final class DaggerCarsharingOfflineModeCoreComponent {
  private DaggerCarsharingOfflineModeCoreComponent() {
  }

  public static CarsharingOfflineModeCoreComponent.Builder builder() {
    return new Builder();
  }

  /**
   * One instance exists per build() call. Because the DoubleCheck caches live in its fields,
   * separate builds get separate databases and repositories.
   */
  private static final class CarsharingOfflineModeCoreComponentImpl extends CarsharingOfflineModeCoreComponent {
    private final CarsharingOfflineModeCoreComponentImpl carsharingOfflineModeCoreComponentImpl = this;

    private final CarsharingOfflineModeCoreInputDependencyProvider carsharingOfflineModeCoreInputDependencyProvider;

    private final CarsharingOfflineModeModule carsharingOfflineModeModule;

    private Provider<Context> getContextProvider;

    private Provider<Gson> getGsonProvider;

    private Provider<CarsharingOfflineModeDatabase> database$verification_core_releaseProvider;

    private Provider<CarsharingOfflineModeDatabaseHelper> databaseHelper$verification_core_releaseProvider;

    private Provider<DispatchersBundle> getDispatchersBundleProvider;

    private Provider<CarsharingOfflineModeDataSource> datasource$verification_core_releaseProvider;

    private Provider<CarsharingOfflineModeCoreRepository> carsharingOfflineModeCoreRepositoryProvider;

    /**
     * Both inputs are kept in fields because the accessor methods below read them directly,
     * bypassing some providers.
     */
    private CarsharingOfflineModeCoreComponentImpl(
        CarsharingOfflineModeModule carsharingOfflineModuleParam,
        CarsharingOfflineModeCoreInputDependencyProvider carsharingOfflineModeCoreInputDependencyProviderParam) {
      this.carsharingOfflineModeModule = carsharingOfflineModuleParam;
      this.carsharingOfflineModeCoreInputDependencyProvider = carsharingOfflineModeCoreInputDependencyProviderParam;
      initialize(carsharingOfflineModuleParam, carsharingOfflineModeCoreInputDependencyProviderParam);
    }

    /**
     * Order matters here: each create() call takes providers assigned on earlier lines. Moving a
     * line above the one that sets its input would pass a null provider into the factory. No get()
     * is called during wiring, so no database is opened during construction.
     */
    private void initialize(final CarsharingOfflineModeModule carsharingOfflineModuleParam,
        final CarsharingOfflineModeCoreInputDependencyProvider carsharingOfflineModeCoreInputDependencyProviderParam) {
      this.getContextProvider = new GetContextProvider(carsharingOfflineModeCoreInputDependencyProviderParam);
      this.getGsonProvider = new GetGsonProvider(carsharingOfflineModeCoreInputDependencyProviderParam);
      // DoubleCheck runs the module method on the first get() and returns that same database on
      // every later get(), with thread-safe initialization.
      this.database$verification_core_releaseProvider = DoubleCheck.provider(CarsharingOfflineModeModule_Database$verification_core_releaseFactory.create(carsharingOfflineModuleParam, getContextProvider, getGsonProvider));
      this.databaseHelper$verification_core_releaseProvider = CarsharingOfflineModeModule_DatabaseHelper$verification_core_releaseFactory.create(carsharingOfflineModuleParam, database$verification_core_releaseProvider);
      this.getDispatchersBundleProvider = new GetDispatchersBundleProvider(carsharingOfflineModeCoreInputDependencyProviderParam);
      this.datasource$verification_core_releaseProvider = CarsharingOfflineModeModule_Datasource$verification_core_releaseFactory.create(carsharingOfflineModuleParam, database$verification_core_releaseProvider, getDispatchersBundleProvider, databaseHelper$verification_core_releaseProvider);
      // The repository is cached, so every carsharingOfflineModeCoreRepository() call on this
      // component returns the same object.
      this.carsharingOfflineModeCoreRepositoryProvider = DoubleCheck.provider(CarsharingOfflineModeCoreRepository_Factory.create(databaseHelper$verification_core_releaseProvider, datasource$verification_core_releaseProvider));
    }

    @Override
    public CarsharingOfflineModeDatabaseHelper carsharingOfflineModeDatabaseHelper() {
      // Calls the static helper method directly with the cached database instead of going through
      // the helper provider. The result is the same: a new module call.
      return CarsharingOfflineModeModule_DatabaseHelper$verification_core_releaseFactory.databaseHelper$verification_core_release(carsharingOfflineModeModule, database$verification_core_releaseProvider.get());
    }

    @Override
    public CarsharingOfflineModeDataSource carsharingOfflineModeDataSource() {
      // Skips the stored providers. Dispatchers are read straight from the input dependency, and a
      // null is rejected. The helper comes from carsharingOfflineModeDatabaseHelper(). Each call
      // therefore has the module produce both objects again, while they share one database.
      return CarsharingOfflineModeModule_Datasource$verification_core_releaseFactory.datasource$verification_core_release(carsharingOfflineModeModule, database$verification_core_releaseProvider.get(), Preconditions.checkNotNullFromComponent(carsharingOfflineModeCoreInputDependencyProvider.getDispatchersBundle()), carsharingOfflineModeDatabaseHelper());
    }

    @Override
    public CarsharingOfflineModeCoreRepository carsharingOfflineModeCoreRepository() {
      return carsharingOfflineModeCoreRepositoryProvider.get();
    }

    /**
     * Asks the input dependency for a Context on every get(), with no caching. A null result
     * throws NullPointerException.
     */
    private static final class GetContextProvider implements Provider<Context> {
      private final CarsharingOfflineModeCoreInputDependencyProvider carsharingOfflineModeCoreInputDependencyProvider;

      GetContextProvider(
          CarsharingOfflineModeCoreInputDependencyProvider carsharingOfflineModeCoreInputDependencyProvider) {
        this.carsharingOfflineModeCoreInputDependencyProvider = carsharingOfflineModeCoreInputDependencyProvider;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(carsharingOfflineModeCoreInputDependencyProvider.getContext());
      }
    }

    /**
     * Same pattern for Gson. It is reached only through the cached database factory, so it
     * normally runs once per component.
     */
    private static final class GetGsonProvider implements Provider<Gson> {
      private final CarsharingOfflineModeCoreInputDependencyProvider carsharingOfflineModeCoreInputDependencyProvider;

      GetGsonProvider(
          CarsharingOfflineModeCoreInputDependencyProvider carsharingOfflineModeCoreInputDependencyProvider) {
        this.carsharingOfflineModeCoreInputDependencyProvider = carsharingOfflineModeCoreInputDependencyProvider;
      }

      @Override
      public Gson get() {
        return Preconditions.checkNotNullFromComponent(carsharingOfflineModeCoreInputDependencyProvider.getGson());
      }
    }

    /**
     * Same pattern for DispatchersBundle. Unlike Context and Gson, it is reached again for every
     * data source created through the provider chain.
     */
    private static final class GetDispatchersBundleProvider implements Provider<DispatchersBundle> {
      private final CarsharingOfflineModeCoreInputDependencyProvider carsharingOfflineModeCoreInputDependencyProvider;

      GetDispatchersBundleProvider(
          CarsharingOfflineModeCoreInputDependencyProvider carsharingOfflineModeCoreInputDependencyProvider) {
        this.carsharingOfflineModeCoreInputDependencyProvider = carsharingOfflineModeCoreInputDependencyProvider;
      }

      @Override
      public DispatchersBundle get() {
        return Preconditions.checkNotNullFromComponent(carsharingOfflineModeCoreInputDependencyProvider.getDispatchersBundle());
      }
    }
  }

  private static final class Builder implements CarsharingOfflineModeCoreComponent.Builder {
    private CarsharingOfflineModeCoreInputDependencyProvider carsharingOfflineModeCoreInputDependencyProvider;

    @Override
    public Builder inputDeps(CarsharingOfflineModeCoreInputDependencyProvider deps) {
      // Rejects a null dependency at once with NullPointerException, rather than at build().
      this.carsharingOfflineModeCoreInputDependencyProvider = Preconditions.checkNotNull(deps);
      return this;
    }

    @Override
    public CarsharingOfflineModeCoreComponent build() {
      // Throws IllegalStateException if inputDeps was never called.
      Preconditions.checkBuilderRequirement(carsharingOfflineModeCoreInputDependencyProvider, CarsharingOfflineModeCoreInputDependencyProvider.class);
      // A new module is created on every build(), so module state is never shared between
      // components.
      return new CarsharingOfflineModeCoreComponentImpl(new CarsharingOfflineModeModule(), carsharingOfflineModeCoreInputDependencyProvider);
    }
  }
}

/*
 * Dagger factory that assembles AppAnalyticsManager from seven dependencies. They are the
 * parameters provider and collector, a dispatchers bundle, a set of AnalyticsProvider instances, a
 * map of filters keyed by provider class, a TargetingManager and a
 * LegacyStorageMigrationAnalyticsHolder. The constructor and create only keep the providers. get()
 * resolves all seven in declaration order and passes them to newInstance, which calls the
 * manager's constructor. The manager therefore receives both the AnalyticsParametersProvider and a
 * collector of the same type that the provider is itself built from.
 */
package eu.mirivo.client.analytics.services;

import dagger.internal.Factory;

import eu.mirivo.client.analytics.storage.LegacyStorageMigrationAnalyticsHolder;
import eu.mirivo.client.targeting.TargetingManager;
import eu.mirivo.coroutines.dispatchers.DispatchersBundle;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

public final class AppAnalyticsManager_Factory implements Factory<AppAnalyticsManager> {
  private final Provider<AnalyticsParametersProvider> analyticsParametersProvider;

  private final Provider<AnalyticsParametersCollector> analyticsParametersCollectorProvider;

  private final Provider<DispatchersBundle> dispatchersBundleProvider;

  /**
   * A Set binding like this is normally gathered by Dagger multibinding, so its contents come from
   * every module that contributes to it rather than from one place.
   */
  private final Provider<Set<AnalyticsProvider>> analyticsProvidersProvider;

  /**
   * Filters are keyed by the concrete AnalyticsProvider class. Map keys are unique, so each
   * provider class can have at most one filter here, and a class that is absent from the map has
   * none.
   */
  private final Provider<Map<Class<? extends AnalyticsProvider>, AnalyticsFilter>> analyticsFiltersProvider;

  private final Provider<TargetingManager> targetingManagerProvider;

  private final Provider<LegacyStorageMigrationAnalyticsHolder> legacyStorageMigrationAnalyticsHolderProvider;

  public AppAnalyticsManager_Factory(Provider<AnalyticsParametersProvider> analyticsParametersProvider,
      Provider<AnalyticsParametersCollector> analyticsParametersCollectorProvider,
      Provider<DispatchersBundle> dispatchersBundleProvider,
      Provider<Set<AnalyticsProvider>> analyticsProvidersProvider,
      Provider<Map<Class<? extends AnalyticsProvider>, AnalyticsFilter>> analyticsFiltersProvider,
      Provider<TargetingManager> targetingManagerProvider,
      Provider<LegacyStorageMigrationAnalyticsHolder> legacyStorageMigrationAnalyticsHolderProvider) {
    this.analyticsParametersProvider = analyticsParametersProvider;
    this.analyticsParametersCollectorProvider = analyticsParametersCollectorProvider;
    this.dispatchersBundleProvider = dispatchersBundleProvider;
    this.analyticsProvidersProvider = analyticsProvidersProvider;
    this.analyticsFiltersProvider = analyticsFiltersProvider;
    this.targetingManagerProvider = targetingManagerProvider;
    this.legacyStorageMigrationAnalyticsHolderProvider = legacyStorageMigrationAnalyticsHolderProvider;
  }

  @Override
  public AppAnalyticsManager get() {
    // Each call resolves all seven providers again and returns a new manager. Keeping a single
    // manager therefore depends on the binding's scope, not on this factory.
    return newInstance(analyticsParametersProvider.get(), analyticsParametersCollectorProvider.get(), dispatchersBundleProvider.get(), analyticsProvidersProvider.get(), analyticsFiltersProvider.get(), targetingManagerProvider.get(), legacyStorageMigrationAnalyticsHolderProvider.get());
  }

  public static AppAnalyticsManager_Factory create(
      Provider<AnalyticsParametersProvider> analyticsParametersProvider,
      Provider<AnalyticsParametersCollector> analyticsParametersCollectorProvider,
      Provider<DispatchersBundle> dispatchersBundleProvider,
      Provider<Set<AnalyticsProvider>> analyticsProvidersProvider,
      Provider<Map<Class<? extends AnalyticsProvider>, AnalyticsFilter>> analyticsFiltersProvider,
      Provider<TargetingManager> targetingManagerProvider,
      Provider<LegacyStorageMigrationAnalyticsHolder> legacyStorageMigrationAnalyticsHolderProvider) {
    return new AppAnalyticsManager_Factory(analyticsParametersProvider, analyticsParametersCollectorProvider, dispatchersBundleProvider, analyticsProvidersProvider, analyticsFiltersProvider, targetingManagerProvider, legacyStorageMigrationAnalyticsHolderProvider);
  }

  public static AppAnalyticsManager newInstance(
      AnalyticsParametersProvider analyticsParametersProvider,
      AnalyticsParametersCollector analyticsParametersCollector,
      DispatchersBundle dispatchersBundle, Set<AnalyticsProvider> analyticsProviders,
      Map<Class<? extends AnalyticsProvider>, AnalyticsFilter> analyticsFilters,
      TargetingManager targetingManager,
      LegacyStorageMigrationAnalyticsHolder legacyStorageMigrationAnalyticsHolder) {
    // A direct constructor call, so the manager can also be built by hand from resolved objects,
    // with the set and map passed through as given.
    return new AppAnalyticsManager(analyticsParametersProvider, analyticsParametersCollector, dispatchersBundle, analyticsProviders, analyticsFilters, targetingManager, legacyStorageMigrationAnalyticsHolder);
  }
}

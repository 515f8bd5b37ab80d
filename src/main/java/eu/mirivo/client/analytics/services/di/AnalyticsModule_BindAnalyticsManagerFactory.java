/*
 * Exposes AppAnalyticsManager under the AnalyticsManager type by delegating to
 * AnalyticsModule.bindAnalyticsManager. The factory keeps the module instance, because that method
 * is an instance method. get() resolves the implementation and passes it along with the module.
 */
package eu.mirivo.client.analytics.services.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import eu.mirivo.client.analytics.AnalyticsManager;
import eu.mirivo.client.analytics.services.AppAnalyticsManager;

import javax.inject.Provider;

public final class AnalyticsModule_BindAnalyticsManagerFactory implements Factory<AnalyticsManager> {
  private final AnalyticsModule module;

  private final Provider<AppAnalyticsManager> implProvider;

  public AnalyticsModule_BindAnalyticsManagerFactory(AnalyticsModule module,
      Provider<AppAnalyticsManager> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public AnalyticsManager get() {
    return bindAnalyticsManager(module, implProvider.get());
  }

  public static AnalyticsModule_BindAnalyticsManagerFactory create(AnalyticsModule module,
      Provider<AppAnalyticsManager> implProvider) {
    return new AnalyticsModule_BindAnalyticsManagerFactory(module, implProvider);
  }

  public static AnalyticsManager bindAnalyticsManager(AnalyticsModule instance,
      AppAnalyticsManager impl) {
    // checkNotNullFromProvides throws if the module method returns null, so a null
    // AnalyticsManager never reaches dependents.
    return Preconditions.checkNotNullFromProvides(instance.bindAnalyticsManager(impl));
  }
}

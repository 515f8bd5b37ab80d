/*
 * Exposes BrazeRepositoryImpl under the BrazeRepository type through the instance method
 * AnalyticsModule.provideBrazeRepo. The module is stored for that call. Each get() resolves the
 * implementation and returns the module's result.
 */
package eu.mirivo.client.analytics.services.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import eu.mirivo.client.analytics.BrazeRepository;
import eu.mirivo.client.analytics.services.braze.BrazeRepositoryImpl;

import javax.inject.Provider;

public final class AnalyticsModule_ProvideBrazeRepoFactory implements Factory<BrazeRepository> {
  private final AnalyticsModule module;

  private final Provider<BrazeRepositoryImpl> implProvider;

  public AnalyticsModule_ProvideBrazeRepoFactory(AnalyticsModule module,
      Provider<BrazeRepositoryImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public BrazeRepository get() {
    return provideBrazeRepo(module, implProvider.get());
  }

  public static AnalyticsModule_ProvideBrazeRepoFactory create(AnalyticsModule module,
      Provider<BrazeRepositoryImpl> implProvider) {
    return new AnalyticsModule_ProvideBrazeRepoFactory(module, implProvider);
  }

  public static BrazeRepository provideBrazeRepo(AnalyticsModule instance,
      BrazeRepositoryImpl impl) {
    // checkNotNullFromProvides throws if provideBrazeRepo returns null, so a BrazeRepository
    // binding is never null.
    return Preconditions.checkNotNullFromProvides(instance.provideBrazeRepo(impl));
  }
}

/*
 * Exposes CleverTapRepositoryImpl under the CleverTapRepository type through the instance method
 * AnalyticsModule.provideClevertapRepo. The module object is kept because the call needs it. Each
 * get() resolves the implementation and returns the module method's result.
 */
package eu.mirivo.client.analytics.services.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import eu.mirivo.client.analytics.CleverTapRepository;
import eu.mirivo.client.analytics.services.clevertap.CleverTapRepositoryImpl;

import javax.inject.Provider;

public final class AnalyticsModule_ProvideClevertapRepoFactory implements Factory<CleverTapRepository> {
  private final AnalyticsModule module;

  private final Provider<CleverTapRepositoryImpl> implProvider;

  public AnalyticsModule_ProvideClevertapRepoFactory(AnalyticsModule module,
      Provider<CleverTapRepositoryImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public CleverTapRepository get() {
    return provideClevertapRepo(module, implProvider.get());
  }

  public static AnalyticsModule_ProvideClevertapRepoFactory create(AnalyticsModule module,
      Provider<CleverTapRepositoryImpl> implProvider) {
    return new AnalyticsModule_ProvideClevertapRepoFactory(module, implProvider);
  }

  public static CleverTapRepository provideClevertapRepo(AnalyticsModule instance,
      CleverTapRepositoryImpl impl) {
    // checkNotNullFromProvides throws if provideClevertapRepo yields null, so a
    // CleverTapRepository binding is never null.
    return Preconditions.checkNotNullFromProvides(instance.provideClevertapRepo(impl));
  }
}

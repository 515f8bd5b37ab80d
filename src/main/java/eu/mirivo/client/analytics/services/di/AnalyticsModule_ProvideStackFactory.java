/*
 * Routes a StackAnalyticsProvider through AnalyticsModule.provideStack so it is injected as an
 * AnalyticsProvider. Construction only stores references; the implementation is resolved on each
 * get().
 */
package eu.mirivo.client.analytics.services.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import eu.mirivo.client.analytics.services.AnalyticsProvider;
import eu.mirivo.client.analytics.stack.StackAnalyticsProvider;

import javax.inject.Provider;

public final class AnalyticsModule_ProvideStackFactory implements Factory<AnalyticsProvider> {
  private final AnalyticsModule module;

  private final Provider<StackAnalyticsProvider> implProvider;

  public AnalyticsModule_ProvideStackFactory(AnalyticsModule module,
      Provider<StackAnalyticsProvider> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public AnalyticsProvider get() {
    // Resolving implProvider here, not in the constructor, lets the graph be assembled before
    // StackAnalyticsProvider's own dependencies exist.
    return provideStack(module, implProvider.get());
  }

  public static AnalyticsModule_ProvideStackFactory create(AnalyticsModule module,
      Provider<StackAnalyticsProvider> implProvider) {
    return new AnalyticsModule_ProvideStackFactory(module, implProvider);
  }

  public static AnalyticsProvider provideStack(AnalyticsModule instance,
      StackAnalyticsProvider impl) {
    // Null from the module method is rejected with a NullPointerException instead of being
    // returned.
    return Preconditions.checkNotNullFromProvides(instance.provideStack(impl));
  }
}

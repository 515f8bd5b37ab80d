/*
 * Binds AnalyticsProvider to the LoggingAnalyticsProvider implementation by routing it through
 * AnalyticsModule.provideLogging. The module instance and the implementation provider are fixed at
 * construction, and get() combines them on each request.
 */
package eu.mirivo.client.analytics.services.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import eu.mirivo.client.analytics.services.AnalyticsProvider;
import eu.mirivo.client.analytics.services.logging.LoggingAnalyticsProvider;

import javax.inject.Provider;

public final class AnalyticsModule_ProvideLoggingFactory implements Factory<AnalyticsProvider> {
  private final AnalyticsModule module;

  private final Provider<LoggingAnalyticsProvider> implProvider;

  public AnalyticsModule_ProvideLoggingFactory(AnalyticsModule module,
      Provider<LoggingAnalyticsProvider> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public AnalyticsProvider get() {
    // Nothing is cached here, so repeated get() calls return whatever implProvider and the module
    // method yield each time.
    return provideLogging(module, implProvider.get());
  }

  public static AnalyticsModule_ProvideLoggingFactory create(AnalyticsModule module,
      Provider<LoggingAnalyticsProvider> implProvider) {
    return new AnalyticsModule_ProvideLoggingFactory(module, implProvider);
  }

  public static AnalyticsProvider provideLogging(AnalyticsModule instance,
      LoggingAnalyticsProvider impl) {
    // Being static, this can be called with a module and implementation already in hand, and it
    // still rejects a null return from provideLogging.
    return Preconditions.checkNotNullFromProvides(instance.provideLogging(impl));
  }
}

/*
 * Supplies the SessionLogger interface by asking
 * AnalyticsModule.provideSmartAnalyticsSessionLogger to expose a DefaultSessionLogger. The module
 * and the implementation provider are captured once, and every get() joins them.
 */
package eu.mirivo.client.analytics.services.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import eu.mirivo.client.design.smartanalytics.logger.session.DefaultSessionLogger;
import eu.mirivo.client.design.smartanalytics.logger.session.SessionLogger;

import javax.inject.Provider;

public final class AnalyticsModule_ProvideSmartAnalyticsSessionLoggerFactory implements Factory<SessionLogger> {
  private final AnalyticsModule module;

  private final Provider<DefaultSessionLogger> implProvider;

  public AnalyticsModule_ProvideSmartAnalyticsSessionLoggerFactory(AnalyticsModule module,
      Provider<DefaultSessionLogger> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public SessionLogger get() {
    // No scoping happens in this class, so two get() calls give the same logger only if
    // implProvider itself returns a shared instance.
    return provideSmartAnalyticsSessionLogger(module, implProvider.get());
  }

  public static AnalyticsModule_ProvideSmartAnalyticsSessionLoggerFactory create(
      AnalyticsModule module, Provider<DefaultSessionLogger> implProvider) {
    return new AnalyticsModule_ProvideSmartAnalyticsSessionLoggerFactory(module, implProvider);
  }

  public static SessionLogger provideSmartAnalyticsSessionLogger(AnalyticsModule instance,
      DefaultSessionLogger impl) {
    // The static entry point takes a concrete DefaultSessionLogger and returns it typed as
    // SessionLogger, throwing if the module yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideSmartAnalyticsSessionLogger(impl));
  }
}

/*
 * Exposes DefaultUserInputLogger under the UserInputLogger interface through
 * AnalyticsModule.provideUserInputLogger. The factory holds the module and a provider for the
 * implementation, resolving the implementation only when get() is called.
 */
package eu.mirivo.client.analytics.services.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import eu.mirivo.client.design.smartanalytics.logger.input.DefaultUserInputLogger;
import eu.mirivo.client.design.smartanalytics.logger.input.UserInputLogger;

import javax.inject.Provider;

public final class AnalyticsModule_ProvideUserInputLoggerFactory implements Factory<UserInputLogger> {
  private final AnalyticsModule module;

  private final Provider<DefaultUserInputLogger> implProvider;

  public AnalyticsModule_ProvideUserInputLoggerFactory(AnalyticsModule module,
      Provider<DefaultUserInputLogger> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public UserInputLogger get() {
    // Every call asks implProvider again, so any sharing of the logger across injection sites
    // comes from that provider's scope.
    return provideUserInputLogger(module, implProvider.get());
  }

  public static AnalyticsModule_ProvideUserInputLoggerFactory create(AnalyticsModule module,
      Provider<DefaultUserInputLogger> implProvider) {
    return new AnalyticsModule_ProvideUserInputLoggerFactory(module, implProvider);
  }

  public static UserInputLogger provideUserInputLogger(AnalyticsModule instance,
      DefaultUserInputLogger impl) {
    // The static helper lets a caller with a ready DefaultUserInputLogger get the bound result
    // directly, with the same null check.
    return Preconditions.checkNotNullFromProvides(instance.provideUserInputLogger(impl));
  }
}

/*
 * Obtains the calendar-onboarding BackendDrivenUiActionPlugin from
 * HomeCoreBackendDrivenUiActionsPluginModule. Control runs from get(), which pulls a
 * HomeActionMapper from the provider, into provideHomeOpenCalendarOnboarding. That method invokes
 * the module and validates its result. State is limited to the two final fields set in the
 * constructor, so the factory itself adds no ordering constraints.
 */
package eu.mirivo.client.core.home.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import eu.mirivo.client.backenddrivenuicore.BackendDrivenUiActionPlugin;
import eu.mirivo.client.crossdomaincore.map.HomeActionMapper;

import javax.inject.Provider;

public final class HomeCoreBackendDrivenUiActionsPluginModule_ProvideHomeOpenCalendarOnboardingFactory implements Factory<BackendDrivenUiActionPlugin> {
  private final HomeCoreBackendDrivenUiActionsPluginModule module;

  private final Provider<HomeActionMapper> mapperProvider;

  public HomeCoreBackendDrivenUiActionsPluginModule_ProvideHomeOpenCalendarOnboardingFactory(
      HomeCoreBackendDrivenUiActionsPluginModule module,
      Provider<HomeActionMapper> mapperProvider) {
    this.module = module;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public BackendDrivenUiActionPlugin get() {
    // Each invocation asks mapperProvider again, so any scoping of the mapper is decided by the
    // provider's binding, not by this class.
    return provideHomeOpenCalendarOnboarding(module, mapperProvider.get());
  }

  public static HomeCoreBackendDrivenUiActionsPluginModule_ProvideHomeOpenCalendarOnboardingFactory create(
      HomeCoreBackendDrivenUiActionsPluginModule module,
      Provider<HomeActionMapper> mapperProvider) {
    return new HomeCoreBackendDrivenUiActionsPluginModule_ProvideHomeOpenCalendarOnboardingFactory(module, mapperProvider);
  }

  public static BackendDrivenUiActionPlugin provideHomeOpenCalendarOnboarding(
      HomeCoreBackendDrivenUiActionsPluginModule module, HomeActionMapper mapper) {
    // The module method's return value must be non-null; otherwise checkNotNullFromProvides throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideHomeOpenCalendarOnboarding(mapper));
  }
}

/*
 * Builds the story-opening BackendDrivenUiActionPlugin for Dagger. get() obtains a
 * HomeActionMapper from the provider and passes it, with the fixed module, to
 * provideHomeOpenStoryAction. That method asks the module for the plugin and verifies it is not
 * null. create and the constructor take identical arguments, so either route gives an equivalent
 * factory.
 */
package eu.mirivo.client.core.home.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import eu.mirivo.client.backenddrivenuicore.BackendDrivenUiActionPlugin;
import eu.mirivo.client.crossdomaincore.map.HomeActionMapper;

import javax.inject.Provider;

public final class HomeCoreBackendDrivenUiActionsPluginModule_ProvideHomeOpenStoryActionFactory implements Factory<BackendDrivenUiActionPlugin> {
  private final HomeCoreBackendDrivenUiActionsPluginModule module;

  private final Provider<HomeActionMapper> mapperProvider;

  public HomeCoreBackendDrivenUiActionsPluginModule_ProvideHomeOpenStoryActionFactory(
      HomeCoreBackendDrivenUiActionsPluginModule module,
      Provider<HomeActionMapper> mapperProvider) {
    this.module = module;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public BackendDrivenUiActionPlugin get() {
    // A new provider lookup occurs per call. Whether the mapper is shared between plugins depends
    // on the mapper's binding.
    return provideHomeOpenStoryAction(module, mapperProvider.get());
  }

  public static HomeCoreBackendDrivenUiActionsPluginModule_ProvideHomeOpenStoryActionFactory create(
      HomeCoreBackendDrivenUiActionsPluginModule module,
      Provider<HomeActionMapper> mapperProvider) {
    return new HomeCoreBackendDrivenUiActionsPluginModule_ProvideHomeOpenStoryActionFactory(module, mapperProvider);
  }

  public static BackendDrivenUiActionPlugin provideHomeOpenStoryAction(
      HomeCoreBackendDrivenUiActionsPluginModule module, HomeActionMapper mapper) {
    // If the module method returns null, this throws NullPointerException instead of returning it.
    return Preconditions.checkNotNullFromProvides(module.provideHomeOpenStoryAction(mapper));
  }
}

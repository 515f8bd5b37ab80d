/*
 * Supplies the close-modal BackendDrivenUiActionPlugin to the dependency graph. Its get() takes a
 * CommsModalActionMapper from the injected provider and passes it, with the stored module, to the
 * module's provideCloseModalAction. The static create and provideCloseModalAction methods let
 * callers build this binding or run the module call without holding an instance.
 */
package eu.mirivo.client.inappcomm.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import eu.mirivo.client.backenddrivenuicore.BackendDrivenUiActionPlugin;
import eu.mirivo.client.commsmodalcore.map.CommsModalActionMapper;

import javax.inject.Provider;

public final class InappCommunicationBackendDrivenUiActionsPluginModule_ProvideCloseModalActionFactory implements Factory<BackendDrivenUiActionPlugin> {
  private final InappCommunicationBackendDrivenUiActionsPluginModule module;

  private final Provider<CommsModalActionMapper> mapperProvider;

  public InappCommunicationBackendDrivenUiActionsPluginModule_ProvideCloseModalActionFactory(
      InappCommunicationBackendDrivenUiActionsPluginModule module,
      Provider<CommsModalActionMapper> mapperProvider) {
    this.module = module;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public BackendDrivenUiActionPlugin get() {
    // The mapper is requested on every call rather than once in the constructor. Nothing is cached
    // here, so each get() runs the module method again.
    return provideCloseModalAction(module, mapperProvider.get());
  }

  public static InappCommunicationBackendDrivenUiActionsPluginModule_ProvideCloseModalActionFactory create(
      InappCommunicationBackendDrivenUiActionsPluginModule module,
      Provider<CommsModalActionMapper> mapperProvider) {
    return new InappCommunicationBackendDrivenUiActionsPluginModule_ProvideCloseModalActionFactory(module, mapperProvider);
  }

  public static BackendDrivenUiActionPlugin provideCloseModalAction(
      InappCommunicationBackendDrivenUiActionsPluginModule instance, CommsModalActionMapper mapper) {
    // If the module method returns null, checkNotNullFromProvides throws here, so a null plugin
    // never reaches the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideCloseModalAction(mapper));
  }
}

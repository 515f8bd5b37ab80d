/*
 * Supplies the open-link BackendDrivenUiActionPlugin in the same way as the close-modal factory.
 * get() resolves a CommsModalActionMapper and calls the module's provideOpenLinkAction with it.
 * The static helpers expose the same call for code that already has both the module and the
 * mapper.
 */
package eu.mirivo.client.inappcomm.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import eu.mirivo.client.backenddrivenuicore.BackendDrivenUiActionPlugin;
import eu.mirivo.client.commsmodalcore.map.CommsModalActionMapper;

import javax.inject.Provider;

public final class InappCommunicationBackendDrivenUiActionsPluginModule_ProvideOpenLinkActionFactory implements Factory<BackendDrivenUiActionPlugin> {
  private final InappCommunicationBackendDrivenUiActionsPluginModule module;

  /**
   * The provider is kept rather than a mapper instance, so no mapper is created until get() is
   * first called.
   */
  private final Provider<CommsModalActionMapper> mapperProvider;

  public InappCommunicationBackendDrivenUiActionsPluginModule_ProvideOpenLinkActionFactory(
      InappCommunicationBackendDrivenUiActionsPluginModule module,
      Provider<CommsModalActionMapper> mapperProvider) {
    this.module = module;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public BackendDrivenUiActionPlugin get() {
    // Each call builds a new plugin through the module, because this class stores no result
    // between calls.
    return provideOpenLinkAction(module, mapperProvider.get());
  }

  public static InappCommunicationBackendDrivenUiActionsPluginModule_ProvideOpenLinkActionFactory create(
      InappCommunicationBackendDrivenUiActionsPluginModule module,
      Provider<CommsModalActionMapper> mapperProvider) {
    return new InappCommunicationBackendDrivenUiActionsPluginModule_ProvideOpenLinkActionFactory(module, mapperProvider);
  }

  public static BackendDrivenUiActionPlugin provideOpenLinkAction(
      InappCommunicationBackendDrivenUiActionsPluginModule instance,
      CommsModalActionMapper mapper) {
    // A null return from the module is rejected here by an exception, not passed on.
    return Preconditions.checkNotNullFromProvides(instance.provideOpenLinkAction(mapper));
  }
}

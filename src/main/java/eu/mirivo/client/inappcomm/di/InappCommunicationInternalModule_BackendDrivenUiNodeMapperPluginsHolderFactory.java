/*
 * Supplies the BackendDrivenUiNodeMapperPluginsHolder for in-app communication. It needs no
 * dependencies: get() calls the module's no-argument backendDrivenUiNodeMapperPluginsHolder
 * directly. Whatever the module returns is checked for null and handed back.
 */
package eu.mirivo.client.inappcomm.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import eu.mirivo.client.backenddrivenuicore.BackendDrivenUiNodeMapperPluginsHolder;

public final class InappCommunicationInternalModule_BackendDrivenUiNodeMapperPluginsHolderFactory implements Factory<BackendDrivenUiNodeMapperPluginsHolder> {
  private final InappCommunicationInternalModule module;

  public InappCommunicationInternalModule_BackendDrivenUiNodeMapperPluginsHolderFactory(
      InappCommunicationInternalModule module) {
    this.module = module;
  }

  @Override
  public BackendDrivenUiNodeMapperPluginsHolder get() {
    // No instance is kept, so each get() asks the module again. Any sharing of one holder has to
    // come from the module itself.
    return backendDrivenUiNodeMapperPluginsHolder(module);
  }

  public static InappCommunicationInternalModule_BackendDrivenUiNodeMapperPluginsHolderFactory create(
      InappCommunicationInternalModule module) {
    return new InappCommunicationInternalModule_BackendDrivenUiNodeMapperPluginsHolderFactory(module);
  }

  public static BackendDrivenUiNodeMapperPluginsHolder backendDrivenUiNodeMapperPluginsHolder(
      InappCommunicationInternalModule instance) {
    // A null result fails here with an exception.
    return Preconditions.checkNotNullFromProvides(instance.backendDrivenUiNodeMapperPluginsHolder());
  }
}
